/*
 * Decodes one page of a social chat response: the list items are required, the other sections are
 * optional, and the JSON keys totalItems and pageId map to total and nextPageId.
 */
package com.cydeno.gallaDor.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SocialChatResponse(
    val listItems: List<SocialChatItem>,
    val suggested: SocialSuggestedSection? = null,
    val headerItems: List<HeaderItem>? = null,
    val emptyMessage: String? = null,
    @SerialName("totalItems")
    val total: Int? = null,
    @SerialName("pageId")
    val nextPageId: String? = null
)
