/*
 * Defines the user-state actions that can travel as a Parcelable intent extra; Logout is currently
 * the only one.
 */
package com.velvonix.tictokgame.utls

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UserStateChangeActions : Parcelable {
    @Parcelize
    data object Logout : UserStateChangeActions(), Parcelable
}
