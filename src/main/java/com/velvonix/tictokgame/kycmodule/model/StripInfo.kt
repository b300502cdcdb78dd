/*
 * Carries one skip CTA title, both Parcelable for Android bundles and kotlinx-serializable.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StripInfo(
    val skipCtaTitle: String
): Parcelable
