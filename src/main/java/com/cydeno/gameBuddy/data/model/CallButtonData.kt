/*
 * Sealed parcelable base for call buttons, whose JSON decoding CallBtnTypeSerializer dispatches by
 * actionType.
 */
package com.cydeno.gameBuddy.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = CallBtnTypeSerializer::class)
@Parcelize
sealed class CallButtonData : Parcelable {
    abstract val actionType: ButtonType
}
