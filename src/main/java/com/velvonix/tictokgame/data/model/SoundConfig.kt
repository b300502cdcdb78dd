/*
 * Holds a parcelable, serializable sound option with an id, title, image URL and progress.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field is nullable.
 */
@Parcelize
@Serializable
data class SoundConfig(
    val id: Int?,
    val title: String?,
    val imageUrl: String?,
    val progress: Int?
):Parcelable
