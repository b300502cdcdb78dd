/*
 * Stages of an audio message's result, each keyed by messageId: Init, Success with a url, and
 * Error with optional retry.
 */
package com.cydeno.priviZa.chat

sealed interface AudioMessageResponse {
    data class Init(
        var messageId: String,
    ) : AudioMessageResponse

    data class Success(
        val messageId: String,
        val url: String,
    ) : AudioMessageResponse

    data class Error(
        val messageId: String,
        val error: String?,
        val retry: Boolean = false,
    ) : AudioMessageResponse
}
