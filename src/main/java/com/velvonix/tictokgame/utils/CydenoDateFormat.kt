package com.velvonix.tictokgame.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A date pattern bound to a locale, the device's unless given.
 */
class CydenoDateFormat(private val pattern: String, private val locale: Locale = Locale.getDefault()) {

    fun formatDate(date: Date): String = SimpleDateFormat(pattern, locale).format(date)
}
