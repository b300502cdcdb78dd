/*
 * True only when the given Long equals zero; every other value, negative or positive, gives false.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object IsZeroLongCheck : (Long) -> Boolean {

    override operator fun invoke(p1: Long): Boolean {
        return p1 == 0L
    }

}
