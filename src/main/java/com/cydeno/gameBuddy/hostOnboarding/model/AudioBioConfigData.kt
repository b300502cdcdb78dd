/*
 * Groups form headers, fetched form data, audio form data and progress into one immutable value.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import com.velvonix.tictokgame.model.GetFormDataApiResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property type must itself be serializable and parcelable for both annotations to work.
 */
@Serializable
@Parcelize
data class AudioBioConfigData(
    val formHeaders: FormHeaders,
    val formData: GetFormDataApiResponse,
    val audioFormData: AudioFormData,
    val progressData: ProgressData
) : Parcelable
