// Stand-in for the Cashfree PG SDK (not served): initialization only records the application.
package com.cashfree.pg.api;

import android.content.Context;
import android.content.pm.PackageManager;

public final class CFPaymentGatewayService {
    private static Context application;

    private CFPaymentGatewayService() {}

    public static void initialize(Context context) throws PackageManager.NameNotFoundException {
        application = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return application != null;
    }
}
