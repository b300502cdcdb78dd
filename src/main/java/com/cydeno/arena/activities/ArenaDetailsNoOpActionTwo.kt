/*
 * A no-argument callback whose invocation has no effect, for places needing an action.
 */
package com.cydeno.arena.activities

internal object ArenaDetailsNoOpActionTwo : () -> Unit {
    override fun invoke() {
        doNothing()
    }
    private fun doNothing() {}
}
