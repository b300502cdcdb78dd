/*
 * Lowers count under a lock and runs executeOnCompletion outside the lock, only on the call that
 * reaches exactly zero.
 */
package com.cydeno.gameBloc.utils

class CountDownExecutor(@Volatile var count: Int, var executeOnCompletion :() -> Unit) {
    fun countDown(){
        val completed = synchronized(this) {
            count -= 1
            count == 0
        }
        if (completed) {
            executeOnCompletion()
        }
    }
}
