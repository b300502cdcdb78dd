/*
 * A serializable wrapper around a single image URL string.
 */
package com.velvonix.tictokgame.model.melvonor

import android.annotation.SuppressLint

import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
data class GameImageData(val imageUrl: String)
