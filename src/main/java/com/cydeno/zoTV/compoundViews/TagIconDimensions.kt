/*
 * Holds the height and width used to size a tag's icon.
 */
package com.cydeno.zoTV.compoundViews

data class TagIconDimensions(val height: Float = 7f, val width: Float = 10f)
