/*
 * Timer display states as a closed set (leave unchanged, hide with a placeholder, or start from a
 * value), each serializable and Parcelable.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import android.os.Parcelable

import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
sealed class TimerState : Parcelable {
    @Parcelize
    @Serializable
    object NoChange : TimerState()
    @Parcelize
    @Serializable
    data class HideTimer(val placeHolder: String = StringsHelper.getLocalizedString(StringRes.Loading)) : TimerState()
    @Parcelize
    @Serializable
    class StartTimer(val value: Int, val uiValue: Int = value) : TimerState()
}
