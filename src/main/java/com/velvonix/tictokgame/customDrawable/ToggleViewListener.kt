/*
 * Callback contract for index-based toggle selection, start and stop events.
 */
package com.velvonix.tictokgame.customDrawable

interface ToggleViewListener {
    fun onToggleSelected(index: Int)
    fun onToggleStart(index: Int)
    fun onToggleStop(index: Int)
}
