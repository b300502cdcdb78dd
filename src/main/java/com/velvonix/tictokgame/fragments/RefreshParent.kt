/*
 * Contract for a parent that reloads its content when asked.
 */
package com.velvonix.tictokgame.fragments

interface RefreshParent {
    fun refresh()
}
