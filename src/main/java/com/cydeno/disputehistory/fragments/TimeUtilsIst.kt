package com.cydeno.disputehistory.fragments

import com.velvonix.tictokgame.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * formatTimestamp with the zone choice the dispute screens pass: timestamp in seconds, formatted
 * in India Standard Time when asIst is set, else in the device's zone.
 */
internal fun TimeUtils.formatTimestamp(timestamp: Long, format: String, asIst: Boolean): String =
    SimpleDateFormat(format, Locale.getDefault()).apply {
        if (asIst) timeZone = TimeZone.getTimeZone("Asia/Kolkata")
    }.format(Date(timestamp * 1000))
