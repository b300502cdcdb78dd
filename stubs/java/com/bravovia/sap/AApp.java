// Stand-in for the Bravovia SIM-binding SDK's application holder (com.bravovia.sap.AApp), which
// the in-tree SDK copy (ABAPI, app.app.soldetec) names but does not hold. It keeps the context the
// app gives it, the request listener and the secret key the SDK reads back. No SIM binding is made
// through it.
package com.bravovia.sap;

import android.content.Context;

public final class AApp {
    private static final AApp INSTANCE = new AApp();

    private Context context;
    private Object listener;
    private String callback;
    private String lastStatusError;

    private AApp() {
    }

    public static AApp getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context for the SDK's requests. */
    public synchronized void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public synchronized Context getContext() {
        return context;
    }

    /** The request's response listener, kept for the SDK's callbacks. */
    public synchronized void setListener(Object listener) {
        this.listener = listener;
    }

    public synchronized Object getListener() {
        return listener;
    }

    /** The secret key stored for the current request (null until the server has issued one). */
    public synchronized String getCallback() {
        return callback;
    }

    public synchronized void setCallback(String callback) {
        this.callback = callback;
    }

    /** A status error from the server ends the session: the stored key and listener are dropped. */
    public synchronized void clearOnStatusError(String statusCode) {
        lastStatusError = statusCode;
        callback = null;
        listener = null;
    }

    public synchronized String getLastStatusError() {
        return lastStatusError;
    }

    /** The SDK's result callback: the error text, or null on success. */
    public interface AuthListener {
        void onAuthResult(String error);
    }
}
