/*
 * Maps a URI scheme string to FILE, CONTENT or UNKNOWN.
 */
package com.velvonix.tictokgame.utils

enum class URIScheme(val scheme: String) {
    FILE("file"),
    CONTENT("content"),
    UNKNOWN("");

    companion object {
        fun fromScheme(scheme: String?): URIScheme {
            // Matches exactly and case-sensitively; null or any unlisted string gives UNKNOWN.
            return entries.find { it.scheme == scheme } ?: UNKNOWN
        }
    }
}
