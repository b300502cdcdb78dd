package com.velvonix.tictokgame.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

fun getRunningAppProcesses2(context: Context): List<ActivityManager.RunningAppProcessInfo>? =
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses

@JvmName("contextGetRunningAppProcesses2")
fun Context.getRunningAppProcesses2(): List<ActivityManager.RunningAppProcessInfo>? = getRunningAppProcesses2(this)

/**
 * The name of this process: from Application on P and later, else from the running processes.
 */
fun getProcessName(context: Context): String? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
    else getRunningAppProcesses2(context)?.find { it.pid == Process.myPid() }?.processName

@JvmName("contextGetProcessName")
fun Context.getProcessName(): String? = getProcessName(this)
