package com.cydeno.filedownloader

import com.cydeno.filedownloader.schedular.Priority
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DownloadTestApp::class)
class DownloaderTest {

    @Test
    fun downloadsFileThroughPriorityScheduler() {
        val server = fileServer("asset-bytes")
        DownloadTestApp.port = server.port
        val app = RuntimeEnvironment.getApplication()
        DownloadManager.init(app)

        val downloader = Downloader(app, "http://127.0.0.1:${server.port}/assets/pack.zip", "assets/pack.zip", Priority.HIGH)
        downloader.downloadFile()
        idleMainUntil { downloader.status.value != DownloadManager.DOWNLOAD_STATUS.STARTED }

        assertEquals(DownloadManager.DOWNLOAD_STATUS.COMPLETED, downloader.status.value)
        assertEquals("asset-bytes", File(app.filesDir, "assets/pack.zip").readText())
        assertEquals(100, downloader.progress.value)
        assertTrue(downloader.isDownloaded())
        assertEquals("/assets/pack.zip", server.takeRequest(1, TimeUnit.SECONDS)?.path)
        server.shutdown()
    }
}
