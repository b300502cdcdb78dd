// Stand-in for the Truecaller SDK (com.truecaller.android:truecaller-sdk), which Maven Central does not serve.
package com.truecaller.android.sdk.oAuth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** PKCE helpers: a random verifier and its S256 challenge. */
public final class CodeVerifierUtil {
    private static final int FLAGS = Base64.NO_WRAP | Base64.NO_PADDING | Base64.URL_SAFE;

    private CodeVerifierUtil() {
    }

    public static String generateRandomCodeVerifier() {
        byte[] bytes = new byte[64];
        new SecureRandom().nextBytes(bytes);
        return Base64.encodeToString(bytes, FLAGS);
    }

    /** Null when SHA-256 is not available. */
    public static String getCodeChallenge(String codeVerifier) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(hash, FLAGS);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
