/*
 * Sets up the process-wide OkDownload singleton once, with an OkHttp connection factory whose
 * client builder gets its timeouts from a Hilt-provided configurer. It also holds a replaceable
 * selector that decides whether priority downloading is used. The first init call builds the
 * singleton, and later calls only swap the selector. DOWNLOAD_STATUS is the state type that
 * downloaders and the aggregating handler report.
 */
package com.cydeno.filedownloader

import android.app.Application
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import okhttp3.OkHttpClient

object DownloadManager {

    /**
     * ERROR is a class so each instance can carry an optional cause, while the other states are
     * singleton objects compared by identity.
     */
    sealed class DOWNLOAD_STATUS {
        object NOT_STARTED : DOWNLOAD_STATUS()
        object STARTED : DOWNLOAD_STATUS()
        class ERROR(val error: Throwable? = null) : DOWNLOAD_STATUS()
        object COMPLETED : DOWNLOAD_STATUS()
    }

    private var initialized = false
    /**
     * Until init supplies another selector, usePriority returns true.
     */
    private var usePriorityDownloader: () -> Boolean = { usePriorityByDefault() }

    fun usePriorityByDefault(): Boolean {
        return true
    }

    // When no selector is passed, the currently configured one is kept.
    fun init(app: Application, usePriorityDownloader: () -> Boolean = DownloadManager.usePriorityDownloader) {
        // This is assigned before the initialized check, so repeated init calls can still change
        // the selector.
        DownloadManager.usePriorityDownloader = usePriorityDownloader
        if (initialized) return
        initialized = true

        val okHttpClientBuilder = OkHttpClient.Builder()
        // The configurer bound under DOWNLOAD_TIMEOUT mutates the builder in place before the
        // connection factory captures it.
        EntryPoints.get(app, DownloadManagerEntryPoint::class.java)
            .timeoutConfigurer
            .invoke(okHttpClientBuilder)
        val factoryBuilder = DownloadOkHttp3Connection.Factory().setBuilder(okHttpClientBuilder)
        OkDownload.setSingletonInstance(
            OkDownload.Builder(app)
                .connectionFactory(factoryBuilder)
                .build()
        )
    }

    fun usePriority(): Boolean {
        // The selector is evaluated on every call rather than cached.
        return usePriorityDownloader.invoke()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface DownloadManagerEntryPoint {
        @get:Named("DOWNLOAD_TIMEOUT")
        val timeoutConfigurer: (OkHttpClient.Builder) -> Unit
    }
}
