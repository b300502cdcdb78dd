/*
 * An Event carrying a Throwable and an optional map of custom keys.
 */
package com.velvonix.tictokgame.utils

class CrashlyticsEventLogError(val error: Throwable, val customKeys: Map<String, Any>? = null): Event()
