/*
 * Holds the text and list of age options for an age-rating screen; it is decoded with
 * kotlinx.serialization, parcelable, and learnMoreInfo defaults to null when absent.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AgeRatingsResponse(
    val header: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val learnMoreInfo: LearnMoreInfo? = null,
    val ageList: List<AgeRatingItem>,
    val ctaText: String,
) : Parcelable
