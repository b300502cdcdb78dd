/*
 * Wraps the JVM wall clock so callers read milliseconds through one place.
 */
package com.cydeno.utilitymodule

object SystemTime {
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
