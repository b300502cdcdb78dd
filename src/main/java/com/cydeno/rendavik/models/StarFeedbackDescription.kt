/*
 * Serializable pair of starColor and message strings, kept internal to the module and read
 * elsewhere through the two getter functions.
 */
package com.cydeno.rendavik.models

import kotlinx.serialization.Serializable

@Serializable
data class StarFeedbackDescription(

    internal val starColor: String,
    internal val message: String

) {
    fun getMessage(): String {
        return message
    }

    fun getStarColor() : String {
        return starColor
    }
}
