/*
 * Reports whether an error asset file already exists in the app's internal files directory,
 * without reading it.
 */
package com.velvonix.tictokgame.utls

import com.velvonix.tictokgame.BaseUI
import java.io.File

suspend fun isErrorLottieDownloaded(errorAsset: Constants.ErrorAsset): Boolean {
    // The folder name appears twice, so the path is
    // error_asset_folder/error_asset_folder/error_asset_files/fileName.
    val filePath = StringBuilder()
        .append("error_asset_folder")
        .append(File.separator)
        .append("error_asset_folder")
        .append(File.separator)
        .append("error_asset_files")
        .append(File.separator)
        .append(errorAsset.fileName)
        .toString()

    return File(BaseUI.application.filesDir.absolutePath, filePath).exists()
}
