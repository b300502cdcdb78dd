/*
 * Looks up the activity manager system service from the held context on each call, and gives null
 * when the lookup returns none.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.app.ActivityManager
import android.content.Context

internal class ActivityManagerProvider(private val context: Context) : () -> ActivityManager? {
    override fun invoke(): ActivityManager? {
        return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    }
}
