package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class WhiteBoxDescription(
    val message: String,
    val linkData: List<WhiteBoxLinkData>? = null
) {
    /** Pairs each link found in the message with the start and end index of its first occurrence. */
    fun findLinks(): List<Pair<WhiteBoxLinkData, Pair<Int, Int>>> {
        val result = mutableListOf<Pair<WhiteBoxLinkData, Pair<Int, Int>>>()
        // Null link data yields an empty list, not null.
        linkData ?: return result
        for (link in linkData) {
            if (message.contains(link.text)) {
                val startIndex = message.indexOf(
                    link.text, 0, false
                )
                // End index is exclusive, so "here" in "Tap here now" gives (4, 8).
                result.add(Pair(link, Pair(startIndex, startIndex + link.text.length)))
            }
        }
        return result
    }
}
