// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.common;

public interface VerificationCallback {
    void onRequestSuccess(int requestCode, VerificationDataBundle data);

    void onRequestFailure(int requestCode, TrueException exception);
}
