/*
 * A single callback that reports a user interaction at a given position.
 */
package com.cydeno.rendavik.ui

interface OnUserInteractedListener {
    fun onUserInteracted(position: Int)
}
