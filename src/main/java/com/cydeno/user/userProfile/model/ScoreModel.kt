/*
 * Pairs a score title with its value, both kept as strings, and can be serialized or parceled.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ScoreModel(
    val title: String,
    val value: String
): Parcelable
