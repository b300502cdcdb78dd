/*
 * Serializable metadata with optional feedback reasons and a nullable ticket id; reasons falls
 * back to null when the key is missing.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class BSMetaData(val reasons: List<FeedbackReason>?=null, val ticketId: String?)
