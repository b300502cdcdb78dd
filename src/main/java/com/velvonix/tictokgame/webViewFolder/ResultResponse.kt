/*
 * Serializable envelope pairing a numeric response type with string data.
 */
package com.velvonix.tictokgame.webViewFolder

import kotlinx.serialization.Serializable

@Serializable
data class ResultResponse(val type: Int, val data: String)
