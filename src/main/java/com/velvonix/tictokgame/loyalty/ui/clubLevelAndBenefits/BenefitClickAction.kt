/*
 * Maps integer benefit click types to actions, 1 to CheckIn and 2 to Deeplink; fromType passes any
 * other type's null match to requireNotNull with a message naming it.
 */
package com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits

import com.velvonix.tictokgame.utils.requireNotNull

enum class BenefitClickAction(val type: Int) {
    CheckIn(1),
    Deeplink(2);

    companion object {
        fun fromType(type: Int): BenefitClickAction = entries.firstOrNull { it.type == type }.requireNotNull(
            "Benefit Action not defined for type: $type"
        )
    }
}
