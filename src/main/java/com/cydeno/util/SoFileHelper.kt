/*
 * Singleton wrapping one shared UnitySoDownloader that starts the download, exposes its
 * Downloader, reports readiness and loads the library.
 */
package com.cydeno.util

import com.velvonix.tictokgame.remote.isAnyFlagOn
import com.cydeno.filedownloader.Downloader

object SoFileHelper {

    private val unitySoDownloader = UnitySoDownloader()

    fun download(url: String) {
        unitySoDownloader.startDownload(url)
    }

    fun getDownloader(): Downloader {
        return unitySoDownloader.getSoDownloader()
    }

    fun isReady(): Boolean {
        // When isAnyFlagOn() is true, readiness is reported without checking whether the library
        // is installed.
        if(isAnyFlagOn()) return true

        return unitySoDownloader.isInstalled()
    }

    fun release() {
        // Despite the name, this loads the library through the downloader.
        unitySoDownloader.loadLibrary()
    }

}
