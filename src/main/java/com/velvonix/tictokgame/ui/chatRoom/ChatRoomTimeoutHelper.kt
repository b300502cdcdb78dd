/*
 * Runs delayed callbacks on the main thread from a scope of its own. Each startTimer launches a
 * coroutine on Dispatchers.Default that waits timeoutMillis, then switches to Dispatchers.Main to
 * call the callback.
 */
package com.velvonix.tictokgame.ui.chatRoom

import com.velvonix.tictokgame.utils.recordCrashlyticsException
import java.util.NoSuchElementException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRoomTimeoutHelper(private val timeoutMillis: Long): CoroutineScope {
    /**
     * SupervisorJob keeps one failing timer from cancelling the others.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Default + SupervisorJob()

    fun startTimer(onTimerFinished: () -> Unit) {
        launch {
            delay(timeoutMillis)
            withContext(Dispatchers.Main) {
                onTimerFinished()
            }
        }
    }

    /** The home screen's form of startTimer. */
    fun startTimeout(onTimerFinished: () -> Unit) = startTimer(onTimerFinished)

    /** The home screen's form of cancelTimer. */
    fun cancel() = cancelTimer()

    fun cancelTimer() {
        try {
            // Cancels the scope's job, stopping every pending timer. The job stays cancelled, so
            // timers started afterwards never fire.
            coroutineContext.cancel()
        } catch (exception: NoSuchElementException) {
            recordCrashlyticsException(exception)
        }
    }

}
