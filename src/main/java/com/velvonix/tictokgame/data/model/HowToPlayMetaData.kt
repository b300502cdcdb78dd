package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Parcelize
data class HowToPlayMetaData(
    val gameEngine: Int,
    @Transient
    var isHowToPlaySelected: Boolean = false
) : Parcelable
