/*
 * A coroutine exception handler that logs exceptions under the helper's tag. It must be built with
 * CoroutineExceptionHandler.Key so that a coroutine context lookup finds it.
 */
package com.cydeno.autoRefund

import com.cydeno.logger.WLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DbProcessorExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        WLogger.tag("GameMetaDataUtilityHelper").logError(exception)
    }
}
