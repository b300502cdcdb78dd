package com.cydeno.networkmodule

/**
 * Defines the contract for API encryption operations.
 */
interface ApiEncryption {

    /**
     * Encrypts the given string value for API communication.
     *
     * @param text The plaintext string to be encrypted.
     * @param key Optional key; null when not given.
     * @return The encrypted string.
     */
    fun encryptData(text: String, key: String? = null): String

    /**
     * Decrypts the given encrypted string value received from an API.
     *
     * @param text The encrypted string to be decrypted.
     * @param key Optional key; null when not given.
     * @return The original, plaintext string.
     */
    fun decryptData(text: String, key: String? = null): String
}
