/*
 * Asks FileUtils to fetch one fixed sounds zip for boot_asset_folder, passing true and the string
 * error_asset_zip.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.util.FileUtils

internal fun downloadBaaziBootSoundsAssets() {
    FileUtils.downloadAssetFolder(
        "boot_asset_folder",
        "https://assets.game-cdn.example/android/mania/home_activity_sounds.zip",
        true,
        "error_asset_zip"
    )
}
