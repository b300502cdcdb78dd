package com.cydeno.gameBloc.model.unityrequest

import kotlinx.serialization.Serializable

/**
 * Retry budget of a Unity request: how many attempts in all, and how many have run.
 */
@Serializable
data class RetryConfigs(
    val maxAttemptCount: Int = 0,
    val attemptCount: Int = 0
)
