/*
 * Serializable holder of three required strings: text, subText and icon.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageInfoData(
    val text: String,
    val subText: String,
    val icon: String,
)
