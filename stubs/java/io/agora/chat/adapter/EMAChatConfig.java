// Stand-in for Agora Chat's io.agora.chat.adapter.EMAChatConfig (the Agora Chat SDK is not served).
package io.agora.chat.adapter;

import android.util.Log;

public class EMAChatConfig extends EMABase {
    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logV(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logI(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logW(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
