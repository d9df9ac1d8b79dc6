/*
 * Classifies the device's current connection into one of four kinds. It asks ConnectivityManager
 * for the active network on every call and caches nothing.
 */
package com.bralazo.requires.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on now.
 */
public class NetUtil {

    public enum netType {
        wifi, mobile, other, noneNet
    }

    public static netType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated like a missing network, so callers get noneNet and not a
        // crash.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but isn't connected yet also counts as noneNet.
        if (info == null || !info.isConnected()) {
            return netType.noneNet;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return netType.wifi;
            case ConnectivityManager.TYPE_MOBILE:
                return netType.mobile;
            // Any other connected type, such as ethernet, lands here as other.
            default:
                return netType.other;
        }
    }
}
