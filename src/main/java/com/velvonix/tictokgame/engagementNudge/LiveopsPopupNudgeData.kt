package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The popup of a liveops or wheel-of-fortune nudge: its flow type, images, progress towards the
 * reward, timer, winning amount, footer and CTA. Everything but type may be missing from the JSON.
 */
@Serializable
@Parcelize
data class LiveopsPopupNudgeData(
    val type: Int = 0,
    val bgImage: String? = null,
    val fgImage: String? = null,
    val headerImage: String? = null,
    val footer: String? = null,
    val bottomShape: WofNudgeBottomShape? = null,
    val winningObj: FortuneWheelWinningObj? = null,
    val timer: LiveopsPopupNudgeTimer? = null,
    val progress: Progress = Progress(),
    val cta: Cta = Cta(),
) : Parcelable {

    /** value out of max, with its label and icon. */
    @Serializable
    @Parcelize
    data class Progress(
        val max: Int = 0,
        val value: Int = 0,
        val text: String? = null,
        val icon: String? = null,
    ) : Parcelable

    /** The button: its text and the deep link a tap opens (trackingEvent). */
    @Serializable
    @Parcelize
    data class Cta(
        val text: String = "",
        val trackingEvent: String = "",
    ) : Parcelable
}
