/*
 * Holds a plain callback so a suspend context can call it; run invokes it once per call.
 */
package com.velvonix.tictokgame.checkinFeature

private class OnEndLifecycleCallback(
    private val callback: () -> Unit
) {

    suspend fun run() {
        callback()
    }
}
