/*
 * A single shared Event instance, constructed with distinct set to true.
 */
package com.velvonix.tictokgame.utils

object OnLogout : Event(distinct = true)
