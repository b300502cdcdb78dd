/*
 * Pairs a topic with its receiver and an optional lifecycle owner.
 */
package com.velvonix.tictokgame.centralSSE

import androidx.lifecycle.LifecycleOwner

data class SSEObserver<T>(
    val sseTopic: SSETopic<T>,
    val lifecycleOwner: LifecycleOwner? = null,
    val dataReceiver: DataReceiver<T>
)
