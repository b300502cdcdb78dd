package com.velvonix.tictokgame.utils

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import com.cydeno.communicationmodule.CoroutineEventBus
import com.cydeno.communicationmodule.EventBus
import com.cydeno.communicationmodule.RxEventBus
import kotlin.jvm.JvmStatic

/**
 * Usage guide:
 * Simply [EventX.post] to start sending a new event. To register to receive an event,
 * simply call [EventX.subscribe].
 */
@SuppressLint("CheckResult")
object EventX {

    @Volatile
    private var useCoroutineBus: Boolean = false

    /**
     * The bus type is fixed on first post or subscribe. Changing useCoroutineBus afterwards does
     * not switch it.
     */
    private val eventBus: EventBus by lazy { createEventBus() }

    private fun createEventBus(): EventBus {
        return if (useCoroutineBus) CoroutineEventBus() else RxEventBus()
    }

    @JvmStatic
    fun post(event: Event) = eventBus.pushEvent(event)

    /**
     * A failure while subscribing is passed to `onError`
     */
    @MainThread
    fun subscribe(
        useCoroutineBus: Boolean,
        onNext: (event: Event) -> Unit,
        onError: (error: Throwable) -> Unit
    ) {
        // Takes effect only if set before eventBus is first touched.
        EventX.useCoroutineBus = useCoroutineBus
        // Subscribe failures go to onError instead of being thrown.
        runCatching { eventBus.subscribeEvent(onNext, onError) }.onFailure(onError)
    }
}

/** Posts this event on the app-wide bus. */
fun Event.post() = EventX.post(this)
