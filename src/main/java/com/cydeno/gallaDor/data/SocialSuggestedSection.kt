/*
 * Serializable section pairing a title with its list of social chat items.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.Serializable

@Serializable
data class SocialSuggestedSection(
    val title: String,
    val listItems: List<SocialChatItem>
)
