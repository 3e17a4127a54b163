package com.zenrimex.android.sdk.ads.utils;

import android.util.Log;

/**
 * Debug logging that each call switches on or off.
 */
public final class ZplayDebug {
    
    private ZplayDebug() {
    }
    
    public static void d(String tag, String msg, boolean onoff) {
        if (onoff) {
            Log.d(tag, msg);
        }
    }
    
    public static void i(String tag, String msg, boolean onoff) {
        if (onoff) {
            Log.i(tag, msg);
        }
    }
}
