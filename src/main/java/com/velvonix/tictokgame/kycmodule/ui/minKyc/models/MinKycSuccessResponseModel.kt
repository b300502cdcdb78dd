/*
 * Carries a title, description, display time and benefits; kotlinx.serialization decodes it, and
 * Parcelize lets it go into Android bundles.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MinKycSuccessResponseModel(
    val title: String,
    val description: String,
    val displayTime: Long,
    val benefitsList: List<Benefits>
): Parcelable
