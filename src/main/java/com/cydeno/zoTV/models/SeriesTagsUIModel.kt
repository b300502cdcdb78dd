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
)
