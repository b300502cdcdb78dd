/*
 * Minimum-KYC screen response with title, video, carousel images, terms data and form data;
 * serializable and Parcelable.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.models

import android.os.Parcelable
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MinKycResponseModel(
    val title: String,
    val videoUrl: String,
    @SerialName("benefitsCarousel")
    val benefitsList: List<String>,
    val tncData: TncData,
    val formData: GetFormDataApiResponse
) : Parcelable {
    /** The benefit images of the carousel (sent as benefitsCarousel). */
    val benefitsCarousel: List<String> get() = benefitsList
}
