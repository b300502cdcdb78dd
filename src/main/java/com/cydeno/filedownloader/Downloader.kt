/*
 * A concrete BaseDownloader that places its file under the app's files directory and passes events
 * to the caller through an optional listener and a completion lambda that runs when the base
 * reports the download finished.
 */
package com.cydeno.filedownloader

import android.app.Application
import com.cydeno.filedownloader.schedular.Priority
import java.io.File
import kotlin.jvm.JvmOverloads

class Downloader @JvmOverloads constructor(
    app: Application,
    url: String,
    private val location: String,
    private val downloadPriority: Priority,
    private val listener: BaseDownloader.Listener? = null,
    private val onDownloadComplete: () -> Unit = {}
) : BaseDownloader(app, downloadPriority, url, location) {
    // location is resolved under filesDir.
    override fun getDownloadLocation(): File = File(filesDir, location)

    // Returns the listener exactly as given, which may be null.
    override fun createListener(): BaseDownloader.Listener? {
        return this.listener
    }

    override fun onDownloadFinished() {
        onDownloadComplete()
    }
}
