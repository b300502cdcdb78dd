/*
 * Hashes a string with SHA-256 and renders the 32-byte digest as 64 lowercase hex characters.
 */
package com.cydeno.filedownloader

import java.security.MessageDigest

fun sha256Hex(url: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes: ByteArray = digest.digest(url.toByteArray())
    return toHexString(hashBytes)
}

fun toHexString(bytes: ByteArray): String {
    val sb = StringBuffer()
    for (aHash in bytes) {
        // Masking makes the signed byte 0..255, so -1 gives "ff", and 10 gives "a", which is
        // padded to "0a".
        val hex = Integer.toHexString(0xff and aHash.toInt())
        if (hex.length == 1) {
            sb.append('0')
        }
        sb.append(hex)
    }
    return sb.toString()
}
