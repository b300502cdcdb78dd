/*
 * An Event carrying an optional map of custom keys to values.
 */
package com.velvonix.tictokgame.utils

class CrashlyticsEventCustomKeys(val customKeys: Map<String, Any>? = null) : Event()
