/*
 * Abstract serializable base that gives every subclass a default-constructed DeviceData.
 */
package com.cydeno.authentication.auth.remote.model

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseAuthRequestBody {
    val device: DeviceData = DeviceData()
}
