/*
 * Carries a prizes page's title and prize list, with an optional video nudge and distribution
 * dialog, for JSON decoding and Parcelable passing.
 */
package com.cydeno.rankKings.model

import android.os.Parcelable
import com.velvonix.tictokgame.data.model.VideoNudgeModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "videoNudge" and "distributionDialog" fill these properties; both default to null when
 * absent.
 */
@Parcelize
@Serializable
data class PrizesPageObject(
    @SerialName("videoNudge")
    val videoNudgeModel: VideoNudgeModel? = null,
    @SerialName("distributionDialog")
    val distributionDialog: DistributionDialogObject? = null,
    val title: String, val prizes: ArrayList<PrizeDataObject>
) : Parcelable
