/*
 * Holds a login request's auth mode, request id and optional reward data.
 */
package com.cydeno.authentication.auth.intelligentLogin

import com.cydeno.authentication.auth.callbacks.AuthMode

data class IntelligentLoginRequestData(
    val authMode: AuthMode,
    val requestId: String,
    val rewardData: RewardData?
)
