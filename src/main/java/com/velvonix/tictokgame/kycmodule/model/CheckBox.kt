package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CheckBox(
    val text: String,
    val defaultChecked: Boolean = false,
    val isMandatory: Boolean = false,
    val errorMessage: String? = null,
    val clickedLabel: String? = null,
    val unClickedLabel: String? = null,
) : Parcelable
