/*
 * Serializable envelope pairing an integer type and code with an optional typed or string payload
 * and flags.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In serialized form, hash uses the key sh, and the other properties keep their own names.
 */
@Serializable
data class EngineData<T>(
    var type: Int = 0,
    var code: Int = 0,
    var data: T? = null,
    var directPacket: Boolean = false,
    var retryOnReconnect: Boolean = false,
    var stringData: String? = null,
    @SerialName("sh")
    var hash: String? = null,
    var timeStamp: Long? = null,
    val gameTableId: Long? = null,
    var ack: Boolean = false,
    var passThrough: Boolean = false,
    var gsData: String? = null
)
