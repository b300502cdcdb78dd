/*
 * Wraps a single UnityClientInfo, read from the unityClientInfo JSON key.
 */
package com.cydeno.authentication.ui.model

import kotlinx.serialization.Serializable

@Serializable
data class UnityStringsFileApiResponse(
    val unityClientInfo: UnityClientInfo
)
