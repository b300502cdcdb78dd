package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DocInfo(
    val title: String? = null,
    val subTitle: String? = null,
    val docTypeImageUrl: String? = null,
    val kycTypeImage: String? = null,
    val gradient: List<String>? = null,
) : Parcelable
