package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "appUpdate" fills apkUpdate; both fields default null, so absent keys decode.
 */
@Serializable
data class AppLaunchTasksData(
    private val permissions: List<String>? = null,

    @SerialName("appUpdate")
    private val apkUpdate: ApkInfoModel? = null
) {
    /** The permissions the launch asks for. */
    fun getPermissions(): List<String>? = permissions

    /** The app update the launch offers. */
    fun getApkUpdate(): ApkInfoModel? = apkUpdate
}
