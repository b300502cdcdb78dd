/*
 * Decrypts hex-encoded data with AES-GCM, using a 128-bit authentication tag. The ciphertext,
 * nonce and key all arrive as hex text, are turned into bytes, and the plaintext is returned as
 * UTF-8.
 */
package com.velvonix.tictokgame

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class GoogleReferralDataDecryptHelper () {
    fun decrypt(encryptedHex: String, nonceHex: String, symmetricKeyHex: String): String {
        val encryptedContent = hexToBytes(encryptedHex)
        val encryptionNonce = hexToBytes(nonceHex)
        val symmetricKey = hexToBytes(symmetricKeyHex)

        val secretKey = SecretKeySpec(symmetricKey, "AES")
        val gcmParameterSpec = GCMParameterSpec(128, encryptionNonce)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)

        // doFinal checks the GCM tag, so a wrong key, nonce or ciphertext throws instead of
        // returning text.
        val decryptedBytes = cipher.doFinal(encryptedContent)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    /**
     * Each pair of hex characters becomes one byte, e.g. "4f" gives 4 shl 4 + 15 = 79. A string of
     * odd length reads past its end and throws.
     */
    private fun hexToBytes(hex: String): ByteArray {
        val len = hex.length
        val data = ByteArray(len / 2)
        for (i in 0 until len step 2) {
            data[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        return data
    }
}
