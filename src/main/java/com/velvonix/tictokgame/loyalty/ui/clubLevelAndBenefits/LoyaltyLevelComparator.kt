/*
 * Orders VIPLevelBenefitsData items by loyaltyLevel, ascending; both arguments are cast, so a null
 * or any other type fails the cast.
 */
package com.velvonix.tictokgame.loyalty.ui.clubLevelAndBenefits

import com.velvonix.tictokgame.loyalty.model.VIPLevelBenefitsData

class LoyaltyLevelComparator<T> : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as VIPLevelBenefitsData).loyaltyLevel, (o2 as VIPLevelBenefitsData).loyaltyLevel)
    }

}
