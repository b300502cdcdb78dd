/*
 * Holds one required message string, serialized through kotlinx.serialization.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatWithAgentDescription(
    val message : String
)
