/*
 * Encrypts request strings and decrypts responses, carrying the ciphertext in an EncryptionModel
 * JSON envelope through CustomConverterFactory.json. Both directions share one unscrambled
 * passphrase and a key from resolveKey. resolveKey takes the caller's key, else the app variant,
 * else that same constant, and reshapes it with buildKey.
 */
package com.velvonix.tictokgame

import com.velvonix.tictokgame.remote.Constants
import com.velvonix.tictokgame.remote.retrofit.CustomConverterFactory
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

object ApiEncryption {

    fun decryptResponse(
        encryptedResponse: String,
        encryptionKey: String? = null,
    ): String {
        // Returned when the envelope is null, decrypts to null, or anything inside the try throws;
        // key resolution runs before the try, so its errors propagate.
        val defaultJson = "{}"
        val passphrase = Constants.unscramble("VeNR:XZPVsiPLV=f$")
        val threeDesKey = resolveKey(encryptionKey)
        return try {
            val model = CustomConverterFactory.json.decodeFromString<EncryptionModel?>(encryptedResponse)
            model?.decrypt(passphrase, threeDesKey) ?: defaultJson
        } catch (ex: Exception) {
            defaultJson
        }
    }

    fun encryptRequest(
        requestString: String,
        encryptionKey: String? = null,
    ): String {
        val passphrase = Constants.unscramble("VeNR:XZPVsiPLV=f$")
        val threeDesKey = resolveKey(encryptionKey)
        // A null result from encrypt throws a NullPointerException here; surrounding whitespace is
        // trimmed before wrapping.
        val encrypted = RijndaelCrypt().encrypt(requestString, passphrase, threeDesKey)!!
        return CustomConverterFactory.json.encodeToString(
            EncryptionModel(data = encrypted.trim())
        )
    }

    fun resolveKey(encryptionKey: String?): String {
        return when {
            encryptionKey != null -> buildKey(encryptionKey)
            else -> buildKey(Network.instance.appVariant ?: Constants.unscramble("VeNR:XZPVsiPLV=f$"))
        }
    }

    // Derives the cipher key from padded slices of the given key, mirroring the two-character slices.
    fun buildKey(key: String) =
        key.safeSubstring(2, 6).padEnd(4, 'u') +
                key.safeSubstring(0, 2).padEnd(2, 'd').let { it + it.reversed() } +
                key.safeSubstring(key.length - 6, key.length - 2).padEnd(4, 't') +
                key.safeSubstring(key.length - 2, key.length).padEnd(2, 'p').let { it + it.reversed() }

    /**
     * Clamps both ends into range so no slice throws: on a 3-character string, (2, 6) gives the
     * last character and (-3, 1) gives the first.
     */
    private fun String.safeSubstring(start: Int, end: Int): String =
        substring(start.coerceIn(0, length), end.coerceIn(start.coerceIn(0, length), length))
}
