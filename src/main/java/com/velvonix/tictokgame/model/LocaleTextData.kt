/*
 * Pairs a language id with its TextData, readable from JSON and passable as a Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In JSON, textData uses the key "texts" and languageId keeps its own name.
 */
@Parcelize
@Serializable
data class LocaleTextData(
    val languageId: String,
    @SerialName("texts")
    val textData: TextData
) : Parcelable
