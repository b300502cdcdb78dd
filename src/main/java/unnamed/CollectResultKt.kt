package unnamed

import com.cydeno.logger.WLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects a Flow and passes each emitted value to [data].
 *
 * Exceptions thrown while the flow runs are caught and passed to [onException].
 *
 * @param T The type of values emitted by the flow.
 * @param onException Optional callback invoked when an exception occurs. Default implementation
 *                    logs the error via [logCollectError].
 * @param data Suspending callback invoked with each emitted value; values are collected with
 *             [collectLatest], so a new value cancels a still running call.
 *
 * @see Flow.catch
 */
suspend fun <T> Flow<T>.collectResult(
    onException: (Throwable) -> Unit = ::logCollectError,
    data: suspend (T) -> Unit,
) {
    catch { onException(it) }.collectLatest { data(it) }
}

    /**
     * Logs collection errors.
     */
fun logCollectError(e: Throwable) {
    // Only the message is written, without the stack trace. A null message appears as "null".
    WLogger.forest.tag("CollectResult").logErrorMessage { "Error while collecting result , ${e.message}" }
}
