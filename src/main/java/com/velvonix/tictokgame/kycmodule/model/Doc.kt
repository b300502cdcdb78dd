/*
 * Holds one document entry's display fields, flow type and document type, so it can be passed in
 * Android bundles or kotlinx-encoded.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import com.velvonix.tictokgame.kycmodule.utils.VerificationFlowType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be absent when decoding, but every other field is required.
 */
@Parcelize
@Serializable
data class Doc(
    val doInitiate: Boolean,
    val docTypeImageUrl: String,
    val gradient: List<String> ,
    val title: String,
    val subTitle: String? = null,
    val kycTypeImage: String? = null,
    val verificationFlowType: VerificationFlowType,
    val docType: String ,
    val modeTag: ModeTag? = null
) : Parcelable
