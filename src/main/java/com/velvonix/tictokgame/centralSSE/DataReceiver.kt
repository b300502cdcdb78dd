/*
 * Callback taking one value of type T with its timestamp.
 */
package com.velvonix.tictokgame.centralSSE

fun interface DataReceiver<T> {
    fun receive(data: T, timestamp: Long)
}
