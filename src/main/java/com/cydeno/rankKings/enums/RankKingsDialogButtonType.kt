/*
 * Maps ids 0 to 2 to dialog button actions; fromId hands requireNotNull a null for any unmatched
 * id, along with a message.
 */
package com.cydeno.rankKings.enums

import com.velvonix.tictokgame.utils.requireNotNull

enum class RankKingsDialogButtonType(private val id: Int) {
    Close(0),
    DeepLink(1),
    OpenCustomerSupport(2);

    fun getId(): Int = id

    companion object {
        fun fromId(id: Int): RankKingsDialogButtonType {
            return values().firstOrNull { it.id == id }.requireNotNull("FantasyButton type not found $id")
        }
    }
}
