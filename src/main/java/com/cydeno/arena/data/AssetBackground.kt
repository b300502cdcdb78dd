/*
 * Wraps a single image URL string; serializable and passable as a Parcelable.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AssetBackground(
    val imageUrl: String
): Parcelable
