package com.velvonix.tictokgame.model

import com.velvonix.tictokgame.commonDataModels.ApkInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON key "appUpdate" fills apkUpdate; both fields default null, so absent keys decode.
 */
@Serializable
data class AppLaunchTasksData(
    val permissions: List<String>? = null,

    @SerialName("appUpdate")
    val apkUpdate: ApkInfoModel? = null
)
