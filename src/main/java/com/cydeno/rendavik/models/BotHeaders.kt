/*
 * Serializable bot header settings; only the ticket-list flag is nullable, and it has no default.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class BotHeaders(
    val info: Info,
    val isRefreshEnabled: Boolean,
    val isLanguageEnabled: Boolean,
    val isTicketListButtonEnabled: Boolean?
)
