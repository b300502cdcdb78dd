package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The terms line under a form: its text, the linked words and the url they open. */
@Parcelize
@Serializable
data class TncInfo(
    val text: String? = null,
    val linkText: String? = null,
    val url: String? = null
) : Parcelable
