/*
 * Serializable payload with a required title; when subTitle or zoPassIcon keys are absent, they
 * decode as null.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UnlockMessageData(
    val title: String,
    val subTitle: String? = null,
    val zoPassIcon: String? = null,
)
