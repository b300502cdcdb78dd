/*
 * Holds an encryption mode, key and salt that Java code sets and native code reads back through
 * the getters marked CalledByNative. The mode is kept as an enum and handed out as its integer
 * code, while the key and salt are handed out as stored.
 */
package io.agora.rtm;

import io.agora.rtm.internal.CalledByNative;

import java.util.Arrays;

public class RtmEncryptionConfig {
    public RtmEncryptionConfig() {
        encryptionMode = RtmConstants.RtmEncryptionMode.NONE;
        encryptionKey = "";
        // Each default instance gets its own 32-byte salt array, so changing one config's salt
        // contents never touches another's.
        encryptionSalt = new byte[32];
    }

    public RtmEncryptionConfig(RtmConstants.RtmEncryptionMode encryptionMode, String encryptionKey,
                               byte[] encryptionSalt) {
        this.encryptionMode = encryptionMode;
        this.encryptionKey = encryptionKey;
        // Keeps the caller's array itself, unlike setEncryptionSalt.
        this.encryptionSalt = encryptionSalt;
    }

    @CalledByNative
    public String getEncryptionKey() {
        return encryptionKey;
    }

    @CalledByNative
    public int getEncryptionMode() {
        return RtmConstants.RtmEncryptionMode.getValue(encryptionMode);
    }

    @CalledByNative
    public byte[] getEncryptionSalt() {
        return encryptionSalt;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setEncryptionMode(RtmConstants.RtmEncryptionMode encryptionMode) {
        this.encryptionMode = encryptionMode;
    }

    public void setEncryptionSalt(byte[] encryptionSalt) {
        // Stores a copy of equal length, so later writes to the caller's array do not reach this
        // config; a null argument throws NullPointerException when its length is read.
        this.encryptionSalt = Arrays.copyOf(encryptionSalt, encryptionSalt.length);
    }

    @Override
    public String toString() {
        return "RtmEncryptionConfig {"
                + "encryptionMode: " + encryptionMode
                + ", encryptionKey: " + encryptionKey
                + ", encryptionSalt: " + Arrays.toString(encryptionSalt)
                + "}";
    }

    // -----------------------private---------------------
    private String encryptionKey;
    private RtmConstants.RtmEncryptionMode encryptionMode;
    private byte[] encryptionSalt;
}
