/*
 * Immutable pair of form and upload-image title strings that is both parcelable and serializable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OcrSpecificData(
    val formTitle: String,
    val uploadImageTitle: String
) : Parcelable
