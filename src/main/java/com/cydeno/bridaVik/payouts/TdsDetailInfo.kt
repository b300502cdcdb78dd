/*
 * Serializable group of TdsDetail rows under one title, with an optional certificate button and
 * video nudge.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.data.model.VideoNudgeModel
import kotlinx.serialization.Serializable

/**
 * Both optional fields default to null, so decoding accepts input that omits them.
 */
@Serializable
data class TdsDetailInfo(
    val title: String,
    val tdsDetails: ArrayList<TdsDetail>,
    val tdsCertificateButtonData: TdsCertificateButtonData? = null,
    val videoNudge: VideoNudgeModel? = null
)
