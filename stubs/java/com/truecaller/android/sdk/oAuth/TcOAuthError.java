// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.oAuth;

public class TcOAuthError {
    public static final TcOAuthError TruecallerClosedError = new TcOAuthError(2, "User closed Truecaller");
    public static final TcOAuthError TruecallerNotInstalledError = new TcOAuthError(-5, "Truecaller app is not installed");

    private final int errorCode;
    private final String errorMessage;

    public TcOAuthError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
