/*
 * Wraps one encrypted string, read from the JSON key DATA, and decrypts it on request with
 * RijndaelCrypt using a caller-supplied key and initial vector.
 */
package com.velvonix.tictokgame

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import java.io.IOException
import java.security.GeneralSecurityException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable, so the object can pass through Java serialization.
 */
@KotlinXMigrationFeature(names = ["EncryptionModel"])
@Serializable
class EncryptionModel(
    @SerializedName("DATA")
    @SerialName("DATA")
    private var data: String? = null
) : java.io.Serializable {
    /**
     * When data is null, returns the text {} without decrypting, so a caller parsing the result as
     * JSON gets an empty object.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun decrypt(
        key: String,
        initialVector: String
    ): String =
        data?.let {
            // Throws NullPointerException if RijndaelCrypt returns null.
            RijndaelCrypt().decrypt(it, key, initialVector)!!
        } ?: "{}"
}
