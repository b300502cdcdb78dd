/*
 * Serializable wrapper carrying a list of Message values as one payload.
 */
package com.cydeno.priviZa.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageData(val messages:List<Message>)
