/*
 * Serializable info item: text, icon URL, a lock CTA and a nullable timestamp.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessageInfoCtaData (
    val text: String,
    val iconImgUrl: String,
    val cta: LockCta,
    val timestamp: Long?
)
