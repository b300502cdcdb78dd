/*
 * Holds the text and deepLink pair; the deeplink getter has no backing field, so serialization
 * skips it.
 */
package com.velvonix.tictokgame.wof.data

import kotlinx.serialization.Serializable

@Serializable
data class CTA(
    val text: String,
    val deepLink: String,
) {
    /** The deep link (deepLink). */
    val deeplink: String get() = deepLink
}
