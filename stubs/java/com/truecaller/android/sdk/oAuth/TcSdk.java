// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.oAuth;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.truecaller.android.sdk.common.ProfileCallback;
import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;

import java.util.Locale;

/**
 * The one-tap flow needs the Truecaller app and the verification calls need Truecaller's servers,
 * neither of which this stand-in has: the flow is usable only when the app is installed, and
 * every request ends in its failure callback.
 */
public class TcSdk {
    private static final String TRUECALLER_PACKAGE = "com.truecaller";
    private static final int TYPE_NOT_AVAILABLE = 2;
    private static final String NOT_AVAILABLE = "Truecaller verification is not available";
    private static TcSdk instance;

    private final Context context;
    private final TcOAuthCallback callback;
    private String[] scopes;
    private String state;
    private String codeChallenge;
    private Locale locale;

    private TcSdk(TcSdkOptions options) {
        this.context = options.context;
        this.callback = options.callback;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            throw new RuntimeException("TcSdk is not initialised; call TcSdk.init first");
        }
        return instance;
    }

    public static synchronized void clear() {
        instance = null;
    }

    public boolean isOAuthFlowUsable() {
        try {
            context.getPackageManager().getPackageInfo(TRUECALLER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setOAuthScopes(String[] scopes) {
        this.scopes = scopes;
    }

    public void setOAuthState(String state) {
        this.state = state;
    }

    public void setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void getAuthorizationCode(FragmentActivity activity) {
        callback.onFailure(isOAuthFlowUsable()
                ? new TcOAuthError(TYPE_NOT_AVAILABLE, NOT_AVAILABLE)
                : TcOAuthError.TruecallerNotInstalledError);
    }

    /** Nothing is started for a result here, so no result is ours. */
    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode,
            Intent data) {
        return false;
    }

    public void requestVerification(String countryCode, String phoneNumber, VerificationCallback callback,
            FragmentActivity activity) {
        callback.onRequestFailure(3, new TrueException(TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public void verifyMissedCall(VerificationCallback callback) {
        callback.onRequestFailure(4, new TrueException(TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public void verifyOtp(String otp, VerificationCallback callback) {
        callback.onRequestFailure(10, new TrueException(TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }

    public void createProfile(String accessToken, TrueProfile profile, ProfileCallback callback) {
        callback.onFailureProfileCreated(new TcException(TYPE_NOT_AVAILABLE, NOT_AVAILABLE));
    }
}
