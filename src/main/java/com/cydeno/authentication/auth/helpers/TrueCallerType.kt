/*
 * Parcelable enum of three Truecaller verification modes that can be carried in a Bundle or
 * Intent.
 */
package com.cydeno.authentication.auth.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TrueCallerType: Parcelable {
    OneTap,
    Calling,
    Otp
}
