package com.velvonix.tictokgame.liveops

import android.os.Parcelable
import com.velvonix.tictokgame.gamifiedChallenge.models.CTA
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("DiscountPopupDataResponse")
data class DiscountPopupData(
    override val bgImage: String,
    override val cta: CTA,
    override val timer: Timer? = null,
    val entryAmount: String? = null,
    val startAmount: String? = null,
    val amount: String? = null,
    val poffText: String? = null,
    val poffImage: String? = null,
) : PopupData(), Parcelable
