/*
 * Singleton no-argument function that does nothing when invoked.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object UnitLambda: () -> Unit {
    override fun invoke() { }
}
