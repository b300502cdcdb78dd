/*
 * Serializable pop-up content: three required text fields plus an ordered list of Cta entries.
 */
package com.velvonix.tictokgame.model.chatRoom

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationPopUp(
    val header: String,
    val title: String,
    val subTitle: String,
    val cta: List<Cta>,
)
