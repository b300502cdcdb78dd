/*
 * Gives view models a coroutine scope on the main dispatcher that prints uncaught failures, passes
 * them to onError and is cancelled when the view model is cleared.
 */
package com.cydeno.basemodule.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ViewModel : androidx.lifecycle.ViewModel() {

    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, throwable: Throwable
        ) {

            throwable.printStackTrace()
            onError(throwable)
        }
    }
    /**
     * SupervisorJob keeps one failed child from cancelling its sibling coroutines in the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main.plus(exceptionHandler).plus(SupervisorJob()))

    override fun onCleared()
    {
        super.onCleared()
         scope.cancel()
    }
    open fun onError(throwable: Throwable) {}
}
