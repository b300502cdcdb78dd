package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

/**
 * Body of the support call request: the call payload as a JSON string.
 */
@Serializable
data class InitiateCallBody(
    val payload: String
)
