/*
 * Ties each call-to-action kind to a fixed integer code, so plain Int fields can be turned back
 * into kinds.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class DetailsCtaType(val type: Int) {
    RETRY(0),
    SUBMIT(1),
    OK(2);

    companion object {
        /**
         * Scans values() in order; an unmatched code such as 3 gives null, which goes to
         * requireNotNull with "invalid DetailsCtaType".
         */
        fun fromType(type: Int) : DetailsCtaType {
            return requireNotNull(values().firstOrNull {
                it.type == type
            }, "invalid DetailsCtaType")
        }
    }
}
