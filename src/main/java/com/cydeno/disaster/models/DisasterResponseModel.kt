package com.cydeno.disaster.models

import com.cydeno.disaster.enums.DisasterActions
import kotlinx.serialization.Serializable

/** The disaster endpoint's answer: screen content, dialogs, APK info, actions and retry limit. */
@Serializable
data class DisasterResponseModel(
    val informatics: InformaticsModel? = null,
    val dialogsInfo: DialogsInfo? = null,
    val apkInfo: ApkInfoModel? = null,
    val actions: List<DisasterActions>? = null,
    val retryThreshold: Int = 5,
)
