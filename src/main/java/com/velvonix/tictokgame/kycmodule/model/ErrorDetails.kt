/*
 * Holds the content of an error screen so it can be decoded with kotlinx.serialization and passed
 * between Android components as a Parcelable. The three nullable fields default to null, so JSON
 * may omit them.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ErrorDetails(
    val header: String,
    val imageUrl: String,
    val progressStatus: String,
    val progressDesc: String? = null,
    val ctas: List<ErrorDetailsCta>,
    val csData: String? = null,
    val footer: Footer? = null
): Parcelable
