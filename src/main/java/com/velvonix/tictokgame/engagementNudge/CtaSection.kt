/*
 * Serializable, parcelable call-to-action data; a missing secondaryCtaText or rippleEnabled
 * decodes to null or false.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CtaSection(
    val ctaText: String,
    val deeplink: String,
    val secondaryCtaText: String? = null,
    val rippleEnabled: Boolean = false
) : Parcelable
