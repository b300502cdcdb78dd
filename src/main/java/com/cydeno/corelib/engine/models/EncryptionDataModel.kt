/*
 * Serializable salt and key strings, both required since neither has a default.
 */
package com.cydeno.corelib.engine.models

import kotlinx.serialization.Serializable

@Serializable
data class EncryptionDataModel(
    val salt: String,
    val key:String
)
