/*
 * Packs a request type, optional state, user and arch data, a try count and device info into one
 * serializable value.
 */
package com.cydeno.disaster.models

import com.cydeno.disaster.enums.DisasterActions
import com.cydeno.disaster.enums.DisasterRequestType
import kotlinx.serialization.Serializable

/**
 * Only deviceInfo has a default, so it alone may be left out when constructing this.
 */
@Serializable
data class DisasterRequestModel(
    val requestType: DisasterRequestType,
    val currentActionState: List<DisasterActions>?,
    val userInfo: UserInfo?,
    val numberOfTries: Int,
    val apkArchType: String?,
    val deviceInfo: DeviceInfo = DeviceInfo()
)
