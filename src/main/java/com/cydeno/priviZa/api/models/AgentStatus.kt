/*
 * Holds an agent's status text, icon and text colour as serializable strings, all required when
 * decoded.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AgentStatus(
    val text: String,
    val icon: String,
    val textColor: String
)
