/*
 * Nullable image URL; width and height default to Int.MIN_VALUE when omitted.
 */
package com.velvonix.tictokgame.utils

data class ImageData(
    val url: String?,
    val width: Int = Int.MIN_VALUE,
    val height: Int = Int.MIN_VALUE
)
