package com.cydeno.filedownloader

import android.app.Application
import android.os.Looper
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * Test application standing in for the Hilt app: its component serves DownloadManager's
 * DOWNLOAD_TIMEOUT entry point. The builder it configures sends every download to the local
 * server on 127.0.0.1:[port].
 */
class DownloadTestApp : Application(), GeneratedComponentManager<Any> {
    override fun onCreate() {
        super.onCreate()
        // Robolectric reports no free space; OkDownload checks it before writing.
        ShadowStatFs.registerStats(filesDir, 1024, 1024, 1024)
    }

    override fun generatedComponent(): Any = object : DownloadManager.DownloadManagerEntryPoint, GeneratedComponent {
        override val timeoutConfigurer: (OkHttpClient.Builder) -> Unit = { builder ->
            builder.addInterceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme("http").host("127.0.0.1").port(port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
    }

    companion object {
        @Volatile
        var port = 0
    }
}

/** Runs the main looper (OkDownload calls back on it) until [done] holds, for at most 10 s. */
fun idleMainUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** A local file host on 127.0.0.1 serving [body]; it answers OkDownload's Range requests with 206. */
fun fileServer(body: String) = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val range = request.getHeader("Range")?.removePrefix("bytes=")?.split("-")
                ?: return MockResponse().setBody(body)
            val from = range[0].toInt()
            val to = range[1].toIntOrNull() ?: (body.length - 1)
            return MockResponse().setResponseCode(206)
                .setHeader("Content-Range", "bytes $from-$to/${body.length}")
                .setBody(body.substring(from, to + 1))
        }
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
}
