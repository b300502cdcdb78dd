package com.cydeno.baazi.ui.base

import androidx.annotation.WorkerThread

interface WebGameEngineClientCallback {
    /**
     * Runs off the main thread, so switch to the main thread before touching views.
     */
    @WorkerThread
    fun onWebMessageReceived(message: String)

    /**
     * Called on the main thread once the game page has loaded. Default is a no-op.
     */
    fun onEngineReady() {}
}
