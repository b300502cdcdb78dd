/*
 * Holds required title and imageUrl strings; serializable, and Parcelable through generated
 * parcelize code.
 */
package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FormHeaders(
    val title: String,
    val imageUrl: String
) : Parcelable
