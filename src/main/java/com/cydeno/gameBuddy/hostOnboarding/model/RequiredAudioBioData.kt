/*
 * Carries a non-null title and description, serializable and passable through Android Parcels.
 */
package com.cydeno.gameBuddy.hostOnboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RequiredAudioBioData(val title: String, val description: String) : Parcelable
