/*
 * Wraps a server reply carrying tax certificates, with error fields inherited from BaseErrorModel.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.data.model.VideoNudgeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing LIST or videoNudge keys decode as null; videoNudge uses its property name as its key.
 */
@Serializable
data class TaxCertificateResponse(
    @SerialName("LIST")
    val list: List<TaxCertificateModel>? = null,
    val videoNudge: VideoNudgeModel? = null,
) : BaseErrorModel()
