/*
 * Parcelable pair of current auth flow and mode, both mutable.
 */
package com.cydeno.authentication.auth.callbacks

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthState(
    var authFlow: AuthFlow,
    var authMode: AuthMode,
) : Parcelable
