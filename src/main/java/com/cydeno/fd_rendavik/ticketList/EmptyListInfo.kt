/*
 * Serializable title and subtitle pair, both nullable and defaulting to null.
 */
package com.cydeno.fd_rendavik.ticketList

import kotlinx.serialization.Serializable

@Serializable
data class EmptyListInfo(
    val title: String? = null,
    val subTitle: String? = null,
)
