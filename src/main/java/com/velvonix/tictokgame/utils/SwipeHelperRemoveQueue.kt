/*
 * A LinkedList of row positions that refuses duplicates: add and addIfAbsent both return false and
 * skip a value already queued.
 */
package com.velvonix.tictokgame.utils

import java.util.LinkedList

// Keeps each position at most once
class SwipeHelperRemoveQueue : LinkedList<Int>() {
    fun addIfAbsent(e: Int): Boolean {
        return if (contains(e)) {
            false
        } else {
            super.add(e)
        }
    }

    override fun add(element: Int): Boolean {
        return addIfAbsent(element)
    }
}
