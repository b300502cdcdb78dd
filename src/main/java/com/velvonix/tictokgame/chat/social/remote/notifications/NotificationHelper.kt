package com.velvonix.tictokgame.chat.social.remote.notifications

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object NotificationHelper : LifecycleObserver {
    /**
     * Stays false until an ON_START event reaches this observer.
     */
    var isForeground = false
        private set

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onEnterForeground() { isForeground = true }

    /**
     * True from ON_START until the next ON_STOP, so a paused but still visible owner still
     * counts as foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onEnterBackground() { isForeground = false }
}
