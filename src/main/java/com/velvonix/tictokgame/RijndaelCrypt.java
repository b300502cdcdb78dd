/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, passing ciphertext around as
 * Base64. The string methods turn the key and IV strings into 16-byte blocks with toBlockBytes,
 * then call encryptBytes or decryptBytes, which build a new Cipher on each call so that no cipher
 * state is shared. encryptWithKey is a static entry point that throws none of the checked
 * exceptions.
 */
package com.velvonix.tictokgame;

import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RijndaelCrypt {

    public final String charset = "UTF-8";
    /**
     * PKCS5Padding grows the input to the next multiple of 16 bytes, adding a full block when it
     * is already aligned.
     */
    public final String transformation = "AES/CBC/PKCS5Padding";
    public final String algorithm = "AES";

    public static String encryptWithKey(String secretKey, String data) {
        // Null data is replaced, so getBytes in encrypt is never called on null.
        if (TextUtils.isEmpty(data)) data = "";
        RijndaelCrypt crypter = new RijndaelCrypt();
        String encryptedData = "";
        try {
            encryptedData = crypter.encrypt(data, secretKey, secretKey);
        } catch (UnsupportedEncodingException | InvalidKeyException | NoSuchAlgorithmException |
                 NoSuchPaddingException | InvalidAlgorithmParameterException |
                 IllegalBlockSizeException | BadPaddingException e) {
            // on failure the result stays empty
        }
        // Base64.DEFAULT ends its output with a newline, which trim removes; for example, 20 bytes
        // of data pad to 32 and encode to 44 characters plus that newline.
        return encryptedData.trim();
    }

    public String decrypt(String messageString, String key, String iv)
        throws GeneralSecurityException, IOException {

        byte[] message = Base64.decode(messageString, Base64.DEFAULT);
        byte[] ivBytes = toBlockBytes(iv);
        byte[] keyBytes = toBlockBytes(key);

        // The decrypted bytes are read back as UTF-8; a wrong key usually surfaces as
        // BadPaddingException, which reaches the caller.
        return new String(decryptBytes(message, keyBytes, ivBytes), charset);
    }

    public byte[] decryptBytes(byte[] message, byte[] key, byte[] iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {

        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(message);
    }

    public String encrypt(String message, String key, String iv)
        throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException,
        NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {

        byte[] msgBytes = message.getBytes(charset);
        byte[] ivBytes = toBlockBytes(iv);
        byte[] keyBytes = toBlockBytes(key);

        return Base64.encodeToString(encryptBytes(msgBytes, keyBytes, ivBytes), Base64.DEFAULT);
    }

    public byte[] encryptBytes(byte[] message, byte[] key, byte[] iv) throws
        NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
        InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(transformation);

        SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);

        IvParameterSpec ivSpec = new IvParameterSpec(iv);

        // init throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes; the string
        // methods always pass 16 bytes for each.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

        return cipher.doFinal(message);
    }

    // Copies the UTF-8 bytes into a zero-padded 16-byte block, truncating longer input.
    public final byte[] toBlockBytes(String data) throws UnsupportedEncodingException {
        byte[] blockBytes = new byte[16];
        byte[] input = data.getBytes(charset);
        // The limit counts bytes, not characters, so a multibyte character that crosses byte 16 is
        // cut; a 20-byte key, for example, keeps only its first 16 bytes.
        System.arraycopy(input, 0, blockBytes, 0, Math.min(input.length, blockBytes.length));

        return blockBytes;
    }
}
