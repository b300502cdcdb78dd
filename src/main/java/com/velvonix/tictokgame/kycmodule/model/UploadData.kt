/*
 * Serializable and Parcelable holder of a header, an image count and limit, and a front image
 * string; the back image string is optional and defaults to null.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class UploadData(
    val header : String,
    val imageCount : Int,
    val imageMaxLimit : Int,
    val frontImg : String,
    val backImg : String? = null
) : Parcelable
