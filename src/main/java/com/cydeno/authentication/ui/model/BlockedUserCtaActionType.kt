/*
 * Maps integer action codes from the blocked-user flow to enum constants by a linear search over
 * entries.
 */
package com.cydeno.authentication.ui.model

import com.velvonix.tictokgame.utils.orThrow

enum class BlockedUserCtaActionType(val type: Int){
    CUSTOMER_SUPPORT(1),APPEAL_FORM(2),KYC_TRIGGER(3);
    companion object{
        fun fromType(type: Int): BlockedUserCtaActionType {
            // An unknown code such as 4 matches no entry, so firstOrNull yields null before
            // orThrow is applied.
            return entries.firstOrNull { it.type == type }.orThrow("Invalid action type in blocked User Flow")
        }
    }
}
