package com.velvonix.tictokgame.util

import java.io.File

/**
 * Wraps a theme asset file and marks it as a Lottie animation or an image.
 */
sealed class ThemeAssetType(open val file: File) {
    data class Lottie(override val file: File) : ThemeAssetType(file)
    data class Image(override val file: File) : ThemeAssetType(file)
}
