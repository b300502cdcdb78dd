/*
 * Optional backstory title and description, both serializable and parcelable for passing between
 * Android components.
 */
package com.cydeno.priviZa.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Backstory(
    val title: String? = null,
    val description: String? = null
) : Parcelable
