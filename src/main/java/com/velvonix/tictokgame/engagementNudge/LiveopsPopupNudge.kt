/*
 * Pairs a live-ops popup payload with a type and optional assets folder, as a serializable,
 * parcelable ContentItem.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LiveopsPopupNudge(
    override val type: String,
    val data: LiveopsPopupNudgeResponse,
    override val assetsFolder: String?,
) : ContentItem(), Parcelable
