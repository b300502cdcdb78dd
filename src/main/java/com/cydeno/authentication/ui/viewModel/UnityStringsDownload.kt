/*
 * Downloads a versioned zip of Unity strings when the local copy is outdated, then unpacks it and
 * saves its folder location. The zip name and the folder name both include currentVersion, so each
 * version gets its own files.
 */
package com.cydeno.authentication.ui.viewModel

import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.perferences.SharedPref
import com.cydeno.authentication.ui.model.UnityStringsFileApiResponse
import com.cydeno.filedownloader.Downloader
import com.cydeno.filedownloader.schedular.Priority
import java.io.File

private fun SplashScreenViewModel.startUnityStringsDownload(
    unityStringFileApiResponse: UnityStringsFileApiResponse
) {
    val zippedFileName = "zippedUnityString-${unityStringFileApiResponse.unityClientInfo.currentVersion}"
    val unityFolderName = "unityString-${unityStringFileApiResponse.unityClientInfo.currentVersion}"
    // Nothing is downloaded unless isFileOutdated reports this version's folder as outdated.
    if (isFileOutdated(
            unityStringFileApiResponse.unityClientInfo.currentVersion.toInt(),
            unityFolderName
        )
    ) {
        // The zip is fetched from cloudFrontLink at high priority, and the trailing block holds
        // the steps to run with the downloaded file.
        val downloader = Downloader(
            BaseUI.instance.application,
            unityStringFileApiResponse.unityClientInfo.cloudFrontLink,
            zippedFileName,
            Priority.HIGH
        ) {
            // This gets the current version number before the new archive is unpacked.
            cleanOldUnityFiles(unityStringFileApiResponse.unityClientInfo.currentVersion.toInt())

            val zippedFilePath =
                File(BaseUI.instance.application.filesDir, zippedFileName).absolutePath
            val unityZipFolderPath =
                File(BaseUI.instance.application.filesDir, unityFolderName).absolutePath

            decompressArchive(zippedFilePath, unityZipFolderPath)
            // The zip is deleted only after decompressArchive has read it.
            deleteFile(zippedFilePath)

            // The saved path is filesDir, then "/", then the folder name, which is the same
            // directory as unityZipFolderPath. For version 12 it ends in unityString-12.
            SharedPref.instance.setUnityStringsFolderLocation(BaseUI.instance.application.filesDir.toString() + "/" + unityFolderName)
        }
        // The download starts here, and the steps in the block above run only when Downloader
        // calls that block.
        downloader.downloadFile()
    }
}
