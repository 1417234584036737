/*
 * Starts the app by adding HomeFragment to the window's root content view, so the home chapter
 * list is the first screen shown.
 */
package com.draradex.rajasthan_gk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.draradex.rajasthan_gk.ui.home.HomeFragment;

/**
 * The launcher: shows the home list of chapters.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreate the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // android.R.id.content is the window's own root view, so this activity sets no layout
            // of its own.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment())
                    .commit();
        }
    }
}
