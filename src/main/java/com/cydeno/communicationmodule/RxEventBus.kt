/*
 * Publishes events through an RxJava PublishSubject. Each subscribeEvent call adds another
 * subscriber, and events pushed before any subscription are not replayed.
 */
package com.cydeno.communicationmodule

import android.annotation.SuppressLint
import com.velvonix.tictokgame.utils.Event
import io.reactivex.Notification
import io.reactivex.subjects.PublishSubject

class RxEventBus : EventBus {
    private val subject = PublishSubject.create<Event>()
    var subscribed: Boolean = false

    @SuppressLint("CheckResult")
    override fun subscribeEvent(
        onNext: (Event) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        fun dispatchNotification(notification: Notification<Event>) {
            try {
                when {
                    // Completion notifications match neither branch and are ignored.
                    notification.isOnNext -> onNext(notification.value!!)
                    notification.isOnError -> onError(notification.error!!)
                }
            } catch (e: Throwable) {
                // Catching callback failures here keeps the subscription alive for later events.
                onError(e)
            }
        }


        with(subject.materialize()) {
            subscribe({ dispatchNotification(it) }, { onError(it) })
        }
        subscribed = true
    }

    override fun pushEvent(event: Event) {
        // Subscribers run synchronously on the pushing thread, since no scheduler is applied.
        subject.onNext(event)
    }

}
