/*
 * Renders one stack frame in its standard toString form, with class, method, file and line.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StackTraceFormatter : (StackTraceElement) -> String {
    override fun invoke(p1: StackTraceElement): String {
        return p1.toString()
    }
}
