/*
 * Describes one task's display content. It can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Expiry and sunrays default to null when they are omitted.
 */
@Serializable
@Parcelize
data class TaskData(
    val header: Header,
    val sound:String,
    val lottie: Lottie?,
    val lottieIcon: String,
    val details: Details,
    val expiry: Expiry? = null,
    val ctaSection: CtaSection,
    val sunrays: Sunrays? = null,
    val background: Background,
    val taskType: Int,
) : Parcelable
