package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can be passed inside a Bundle.
 */
@Parcelize
data class DialogExtraText(
    val textType: TextType,
    val string: String
): Parcelable
