package com.cydeno.corelib.engine.models.remote

import kotlinx.serialization.Serializable

/**
 * Decoding fails without cydenoId or showUnityNudge; an absent agoraInfo becomes null.
 */
@Serializable
data class RematchConfirmedData(
    val cydenoId: String,
    val showUnityNudge: Boolean,
    val agoraInfo: RenewAgoraInfo? = null
)
