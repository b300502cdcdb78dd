/*
 * Serializable tab header whose InboxType is decoded by TabTypeSerializer; its data may be
 * omitted.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class HeaderItem(
    @Serializable(with = TabTypeSerializer::class)
    val type: InboxType,
    val tabTitle: String,
    val data: HeaderItemData? = null
)
