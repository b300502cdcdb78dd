/*
 * Callable object whose invoke always returns the fixed ping pong start message.
 */
package com.cydeno.corelib.utils

internal object RunPingCommandMessage : () -> String {
    override fun invoke(): String {
        return "Starting ping pong"
    }
}
