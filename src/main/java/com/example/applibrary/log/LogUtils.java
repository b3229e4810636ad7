package com.example.applibrary.log;

import android.util.Log;

/**
 * Writes to android.util.Log only while isDebug is true; BaseApp sets it from setDebug().
 */
public class LogUtils {
    private static final String TAG = "LogUtils";
    public static boolean isDebug = true;

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
