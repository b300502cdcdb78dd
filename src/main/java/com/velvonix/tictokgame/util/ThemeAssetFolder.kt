package com.velvonix.tictokgame.util

/**
 * Maps each theme section to the name of its asset folder.
 */
enum class ThemeAssetFolder(val folder: String) {
    BOOT_DIALOG("boot_dialog"),
    HOME("home")
}
