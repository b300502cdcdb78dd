package com.cydeno.zoTV.compose

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProfileSettingsListItemsIndexed2(val items: List<Any?>): Lambda<Any?>(1), Function1<Any?, Any?> {
    // Reads the item at the index; no content type is given
    fun invokeItem(i: Int): Any? {
        // The read's only effect is the bounds check: an index outside items throws, and null is
        // always returned.
        items[i]
        return null
    }

    override fun invoke(p1: Any?): Any? {
        return invokeItem((p1 as Number).toInt())
    }
}
