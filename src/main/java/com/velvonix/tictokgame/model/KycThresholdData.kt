package com.velvonix.tictokgame.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.BlockerDialogInfo

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Kyc Threshold Data model
 * Properties
 *  @param thresholdAmount -- threshold amount
 *  @param descriptionText -- description text
 *  @param deeplink        -- deeplink
 *  @param iconUrl         -- icon url
 *  @param buttonTitle     -- button title
 *  @param dialogInfo      -- (optional) info related to dialog
 */

@Parcelize
@Serializable
data class KycThresholdData(
    @SerializedName("thresholdAmount") val thresholdAmount: Double,
    @SerializedName("descriptionText") val descriptionText: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("buttonTitle") val buttonTitle: String,
    @SerializedName("dialogInfo") var dialogInfo: BlockerDialogInfo? = null,
) : Parcelable
