/*
 * Holds an audio form's recording limits in seconds and bytes, sample and icon links, nested bio
 * data and button.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AudioFormData(
    val maxRecordTimeInSec: Int,
    val maxAudioSizeInBytes: Int,
    val sampleAudioLink: String,
    val audioIconUrl: String,
    val requiredAudioBioData: RequiredAudioBioData,
    val cta: CtaButton
) : Parcelable
