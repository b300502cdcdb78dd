/*
 * Serializable holder for session id, maximum wait time and call-any flag; plain class, so no
 * generated equals or copy.
 */
package com.cydeno.gameBuddy.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
class StartCallBottomSheetResponse(
    val sessionId: String,
    val maxWaitTime: Long,
    val isCallAny: Boolean
)
