/*
 * Defines the offer tabs, each mapped to a fixed integer type code.
 */
package com.velvonix.tictokgame.data.model

enum class OffersTabType(val type: Int) {
    ALL_OFFERS(1),
    BENEFITS(2);

    companion object
}
