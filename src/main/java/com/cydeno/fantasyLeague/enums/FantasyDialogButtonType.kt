/*
 * Maps integer ids to dialog button actions; fromId hands an unmatched id to orThrow with the id.
 */
package com.cydeno.fantasyleague.enums

import com.velvonix.tictokgame.utils.orThrow

internal enum class FantasyDialogButtonType(val id: Int) {
    Close(0),
    DeepLink(1),
    OpenCustomerSupport(2);

    companion object {
        fun fromId(id: Int) =
            values().find { it.id == id }.orThrow("FantasyButton type not found $id")
    }
}
