/*
 * Turns the indexed function content into a one-argument function that takes a Number index;
 * content and items must both be set before invoke is called.
 */
package com.cydeno.zoTV.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ProfileSettingsListItemsIndexed1 protected constructor() : Lambda<Any?>(1), Function1<Any?, Any?> {
    lateinit var content: Function2<Int, Any?, Any?>
    lateinit var items: List<Any?>
    fun invokeItem(i:Int):Any?{
        return content.invoke(i,items[i])
    }
    override fun invoke(p1: Any?): Any? {
        return invokeItem((p1 as Number).toInt())
    }
}
