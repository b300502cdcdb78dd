package com.cydeno.zoTV.models

/**
 * Same five slots as SeriesTag but holding TagData; each slot may be null.
 */
data class SeriesTagsUIModel(
    val topRightTag: TagData?,
    val bottomLeftTag: TagData?,
    val middleTag: TagData?,
    val bottomTag: TagData?,
    val languageTag: TagData?
) {
    /** The view-count tag sits in the bottom slot. */
    val viewCountTag: TagData? get() = bottomTag

    /** The top tag is the top-right slot. */
    val topTag: TagData? get() = topRightTag

    /** The second tag is the middle slot. */
    val secondaryTag: TagData? get() = middleTag

    fun viewCountTag(): TagData? = bottomTag

    fun topTag(): TagData? = topRightTag

    fun tag2(): TagData? = middleTag
}
