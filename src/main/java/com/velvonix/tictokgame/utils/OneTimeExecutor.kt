/*
 * Runs only the first function given to runOnce; compare-and-set turns later or concurrent calls
 * into no-ops.
 */
package com.velvonix.tictokgame.utils

import java.util.concurrent.atomic.AtomicBoolean

class OneTimeExecutor {
    private val notYetRun = AtomicBoolean(true)

    fun runOnce(function: () -> Unit) {
        if (notYetRun.compareAndSet(true, false)) {
            function()
        }
    }
}
