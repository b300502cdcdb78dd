/*
 * Tournament helpers for copying text to the clipboard and confirming with a toast, for turning
 * gradient colour strings into an IntArray, and for formatting second-based timestamps with
 * CydenoDateFormat.
 */
package com.velvonix.tictokgame.tournament.constants

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.velvonix.tictokgame.tournament.R
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.showShortToast
import com.velvonix.tictokgame.utils.CydenoDateFormat

import java.util.Date

object Constants {
    fun copyToClipboard(context: Context,value : String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("RoomData", value)
        clipboard.setPrimaryClip(clip)
        showShortToast(getStringFromHelper(R.string.d,value), context)
    }
    /**
     * Delegates to the shared utils Constants of the same name, so both produce the same colour
     * conversion.
     */
    fun toColorArray(bgGradient: ArrayList<String>): IntArray {
        return com.velvonix.tictokgame.utils.Constants.toGradientColors(bgGradient)
    }
    /** [timestamp] (seconds) in [timeFormat]; see the Long form. */
    @JvmName("formatTimestampOf")
    fun formatTimestamp(timestamp: Long, timeFormat: String): String = timestamp.formatTimestamp(timeFormat)

    fun Long.formatTimestamp(timeFormat: String): String {
        // The timestamp is in seconds, but Date expects milliseconds, so an input of 90 becomes
        // 90000 before formatting.
        val timestamp = this*1000
        val date = Date(timestamp)
        val dateFormat = CydenoDateFormat(timeFormat)
        return dateFormat.formatDate(date)
    }
}
