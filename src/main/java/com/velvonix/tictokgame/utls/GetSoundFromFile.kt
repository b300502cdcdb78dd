/*
 * Looks up a home-screen sound under boot_asset_folder/home_activity_sounds in the app's internal
 * files directory. It returns that file, or null when the file does not exist.
 */
package com.velvonix.tictokgame.utls

import com.velvonix.tictokgame.BaseUI
import java.io.File

suspend fun getSoundFromFile(soundAsset: Constants.BaaziSoundAssets): File? {
    val filePath = StringBuilder()
        .append("boot_asset_folder")
        .append(File.separator)
        .append("home_activity_sounds")
        .append(File.separator)
        .append(soundAsset.fileName)
        .toString()
    var assetSound: File? = null
    val soundAssetFile = File(BaseUI.application.filesDir.absolutePath, filePath)
    if (soundAssetFile.exists()) {
        assetSound = soundAssetFile
    }
    return assetSound
}
