// Stand-in for Firebase's FirebaseApp (firebase-common is not on Maven Central).
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** As the real one: null when the app's resources hold no google_app_id, else the default app. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
            if (id == 0) return null;
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
