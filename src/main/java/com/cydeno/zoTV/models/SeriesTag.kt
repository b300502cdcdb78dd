/*
 * Holds up to five optional tags for a series, one per display slot; any slot may be null.
 */
package com.cydeno.zoTV.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize lets instances travel in Android bundles.
 */
@Serializable
@Parcelize
data class SeriesTag(
    val topRightTag: Tag?,
    val bottomLeftTag: Tag?,
    val middleTag: Tag?,
    val bottomTag: Tag?,
    val languageTag: Tag?
) : Parcelable
