// Stand-in for the Adjust SDK (not served by Maven Central here): only the members the app calls.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Adjust {
    private static AdjustConfig config;
    private static final Map<String, String> globalCallbackParameters = new LinkedHashMap<>();

    private Adjust() {}

    public static synchronized void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void addGlobalCallbackParameter(String key, String value) {
        if (key != null && value != null) globalCallbackParameters.put(key, value);
    }

    /** No tracker backend here: nothing is sent. */
    public static synchronized void trackEvent(AdjustEvent event) {
    }

    /** No device id is ever assigned by a server here: the listener gets null. */
    public static void getAdid(OnAdidReadListener listener) {
        if (listener != null) listener.onAdidRead(null);
    }
}
