/*
 * Carries a nudge's type, popup data and optional extras for both serialization and parceling.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class WofNudgeData(
    val type: String,
    val popupData: LiveopsPopupNudgeData,
    val liveopsId: String? = null,
    val sound: String? = null,
    val introDeeplink: String? = null,
    val wofAssetUrl: String? = null,
) : Parcelable
