/*
 * A start and end integer pair, serialized under the keys "startValue" and "endValue".
 */
package com.cydeno.gameBloc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PingRange(@SerialName("startValue") val start: Int, @SerialName("endValue") val end: Int)
