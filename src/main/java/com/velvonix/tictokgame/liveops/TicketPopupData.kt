/*
 * Holds a ticket popup's content, decoded as a polymorphic PopupData under the name
 * "TicketPopupDataResponse" and passed between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only timer has a default, so JSON may omit it and it stays null; every other field must be
 * present.
 */
@Parcelize
@Serializable
@SerialName("TicketPopupDataResponse")
data class TicketPopupData(
    override val bgImage: String,
    override val cta: CTA,
    override val timer: Timer? = null,
    val title: String,
    val header: String,
    val actualAmount: String,
    val finalAmount: String
) : PopupData(), Parcelable
