/*
 * A singleton Event subclass that declares no members of its own.
 */
package com.velvonix.tictokgame.utils

object ResetAppIcon : Event()
