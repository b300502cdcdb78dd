/*
 * Immutable holder for a title, a header image string and three nested sections that can be passed
 * as a Parcelable or through kotlinx.serialization.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OcrScreenData(
    val title: String,
    val headerImage: String,

    val footer: Footer,
    val docData: DocData,
    val uploadData: UploadData,
) : Parcelable
