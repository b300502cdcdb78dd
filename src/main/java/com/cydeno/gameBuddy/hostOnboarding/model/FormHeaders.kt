/*
 * Pairs a header title with an image URL, serializable and parcelable alike.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FormHeaders(
    val title: String,
    val imageUrl: String
) : Parcelable
