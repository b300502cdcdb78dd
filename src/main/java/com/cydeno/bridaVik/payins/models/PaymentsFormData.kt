/*
 * Bundles optional form data with optional InaiSdkData for payment decoding.
 */
package com.cydeno.bridaVik.payins.models

import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both default to null, so either key may be absent.
 */
@Serializable
data class PaymentsFormData(
    @SerialName("formData")
    val formData: GetFormDataApiResponse? = null,
    @SerialName("inaiSdkData")
    val inaiSdkData: InaiSdkData? = null
)
