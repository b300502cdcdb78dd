/*
 * A Parcelable holding one boolean, dismissDialogOnEnd, false unless set.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfettiLottie(val dismissDialogOnEnd: Boolean = false) : Parcelable
