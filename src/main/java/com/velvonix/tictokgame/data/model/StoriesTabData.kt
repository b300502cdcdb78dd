/*
 * Describes one stories tab: name, image URL, whether every item was seen, story id and view type
 * string.
 */
package com.velvonix.tictokgame.data.model

data class StoriesTabData(
    val name: String,
    val imageUrl: String,
    val allStoryItemsSeen: Boolean,
    val storyId: String,
    val viewType:String,
) {
    /**
     * Equal only when all five properties match, so a tab differing just in allStoryItemsSeen
     * counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoriesTabData) return false

        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (allStoryItemsSeen != other.allStoryItemsSeen) return false
        if (storyId != other.storyId) return false
        if (viewType != other.viewType) return false

        return true
    }


}
