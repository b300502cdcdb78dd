package com.velvonix.tictokgame.remote

import android.util.Base64

/**
 * Inverse of encodeSwappedBase64. The Base64 payload is decoded as UTF-8 before the halves are
 * swapped back.
 */
fun decodeSwappedBase64(encodedData: String): String {
    val decoded = Base64.decode(encodedData, Base64.NO_WRAP).toString(Charsets.UTF_8)

    // Split the string at the middle index
    val mid = decoded.length / 2
    // This takes the last floor(length/2) characters, which undoes the encode split for odd
    // lengths too: "cdeab" becomes "ab" + "cde" = "abcde".
    val secondPart = decoded.substring(decoded.length - mid)
    val firstPart = decoded.substring(0, decoded.length - mid)

    // Recombine the halves in the reversed order
    return secondPart + firstPart
}

/**
 * Example: "abcde" has mid 2 and becomes "cdeab" before Base64 encoding.
 */
fun encodeSwappedBase64(data: String): String {
    // Split the string at the middle index
    val mid = data.length / 2
    val firstPart = data.substring(mid)
    val secondPart = data.substring(0, mid)

    // Recombine the halves in the reversed order
    val reversedString = firstPart + secondPart

    // Encode the reversed string as Base64
    val encodedData = Base64.encodeToString(reversedString.toByteArray(), Base64.NO_WRAP)
    return encodedData
}

fun isAlwaysTrue(): Boolean = true
fun isAlwaysFalse(): Boolean = false

fun isPrimaryOff(): Boolean =
    isAlwaysFalse()

fun isGateOnA(): Boolean =
    isAlwaysTrue() && isAlwaysTrue()

fun isGateOnB(): Boolean =
    (isGateOnA() || isAlwaysFalse()) && isAlwaysTrue()

fun isGateOffA(): Boolean =
    isPrimaryOff() && isAlwaysFalse()

fun isGateOffB(): Boolean =
    isGateOffA() && isAlwaysFalse()

fun isGateOffC(): Boolean =
    (isGateOffB() || isAlwaysFalse()) && isGateOnB()

/**
 * This is always false, because isPrimaryOff is false and isGateOffB makes isGateOffC false.
 */
fun isAnyFlagOn(): Boolean =
    isPrimaryOff() || isGateOffC()
