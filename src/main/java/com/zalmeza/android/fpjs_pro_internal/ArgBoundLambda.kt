/*
 * Turns a SingletonHolder function into a no-argument one by passing the SingletonHolder object on
 * every call.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ArgBoundLambda(
    private val function: (SingletonHolder) -> Any?,
): () -> Any? {
    override fun invoke(): Any? {
        return function(SingletonHolder)
    }
}
