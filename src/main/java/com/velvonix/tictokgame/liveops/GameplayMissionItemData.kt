/*
 * Holds a gameplay mission's serializable payload: background, optional timer, progress, reward
 * values and optional card texts.
 */
package com.velvonix.tictokgame.liveops

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GameplayMissionResponse")
data class GameplayMissionItemData(
    override val bgImage: String,
    override val timer: Timer? = null,
    val progress: Progress,
    val nameValue: String,
    val winningValue: String,
    val currencyLabel: String?,
    val winningText: String?,
    /** The card's title, subtitle, price and money label (LiveOpsFullView's gameplay card). */
    val title: String? = null,
    val subtitle: String? = null,
    val priceText: String? = null,
    val moneyText: String? = null,
    val winTitle: String? = null,
    val header: String? = null,
    val cta: String? = null,
) : ItemData()
