/*
 * Prize data that is both serializable and Parcelable, so CompletionData must support both; text
 * and amount default to null, while index, infoIcon and completion must always be given.
 */
package com.velvonix.tictokgame.spinner.model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

@Serializable
@Parcelize
data class PrizeDetails(
    val iconLottie: String,
    val text: String? = null,
    val amount: String? = null,
    val index: Int,
    val infoIcon: String,
    val completion: CompletionData
):Parcelable
