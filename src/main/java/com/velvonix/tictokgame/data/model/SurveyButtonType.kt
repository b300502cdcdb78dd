/*
 * Maps integer button types to two constants: 1 to SURVEY and 2 to CUSTOMER_SUPPORT.
 */
package com.velvonix.tictokgame.data.model

import com.velvonix.tictokgame.utils.requireNotNull

enum class SurveyButtonType(val type: Int) {
    SURVEY(1),
    CUSTOMER_SUPPORT(2);
    companion object {
        fun fromType(type: Int): SurveyButtonType = findByType(type)

        fun findByType(type: Int): SurveyButtonType {
            // For an unmatched type such as 3, find returns null, which goes to requireNotNull
            // with a message naming that type.
            return values().find { it.type == type }
                .requireNotNull("uknown survey button type $type")
        }
    }
}
