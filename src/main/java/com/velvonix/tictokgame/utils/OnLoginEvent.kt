package com.velvonix.tictokgame.utils

/**
 * its Event if onLogin happen
 */
object OnLoginEvent : Event(distinct = true)
