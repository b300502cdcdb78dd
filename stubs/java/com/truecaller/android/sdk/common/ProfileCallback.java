// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.common;

import com.truecaller.android.sdk.oAuth.TcException;

public interface ProfileCallback {
    void onSuccessProfileCreated();

    void onFailureProfileCreated(TcException error);
}
