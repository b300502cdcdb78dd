/*
 * Runs the given block once, immediately, on the calling thread.
 */
package com.velvonix.tictokgame.spinner

fun endWithLifecycleScope(f: () -> Unit) {
    f()
}
