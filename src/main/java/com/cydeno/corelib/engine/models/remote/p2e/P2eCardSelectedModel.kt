/*
 * Serializable packet carrying the selected card, a list of card ids and the time left in the
 * round, with equality, hashing and text written by hand over all three fields.
 */
package com.cydeno.corelib.engine.models.remote.p2e

import kotlinx.serialization.Serializable

@Serializable
class P2eCardSelectedModel(
    val selectedCard: CardIdModel,
    val cardIds: List<CardIdModel>,
    val roundTimeLeft: Long
) : P2eBasePacket() {
    /**
     * List equality goes element by element in order, so the same ids in another order make two
     * packets unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is P2eCardSelectedModel) return false
        if (selectedCard != other.selectedCard) return false
        if (cardIds != other.cardIds) return false
        if (roundTimeLeft != other.roundTimeLeft) return false
        return true
    }

    override fun hashCode(): Int {
        var result = selectedCard.hashCode()
        result = 31 * result + cardIds.hashCode()
        result = 31 * result + roundTimeLeft.hashCode()
        return result
    }

    override fun toString(): String {
        return "P2eCardSelectedModel(selectedCard=$selectedCard, cardIds=$cardIds, roundTimeLeft=$roundTimeLeft)"
    }
}
