/*
 * Pairs a text with an image URL, decodable with kotlinx.serialization and parcelable for Android
 * Bundles and Intents.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SafetyStrip(
    val text:String,
    val imageUrl:String
): Parcelable
