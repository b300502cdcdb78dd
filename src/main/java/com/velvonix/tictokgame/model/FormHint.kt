package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** The "how to find it" hint of a form: a title and the hint entries shown under it. */
@Serializable
@Parcelize
data class FormHint(
    val title: String? = null,
    val hintDataList: List<FormHintData> = emptyList()
) : Parcelable
