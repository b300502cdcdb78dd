/*
 * Holds one story group: its id, a replaceable list of items, a display name and an image URL.
 */
package com.velvonix.tictokgame.data.model

data class StoriesItemList(
    var storyId: String,
    var storyItems: ArrayList<CydenoStoriesItemDTO>,
    val name: String,
    val imageUrl: String
) {
    /**
     * Checks all four properties; storyItems match only with equal items in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesItemList) return false

        if (storyId != other.storyId) return false
        if (storyItems != other.storyItems) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }
}
