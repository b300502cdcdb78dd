package com.cydeno.rankKings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Legend(
    val type: String,
    val title: String,
    val titleColor: String,
    val iconUrl: String,
    val description: String,
    val descriptionColor: String
) : Parcelable
