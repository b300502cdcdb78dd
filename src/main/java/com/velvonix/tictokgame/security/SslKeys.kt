/*
 * Holds two mutable, nullable key strings that report the outcome of a key check.
 */
package com.velvonix.tictokgame.security

data class SslKeys(
    var key1: String?,
    var key2: String?
)
