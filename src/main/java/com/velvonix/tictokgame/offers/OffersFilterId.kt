/*
 * Names the numeric filter ids. fromId searches the entries in order, so fromId(2) gives USED, and
 * an unknown id reaches requireNotNull as null.
 */
package com.velvonix.tictokgame.offers

import com.velvonix.tictokgame.utils.requireNotNull

enum class OffersFilterId(val id: Int) {
    AVAILABLE(id = 1),
    USED(id = 2),
    EXPIRED(id = 3);

    companion object {
        fun fromId(id: Int): OffersFilterId {
            val offerId = OffersFilterId.entries.find { id == it.id }
            return offerId.requireNotNull("invalid OffersFilterId")
        }
    }
}
