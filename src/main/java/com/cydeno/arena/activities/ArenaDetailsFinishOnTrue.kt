/*
 * Callback that finishes the details activity when passed true; false leaves it open.
 */
package com.cydeno.arena.activities

internal class ArenaDetailsFinishOnTrue(private val activity: ArenaDetailsActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) activity.finish()
    }
}
