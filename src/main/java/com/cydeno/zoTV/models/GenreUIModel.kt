/*
 * A genre for the UI, with only an id and tag name and no icon.
 */
package com.cydeno.zoTV.models

data class GenreUIModel(
    val id: Int,
    val tagName: String
)
