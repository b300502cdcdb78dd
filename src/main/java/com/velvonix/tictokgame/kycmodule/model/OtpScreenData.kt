/*
 * Holds the OTP screen's texts, image URL, resend time and footer, decodable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Footer must itself support both serialization and parcelization for these annotations to
 * compile.
 */
@Serializable
@Parcelize
data class OtpScreenData(
    val title: String,
    val imageUrl: String,
    val docDesc: String,
    val docValue: String,
    val resendTime: Long,
    val footer: Footer
) : Parcelable
