/*
 * Event carrying a log message together with its tag.
 */
package com.velvonix.tictokgame.utils

class LogMessage(val tag: String, val msg: String) : Event()
