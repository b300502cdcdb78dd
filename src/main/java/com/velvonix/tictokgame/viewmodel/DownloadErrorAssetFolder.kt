/*
 * Asks FileUtils to fetch one fixed zip for error_asset_folder, passing true and a last string
 * equal to the zip's file stem.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.util.FileUtils

internal fun downloadErrorAssetFolder() {
    FileUtils.downloadAssetFolder(
        "error_asset_folder",
        "https://assets.game-cdn.example/backoffice/file-uploads/assets/error_asset_folder-1768219511510.zip",
        true,
        "error_asset_folder-1768219511510"
    )
}
