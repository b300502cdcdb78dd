/*
 * Carries optional body and image strings plus a progress value defaulting to 0; serializable and
 * parcelable.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ProgressData(
    val body: String?,
    val image: String?,
    @Transient val progress: Int = 0,
) : Parcelable
