/*
 * Supplies, when invoked, a fixed message saying the player cannot start while still preparing.
 */
package com.cydeno.uitoolkit.utils

object BellPrepareMessage : () -> String {
    override fun invoke() = "can't' start player as its still in prepare state"
}
