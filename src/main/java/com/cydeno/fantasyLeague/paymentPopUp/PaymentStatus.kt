/*
 * Maps integer payment status ids to PaymentStatus values.
 */
package com.cydeno.fantasyleague.paymentPopUp

import com.velvonix.tictokgame.utils.requireNotNull

enum class PaymentStatus(val id: Int) {
    SUCCESS(0),
    FAILED(1);

    companion object {
        /**
         * Any id other than 0 or 1 finds no entry and is passed to requireNotNull with the id in
         * its message.
         */
        fun fromId(id: Int): PaymentStatus {
            return entries.find { it.id == id }
                .requireNotNull("Unknown PaymentStatus type found, id: $id")
        }
    }
}
