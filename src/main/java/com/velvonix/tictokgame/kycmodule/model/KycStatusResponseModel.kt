/*
 * Status response that decodes from JSON and travels as a Parcelable; only benefitsScreen may be
 * omitted.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class KycStatusResponseModel(
    val benefitsScreen: BenefitsScreen? = null,
    val docsScreen: DocsScreen
): Parcelable
