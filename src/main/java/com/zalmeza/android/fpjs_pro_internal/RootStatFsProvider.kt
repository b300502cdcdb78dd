/*
 * Builds a new StatFs for the file system holding the system root directory, so the figures are
 * read again on every call.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Environment
import android.os.StatFs

internal object RootStatFsProvider : () -> StatFs {
    override fun invoke(): StatFs {
        return StatFs(Environment.getRootDirectory().absolutePath)
    }
}
