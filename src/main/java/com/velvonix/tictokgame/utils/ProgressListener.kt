/*
 * Callback with no-argument hooks for start, finish and error.
 */
package com.velvonix.tictokgame.utils

interface ProgressListener {
    fun onStart()
    fun onFinish()
    fun onError()
}
