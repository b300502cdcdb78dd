/*
 * Java wrapper for native session routines. Each public method passes its arguments unchanged to a
 * matching native method and returns that result directly.
 */
package io.agora.chat.adapter;

public class EMASessionManager extends EMABase {

    public EMASessionManager() {}

    public String encrypt(String content) {
        return nativeEncrypt(content);
    }

    public native String nativeEncrypt(String content);

    public String decrypt(String content) {
        return nativeDecrypt(content);
    }

    public native String nativeDecrypt(String content);

    /**
     * Returns the key bytes that the native layer derives from the given cipher name and
     * parameters.
     */
    public byte[] getEncryptionKey(String cipherName, String cipherParams) {
        return nativeGetEncryptionKey(cipherName, cipherParams);
    }

    public native byte[] nativeGetEncryptionKey(String cipherName, String cipherParams);
}
