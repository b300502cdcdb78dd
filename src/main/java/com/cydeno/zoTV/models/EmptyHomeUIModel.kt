/*
 * Holds the same three strings as EmptyHomeData, without serialization annotations or key
 * renaming.
 */
package com.cydeno.zoTV.models

data class EmptyHomeUIModel(
    val title : String,
    val icon: String,
    val description : String,
)
