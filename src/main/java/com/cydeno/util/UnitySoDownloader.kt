/*
 * Fetches the Unity native library archive at high download priority through BaseSoHelper, then
 * loads the library from the app's files directory under so_files/5032. Loading reports success
 * with onLoaded and any failure with onLoadFailed instead of throwing.
 */
package com.cydeno.util

import com.velvonix.tictokgame.BaseSoHelper
import com.cydeno.baazi.MelvoNor
import com.cydeno.filedownloader.Downloader
import com.cydeno.filedownloader.schedular.Priority
import java.io.File

internal class UnitySoDownloader : BaseSoHelper(Priority.HIGH) {

    private val soDirName: String = "so_files"
    private val soSubDirPath: String = "$soDirName${File.separator}5032${File.separator}"
    override fun getArchiveName(): String = "libunity.zip"
    override fun getLibraryName(): String = "libunity.so"

    /**
     * Read at construction, so MelvoNor must be ready before this object is created.
     */
    private val filesDirPath: String = MelvoNor.mApp.filesDir.absolutePath

    fun startDownload(url: String) {
        // When a downloader already exists, the url argument is not used.
        if (isDownloaderInitialized()) {
            startDownloading()
        } else {
            startDownload(url, null)
        }
    }

    fun getSoDownloader(): Downloader = soDownloader

    fun loadLibrary() {
        try {
            System.load(File(filesDirPath, "$soSubDirPath${getLibraryName()}").absolutePath)
            onLoaded()
        } catch (e: Throwable) {
            onLoadFailed(e)
        }
    }
}
