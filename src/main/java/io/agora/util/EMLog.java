/*
 * Static logging wrapper that hands messages to the EMAChatConfig log calls. Null messages are
 * dropped, and nothing is logged until ChatClient reports the SDK as initialized. Debug, verbose,
 * info and warning logs also require debugMode; error logs do not.
 */
package io.agora.util;

import io.agora.chat.ChatClient;
import io.agora.chat.adapter.EMAChatConfig;

public class EMLog {
    /**
     * Off by default, so only e() produces output until a caller sets this to true.
     */
    public static boolean debugMode = false;

    public static void d(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (debugMode) {
            // Checked only inside the debugMode branch, so ChatClient is not consulted while debug
            // logging is off.
            if (!ChatClient.getInstance().isSdkInited()) {
                return;
            }

            EMAChatConfig.logD(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (debugMode) {
            if (!ChatClient.getInstance().isSdkInited()) {
                return;
            }
            EMAChatConfig.logV(tag, msg);
        }

    }

    public static void i(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (debugMode) {
            if (!ChatClient.getInstance().isSdkInited()) {
                return;
            }
            EMAChatConfig.logI(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (msg == null) {
            return;
        }

        if (debugMode) {
            if (!ChatClient.getInstance().isSdkInited()) {
                return;
            }
            EMAChatConfig.logW(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (msg == null) {
            return;
        }

        // Unlike the other levels, errors skip the debugMode check.
        if (!ChatClient.getInstance().isSdkInited()) {
            return;
        }
        EMAChatConfig.logE(tag, msg);
    }
}
