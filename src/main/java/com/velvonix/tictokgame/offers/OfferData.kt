package com.velvonix.tictokgame.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One offer of an offers tab. Nothing reads its fields yet, so none are declared.
 */
@Parcelize
@Serializable
class OfferData : Parcelable
