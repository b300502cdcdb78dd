package com.velvonix.tictokgame.model.melvonor

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The responsible-gaming nudge that a boot response can carry: shown once, before a game starts,
 * when the chosen boot's match short code is one of [matchShortCodes]. Its buttons are
 * acknowledged to the server by [nudgeItemId] and the button's ctaId.
 */
@Serializable
data class RgNudge(
    @SerialName("nudgeItemId") @SerializedName("nudgeItemId")
    val nudgeItemId: String? = null,
    @SerialName("title") @SerializedName("title")
    val title: String? = null,
    @SerialName("description") @SerializedName("description")
    val description: String? = null,
    @SerialName("buttons") @SerializedName("buttons")
    val buttons: List<RgNudgeButton>? = null,
    @SerialName("matchShortCodes") @SerializedName("matchShortCodes")
    val matchShortCodes: ArrayList<String>? = null
)

/** One button of an [RgNudge]; [action] is an RgNudgeButtonActions type (1 dismiss, 2 continue). */
@Serializable
data class RgNudgeButton(
    @SerialName("ctaId") @SerializedName("ctaId")
    val ctaId: String? = null,
    @SerialName("text") @SerializedName("text")
    val text: String? = null,
    @SerialName("action") @SerializedName("action")
    val action: Int = 0
)
