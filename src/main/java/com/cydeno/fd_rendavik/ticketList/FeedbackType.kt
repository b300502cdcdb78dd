/*
 * Maps integer codes 1 to 4 onto feedback variants, falling back to NO_THUMBS for null or unknown
 * codes.
 */
package com.cydeno.fd_rendavik.ticketList

enum class FeedbackType(val type: Int) {
    NO_THUMBS(1),
    TWO_THUMBS(2),
    POSITIVE_FEEDBACK(3),
    NEGATIVE_FEEDBACK(4)
    ;


    companion object {
        fun fromType(type: Int?): FeedbackType {
            return entries.find { it.type == type } ?: NO_THUMBS
        }

    }
}
