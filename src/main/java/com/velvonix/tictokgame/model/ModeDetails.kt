package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A transfer or refund mode on the withdraw status screen; amount is a number in a string.
 */
@Serializable
@Parcelize
data class ModeDetails(
    val title: String? = null,
    val iconUrl: String? = null,
    val regId: String? = null,
    val description: String? = null,
    val amount: String? = null,
    val message: String? = null,
    val status: Int? = null,
    val dropDown: DropDown? = null,
    var isDetailsOpen: Boolean = false
) : Parcelable
