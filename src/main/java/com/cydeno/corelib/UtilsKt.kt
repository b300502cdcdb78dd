/*
 * Extension helpers: exhaustive returns its receiver unchanged, and bytesToString writes each byte
 * as a signed decimal followed by ", ", including the last.
 */
package com.cydeno.corelib

val <T> T.exhaustive: T
    get() = this

fun ByteArray.bytesToString() = buildString {
    for (b in this@bytesToString) {
        append("$b, ")
    }
}
