/*
 * Pairs a checked flag with its text, and Parcelize lets Android bundles carry both.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TncData (
    val isChecked: Boolean,
    @SerialName("description")
    val text: String
): Parcelable
