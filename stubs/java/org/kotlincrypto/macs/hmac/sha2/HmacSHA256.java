// Stand-in for KotlinCrypto's HmacSHA256 (its macs module is not served here): the MAC comes from javax.crypto.
package org.kotlincrypto.macs.hmac.sha2;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSHA256 {
    private final Mac mac;

    public HmacSHA256(byte[] key) {
        try {
            mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] doFinal(byte[] input) {
        return mac.doFinal(input);
    }
}
