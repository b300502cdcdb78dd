/*
 * Delivers events to registered callbacks through an unbounded coroutine channel. subscribeEvent
 * stores the callbacks and starts a consumer on the Default dispatcher. pushEvent either calls the
 * callback at once for sticky events, or queues the event tagged with the sender's thread. Queued
 * events reach whichever callbacks are set when they are consumed.
 */
package com.cydeno.communicationmodule

import com.velvonix.tictokgame.utils.Event
import dagger.hilt.android.internal.ThreadUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineEventBus : EventBus {
    // Uncaught failures inside the bus scope are deliberately ignored
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { coroutineContext, throwable ->

    })
    var subscribed: Boolean = false
    /**
     * UNLIMITED capacity means send never suspends for space, so non-sticky events wait here until
     * the consumer reads them.
     */
    private val channel = Channel<EventData>(Channel.UNLIMITED)
    /**
     * Both callbacks default to no-ops, so a sticky event pushed before subscribeEvent reaches
     * nothing.
     */
    var onNext: ((Event) -> Unit) = {}
        private set
    var onError: ((Throwable) -> Unit) = {}
        private set

    override fun subscribeEvent(onNext: (Event) -> Unit, onError: (Throwable) -> Unit) {
        this.onNext = onNext
        this.onError = onError
        try {
            scope.launch {
                try {
                    channel.consumeEach { eventData ->
                        try {
                            // Events sent from the main thread are delivered on Dispatchers.Main;
                            // all others run on the consumer's Default worker.
                            if (eventData.isMainThread) {
                                withContext(Dispatchers.Main) {
                                    this@CoroutineEventBus.onNext(eventData.event)
                                }
                            } else {
                                this@CoroutineEventBus.onNext(eventData.event)
                            }
                        } catch (e: Exception) {
                            // Catching each event's failure keeps the consumeEach loop running for
                            // later events.
                            this@CoroutineEventBus.onError(e)
                        }
                    }
                } catch (e: Throwable) {
                    this@CoroutineEventBus.onError(e)
                }
            }
            subscribed = true
        } catch (e: Throwable) {
            this.onError(e)
        }
    }

    override fun pushEvent(event: Event) {
        try {
            // Sticky events skip the channel and run onNext synchronously on the caller's thread.
            if (event.sticky) {
                try {
                    onNext.invoke(event)
                } catch (e: Throwable) {
                    onError.invoke(e)
                }
            } else {
                // The thread is checked before launch because code inside the coroutine runs on a
                // Default worker.
                val eventData = EventData(event, ThreadUtil.isMainThread())
                scope.launch {
                    channel.send(eventData)
                }
            }
        } catch (e: Throwable) {
            // Failures while posting are ignored
        }
    }
}
