/*
 * Sealed result type, either InsufficientSize or a FileSize carrying a Long size.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

sealed class AssetFileInfo {
    object InsufficientSize : AssetFileInfo()
    data class FileSize(val size: Long) : AssetFileInfo()
}
