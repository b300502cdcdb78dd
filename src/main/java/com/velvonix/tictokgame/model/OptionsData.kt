/*
 * Decodes one option with kotlinx.serialization, reading isDefaultSelected from the key
 * defaultSelected; a missing text or flag defaults to null or false.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OptionsData(
    val optionId: Int,
    val text: String? = null,
    @SerialName("defaultSelected") val isDefaultSelected :Boolean = false
) : Parcelable
