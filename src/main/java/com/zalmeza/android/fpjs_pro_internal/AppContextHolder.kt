/*
 * Keeps the application context, falling back to the given context when reading it throws or
 * yields null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

internal class AppContextHolder(context: Context) {

    val applicationContext: Context = runCatching {
        context.applicationContext
    }.getOrNull() ?: context
}
