/*
 * An Event carrying a single message string.
 */
package com.velvonix.tictokgame.utils

class CrashlyticsEventLogString(val msg: String): Event()
