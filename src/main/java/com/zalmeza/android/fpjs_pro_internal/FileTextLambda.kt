/*
 * Reads the whole file at the resolved probe location, decodes it as UTF-8 and trims whitespace;
 * read errors propagate.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal object FileTextLambda: () -> Any? {
    override fun invoke(): Any {
        return String(File(StoragePaths.probeLocation.resolve()).readBytes(), Charsets.UTF_8).trim()
    }
}
