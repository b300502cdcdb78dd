/*
 * Registers per-topic callbacks with the shared SSE manager and keeps its own list so they can be
 * removed one at a time or all together. Each delivered value starts a coroutine in the given
 * scope, on the main or default dispatcher, which runs the caller's action unless the scope was
 * cancelled. Each topic name can be registered only once per instance until it is removed.
 */
package com.velvonix.tictokgame.centralSSE

import android.app.Application
import com.velvonix.tictokgame.domain.SSEManagerInterface
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DataChangeObserver(
    val viewModelScope: CoroutineScope,
    val application: Application
) {
    /**
     * Created on the first add and null until then, so the removal methods do nothing before any
     * registration.
     */
    private var observers: MutableList<SSEObserver<*>>? = null

    companion object {
        private inline fun <T> launchDataChange(
            observer: DataChangeObserver,
            dispatcher: CoroutineDispatcher,
            crossinline dataChangeAction: (T) -> Unit,
            data: T,
            timestamp: Long
        ) {
            // Every delivery launches its own coroutine, so on the default dispatcher actions may
            // overlap.
            observer.viewModelScope.launch(dispatcher) {
                if (!isActive) return@launch
                dataChangeAction(data)
            }
        }
    }

    private fun addObserver(observer: SSEObserver<*>) {
        if (observers == null) observers = mutableListOf()
        observers?.add(observer)
    }

    private fun hasObserver(topicName: String): Boolean {
        // Matches on the topic name alone, so topics sharing a name but not a serializer count as
        // one.
        return observers?.any { it.sseTopic.topic == topicName } == true
    }

    fun <T> observeDataChange(
        sseTopic: SSETopic<T>,
        observeOnMainThread: Boolean,
        dataChangeAction: (data: T) -> Unit
    ) {
        // A repeat registration for a name is ignored, and the first action stays in place.
        if (hasObserver(sseTopic.topic)) return
        val dispatcher = if (observeOnMainThread) Dispatchers.Main else Dispatchers.Default
        val observer = SSEObserver<T>(
            sseTopic = sseTopic,
            dataReceiver = { data, timestamp ->
                launchDataChange(
                    observer = this,
                    dispatcher = dispatcher,
                    dataChangeAction = dataChangeAction,
                    data = data,
                    timestamp = timestamp
                )
            }
        )

        addObserver(observer)
        // The local list and the manager hold the same observer object, which removeObserver later
        // passes back to unregister it.
        SSEManagerInterface.getInstance(application).addObserver(observer)
    }

    fun observeDataChangeByName(
        topicName: String,
        observeOnMainThread: Boolean,
        dataChangeAction: (data: Unit) -> Unit
    ) {
        observeDataChange(createTopic(topicName), observeOnMainThread, dataChangeAction)
    }

    fun removeAllObservers() {
        observers?.apply {
            forEach { observer ->
                SSEManagerInterface.getInstance(application).removeObserver(observer)
            }
            clear()
        }
    }

    fun removeObserver(topicName: String) {
        // Only the first match is removed, and the duplicate check in observeDataChange keeps it
        // the only one.
        val observer = observers?.find { it.sseTopic.topic == topicName } ?: return
        observers?.remove(observer)
        SSEManagerInterface.getInstance(application).removeObserver(observer)
    }
}
