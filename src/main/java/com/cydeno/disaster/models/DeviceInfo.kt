package com.cydeno.disaster.models

import android.os.Build
import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val device: String? = Build.DEVICE,
    val model: String? = Build.MODEL,
    val apiLevel: Int = Build.VERSION.SDK_INT,
    val appVersion: Int = 5032,
    val osVersion: String? = Build.VERSION.RELEASE,
    val product: String? = Build.PRODUCT
)
