package com.cydeno.disaster

import com.cydeno.disaster.models.ApkInfoModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeApkDownloaderHelperTest {

    @Test
    fun downloadsTheUpdateApkAndReportsItComplete() {
        DisasterConstant.initDisaster(RuntimeEnvironment.getApplication())
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(20_000) { 7 })))
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val apk = ApkInfoModel(versionCode = 42, downLoadUrl = server.url("/app.apk").toString(), appUpdateThreshold = 0)

        NativeApkDownloaderHelper.startDownload(apk)

        assertTrue(NativeApkDownloaderHelper.isApkDownloaded(42))
        assertEquals(100, NativeApkDownloaderHelper.getProgressSubject().value)
        server.shutdown()
    }
}
