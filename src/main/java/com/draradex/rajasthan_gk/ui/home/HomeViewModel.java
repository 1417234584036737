/*
 * Declares a ViewModel subclass with no fields or methods, so it holds no state.
 */
package com.draradex.rajasthan_gk.ui.home;

import androidx.lifecycle.ViewModel;

public class HomeViewModel extends ViewModel {
}
