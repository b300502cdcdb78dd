/*
 * Two callbacks, one run when a touch action starts, one when it ends.
 */
package com.velvonix.tictokgame.utils

interface TouchActionListener {
    fun onActionStart()
    fun onActionEnd()
}
