// Stand-in for the payments SDK's logger (the SDK is not in the repo); only the members the app calls.
package com.solnofen.customuisdk.common.utils;

import android.util.Log;

public final class LogUtility {
    private LogUtility() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void printStackTrace(Throwable throwable) {
        Log.w("LogUtility", throwable);
    }
}
