/*
 * Finds the current process among running app processes by name and returns its ActivityManager
 * memory figures via getMemoryStatsInMb, or an empty map.
 */
package com.velvonix.tictokgame.utils

import android.app.ActivityManager
import android.content.Context
import com.velvonix.tictokgame.BaseUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun getMemoryStats(): Map<String, Long> = withContext(Dispatchers.IO) {
    val context = BaseUI.application
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    getRunningAppProcesses2(context)?.find { getProcessName(context) == it.processName }?.let {
        // Only one pid is passed, so the result holds exactly one entry.
        am.getProcessMemoryInfo(intArrayOf(it.pid))[0].getMemoryStatsInMb()
    }.orEmpty()
}
