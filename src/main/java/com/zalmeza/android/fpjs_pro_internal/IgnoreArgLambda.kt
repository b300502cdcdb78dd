/*
 * Wraps a no-argument producer so it fits a SingletonHolder function.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class IgnoreArgLambda(
    private val producer: () -> Any?,
): (SingletonHolder) -> Any? {
    /**
     * The holder is ignored.
     */
    override fun invoke(holder: SingletonHolder): Any? {
        return producer()
    }
}
