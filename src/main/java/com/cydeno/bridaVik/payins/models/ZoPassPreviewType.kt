package com.cydeno.bridaVik.payins.models

enum class ZoPassPreviewType(val type: Int) {
    NonSubscriber(1),
    TrialUser(2),
    ActiveUser(3),
    PausedUser(4),
    PassExpiredUser(5);

    companion object {
        /**
         * Returns null for unmapped codes such as 0 or 6; keep codes unique.
         */
        fun findByType(type: Int): ZoPassPreviewType? {
            return entries.find { it.type == type }
        }

        /** The same lookup, under the name the compose wallet uses. */
        fun fromValue(type: Int): ZoPassPreviewType? = findByType(type)
    }
}
