/*
 * Carries only a button title, nested in AudioFormData as its cta.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CtaButton(
    val title: String
) : Parcelable
