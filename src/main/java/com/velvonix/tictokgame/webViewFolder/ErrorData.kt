/*
 * An error code paired with an optional message, encodable through kotlinx.serialization.
 */
package com.velvonix.tictokgame.webViewFolder

import kotlinx.serialization.Serializable

@Serializable
data class ErrorData(val errorCode: Int, val errorMessage: String?)
