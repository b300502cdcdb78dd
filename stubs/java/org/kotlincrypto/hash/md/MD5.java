// Stand-in for KotlinCrypto's MD5 (its md module is not served here): the digest comes from java.security.
package org.kotlincrypto.hash.md;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    public byte[] digest(byte[] input) {
        try {
            return MessageDigest.getInstance("MD5").digest(input);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
