// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.common;

public class TrueException extends Exception {
    private final int type;
    private final String message;

    public TrueException(int type, String message) {
        super(message);
        this.type = type;
        this.message = message;
    }

    public int getExceptionType() {
        return type;
    }

    public String getExceptionMessage() {
        return message;
    }
}
