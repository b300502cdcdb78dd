package com.velvonix.tictokgame.domain

import android.app.Application
import com.velvonix.tictokgame.centralSSE.SSEObserver
import com.velvonix.tictokgame.centralSSE.TopicObserverState
import kotlinx.coroutines.CancellableContinuation
import unnamed.SSEManager

/**
 *  Central SSE manager
 */
interface SSEManagerInterface {
	/**
	 * Process-wide singleton. The first Application passed in is kept, and later arguments are
	 * ignored.
	 */
	companion object {
		@Volatile
		private var instance: SSEManagerInterface? = null

		@JvmStatic
		fun getInstance(application: Application): SSEManagerInterface {
			// Double-checked locking. The volatile read skips the lock once the instance is set,
			// and the second check stops two threads from each creating an SSEManager.
			return instance ?: synchronized(this) {
				instance ?: SSEManager(application).also { instance = it }
			}
		}
	}

	/**
	 * To establish the SSE connection for the given topic.
	 *
	 * @param topic The topic to establish the connection for
	 * @param continuation Optional continuation that receives the [TopicObserverState]
	 */
	fun establishConnection(topic: String, continuation: CancellableContinuation<TopicObserverState>? = null)

	/**
	 * To observe the topic events
	 *
	 * @param observer SSEObserver which will be used to observe topic events
	 * @param continuation Optional continuation that receives the [TopicObserverState]
	 */
	fun <T> addObserver(
		observer: SSEObserver<T>,
		continuation: CancellableContinuation<TopicObserverState>? = null
	)

	/**
	 * Suspended function to observe the topic events
	 * This function will return the result of the topic observation
	 *
	 * @return the result of the topic observation in sealed class [TopicObserverState]
	 */
	suspend fun <T> observeTopic(observer: SSEObserver<T>): TopicObserverState

	fun <T> removeObserver(observer: SSEObserver<T>,)

	fun isConnected(): Boolean

	fun setPaused(isPaused: Boolean)

	fun setAutoReconnect(enabled: Boolean)
}
