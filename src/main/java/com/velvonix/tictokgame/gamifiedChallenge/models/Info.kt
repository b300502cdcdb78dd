/*
 * Serializable list of InfoItem rows; headerText and footerText default to null, so input may omit
 * them.
 */
package com.velvonix.tictokgame.gamifiedChallenge.models

import kotlinx.serialization.Serializable

@Serializable
data class Info(
    val headerText: String? = null,
    val items: List<InfoItem>,
    val footerText: String? = null
)
