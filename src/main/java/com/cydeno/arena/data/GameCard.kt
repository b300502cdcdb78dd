/*
 * Card data, storable with kotlinx.serialization and passable between Android components: a
 * gradient string list, a URL and an optional BottomTag.
 */
package com.cydeno.arena.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GameCard(
    val gradient: List<String>,
    val url: String,
    val bottomTag: BottomTag? = null
) : Parcelable
