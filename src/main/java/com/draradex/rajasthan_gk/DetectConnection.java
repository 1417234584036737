package com.draradex.rajasthan_gk;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * This java class is used to check whether the device is
 * connected to internet or not
 */

public class DetectConnection {

    public static boolean checkInternetConnection(Context context) {

        ConnectivityManager con_manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means no connection; checking it first keeps the later calls from
        // dereferencing null.
        return (con_manager.getActiveNetworkInfo() != null
                && con_manager.getActiveNetworkInfo().isAvailable()
                && con_manager.getActiveNetworkInfo().isConnected());
    }
}
