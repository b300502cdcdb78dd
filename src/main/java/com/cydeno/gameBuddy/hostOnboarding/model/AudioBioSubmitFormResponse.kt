/*
 * Carries a title, subtitle and icon string, serializable with kotlinx.serialization and
 * parcelable between Android components.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AudioBioSubmitFormResponse(
    val title: String,
    val subTitle: String,
    val icon: String
) : Parcelable
