/*
 * Carries footer text and an image URL, both Parcelable and kotlinx-serializable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Footer(val text: String, val imageUrl: String): Parcelable
