/*
 * Tells Gson to skip fields that carry the Exclude annotation, to keep a null field, and never to
 * skip a whole class.
 */
package com.velvonix.tictokgame

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

class AnnotationExclusionStrategy : ExclusionStrategy {

    override fun shouldSkipField(field: FieldAttributes?): Boolean {
        return field?.getAnnotation(Exclude::class.java) != null
    }

    override fun shouldSkipClass(c: Class<*>?): Boolean {
        return false
    }
}
