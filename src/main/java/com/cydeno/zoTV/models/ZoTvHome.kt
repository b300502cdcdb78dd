/*
 * Home screen payload plus timestamps, snapshot and continue-watching settings; SerialName maps
 * several properties to different JSON keys.
 */
package com.cydeno.zoTV.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZoTvHome(
    val homeData: ZoTVHomeResponse?,
    @SerialName("timestamp")
    val timeStamp: Long,
    val spinnerDeeplink: String?,
    @SerialName("continueWatchingDisplayOrder")
    val displayOrder: Int?,
    val showLanguageIcon: Boolean = false,
    val continueWatchingWidgetId: Int,
    val snapshotId: String?,
    @SerialName("snapshotTimestamp")
    val snapshotTimeStamp: Long?
)
