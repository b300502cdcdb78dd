package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DocData(
    val note: String? = null,
    val hint: String? = null,
    val step: String? = null,
) : Parcelable
