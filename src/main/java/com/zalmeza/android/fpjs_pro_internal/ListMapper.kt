package com.zalmeza.android.fpjs_pro_internal

internal class ListMapper(private val transform: (Any?) -> Any) : (Any?) -> List<Any> {

    /**
     * p1 must be a non-null List. Items are transformed in their original order.
     */
    override fun invoke(p1: Any?): List<Any> {
        val items = p1 as List<*>
        return items.map(this.transform)
    }
}
