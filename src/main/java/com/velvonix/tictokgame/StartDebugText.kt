package com.velvonix.tictokgame

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.widget.TextView

/**
 * Shows this text view only in a debuggable build of the app (the version stamp and other
 * debug-only text); in any other build it is hidden.
 */
fun TextView.showDebugText(context: Context) {
    val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    visibility = if (debuggable) View.VISIBLE else View.GONE
}
