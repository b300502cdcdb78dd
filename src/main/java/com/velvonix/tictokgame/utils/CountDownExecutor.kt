/*
 * Runs a completion callback when a counter of pending tasks reaches zero through countDown calls
 * from any thread.
 */
package com.velvonix.tictokgame.utils

class CountDownExecutor(
    count: Int,
    executeOnCompletion: () -> Unit,
) {
    private val onCompletion = executeOnCompletion

    @Volatile
    private var count = count

    init {
        // A zero count fires the callback right at construction.
        checkCompletion()
    }

    fun checkCompletion() {
        if (count == 0) {
            onCompletion.invoke()
        }
    }

    fun countDown() {
        // Decrement and test share one lock, so only the call hitting exactly zero fires.
        val reachedZero = synchronized(this) {
            count--
            count == 0
        }
        if (reachedZero) {
            onCompletion.invoke()
        }
    }
}
