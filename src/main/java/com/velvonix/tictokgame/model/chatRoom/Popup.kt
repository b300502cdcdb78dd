package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

/** The error popup a chat room response may carry instead of data: its texts and buttons. */
@Serializable
data class Popup(
    val header: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val cta: List<Cta> = emptyList(),
)
