/*
 * Enum of skip data kinds, each bound to an integer code: 1 for strip, 2 for document.
 */
package com.velvonix.tictokgame.kycmodule.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class SkipDataType(
    val type: Int
){
    STRIP_TYPE(
        type = 1
    ),
    DOC_TYPE(
        type = 2
    );

    companion object{
        /**
         * Scans the constants for a matching code; for an unmatched code such as 3, null and the
         * message go to requireNotNull.
         */
        fun fromType(type: Int) : SkipDataType {
            return requireNotNull(
                values().firstOrNull {
                    it.type == type
                },
                "Invalid SkipDataType : $type"
            )
        }
    }
}
