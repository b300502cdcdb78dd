/*
 * Generic serializable envelope holding a message type, an optional payload and a result code that
 * defaults to OK.
 */
package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.network.UnityReplyResult

import kotlinx.serialization.Serializable

/**
 * gameTableId is the only var, so it alone can be set after construction.
 */
@Serializable
data class CommunicationModel<T>(
    val type: Int,
    val data: T? = null,
    val result: Int = UnityReplyResult.RESULT_OK.code,
    val generalType: Int = 0,
var gameTableId: Long? = null,
    val uniqueIdentifier:String? = null
)
