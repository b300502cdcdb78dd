/*
 * Serializable fortune-wheel item with a background image, optional timer, progress and CTA, plus
 * name and winning text and value fields, registered under the "FortuneWheelItemDataResponse"
 * serial name.
 */
package com.velvonix.tictokgame.liveops

import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("FortuneWheelItemDataResponse")
@Serializable
data class FortuneWheelItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val progress: Progress?,
    val nameValue: String?,
    val winningText: String?,
    val winningValue: String?,
    val cta: CTA? = null,
    val fgImage: Progress? = null,
) : ItemData()
