/*
 * Serializable device-details payload whose constructor defaults pull identifiers, a saved token
 * and device info from app-wide singletons, plus the server-to-device clock offset in
 * milliseconds.
 */
package com.cydeno.authentication.auth.remote.model

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.getDeviceInfoString
import com.velvonix.tictokgame.utils.getSavedString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults run on every construction that omits them, so BaseUI.instance must already hold an
 * application; lastBootTime is sent under key dl and holds, say, 1500 when the server clock runs
 * 1.5 s ahead.
 */
@Serializable
data class DeviceData(
    val gaId: String? = SharedPref.instance.gaId,
    val udId: String? = Constants.getDeviceId(BaseUI.instance.application.applicationContext),
    val imei: String ="",
    val deviceToken: String = getSavedString(),
    val deviceInfo: String = getDeviceInfoString(),
    val macAddress: String = "",
    @SerialName("dl") val lastBootTime: Long = Constants.getServerTimeOffset(),
)

/** The server clock's offset from the device clock, in milliseconds. */
private fun Constants.getServerTimeOffset(): Long = ServerTime.getServerTimeMillis() - System.currentTimeMillis()
