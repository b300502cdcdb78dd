// Stand-in for part of the payments SDK (not in the repo; the app embeds a partial copy under src/main/java/com/solnofen). No payment is ever made through it.
package com.solnofen.customuisdk.paymethods.datasource;

import android.content.Context;

/** Keeps the application context the SDK's requests run with. */
public final class NativeSDKRepository {
    private static Context appContext;
    private static boolean serverSdk;

    private NativeSDKRepository() {
    }

    public static void init(Context context, boolean isServerSdk) {
        appContext = context == null ? null : context.getApplicationContext();
        serverSdk = isServerSdk;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isServerSdk() {
        return serverSdk;
    }
}
