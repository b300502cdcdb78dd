/*
 * Serializable icon, title and description, with an optional Cta that defaults to null.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class InfoConfig(
    val icon: String,
    val title: String,
    val description: String,
    val cta: Cta? = null
)
