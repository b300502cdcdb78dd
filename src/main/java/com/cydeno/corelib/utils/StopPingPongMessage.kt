/*
 * Function object that always returns the fixed status text for stopping ping pong.
 */
package com.cydeno.corelib.utils

internal object StopPingPongMessage : () -> String {
    override fun invoke(): String {
        return "Stopping ping pong"
    }
}
