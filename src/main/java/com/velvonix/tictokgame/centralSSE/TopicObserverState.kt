/*
 * Two-case result type in which a topic observation either failed or succeeded.
 */
package com.velvonix.tictokgame.centralSSE

sealed class TopicObserverState {
    data object Failed : TopicObserverState()

    data object Success : TopicObserverState()
}
