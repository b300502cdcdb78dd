/*
 * Decrypts a Base64 string with an AES key held in the Android keystore, using AES-GCM where the
 * first 12 bytes are the IV and the rest is ciphertext with its 128-bit tag. The plaintext is
 * returned only if it is valid as an HTTP header value; otherwise a fixed marker string comes
 * back. Any failure while loading, decoding or decrypting posts an analytics event and a logout
 * event, then yields an empty string.
 */
package com.velvonix.tictokgame

import android.util.Base64
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import okhttp3.Headers.Companion.toHeaders

object KeystoreHelper {

    private val keyStore: KeyStore by lazy {
        createKeyStore()
    }

    private fun createKeyStore(): KeyStore {
        return KeyStore.getInstance("AndroidKeyStore")
    }

    fun decrypt(encryptedData: String): String {
        try {
            keyStore.load(null)
            // A missing alias or a non-secret key gives null here, which makes cipher.init throw
            // and leads to the failure path.
            val secretKey = keyStore.getKey("myAESKeyAlias", null) as? SecretKey
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val decoded = Base64.decode(encryptedData, Base64.NO_WRAP)
            val iv = decoded.copyOfRange(0, 12)
            val cipherText = decoded.copyOfRange(12, decoded.size)
            val gcmParameterSpec =
                GCMParameterSpec(128, iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, gcmParameterSpec)
            val decryptedBytes = cipher.doFinal(cipherText)
            val mess = String(decryptedBytes, Charsets.UTF_8)
            // The decrypted token must be usable as an HTTP header value
            return try {
                // toHeaders rejects characters not allowed in header values, so this call only
                // validates and its result is discarded.
                mapOf("token" to mess).toHeaders()
                mess
            } catch (e: Exception) {
                "decryption_inaccurate"
            }
        } catch (e: Exception) {
            EventX.post(
                AnalyticsEvent(
                    event = "keystore_decrypt_fail",
                    params = bundleOf("exception" to e.message)
                )
            )
            EventX.post(OnLogout)
        }
        return ""
    }
}
