package com.velvonix.tictokgame.ui.baazi

/**
 * Defines the type of Baazi card.
 *
 * @property type The type ID of the card.
 */
enum class BaaziCardType(val type: Int) {
    /** Represents a game card. */
    GAME_CARD(1),
    /** Represents an information dialog card. */
    INFO_DIALOG_CARD(2),
    /** Represents a deeplink card. */
    DEEPLINK_CARD(3);

    /**
     * Linear scan over all entries; an unknown ID gives null, e.g. fromType(2) is INFO_DIALOG_CARD
     * and fromType(4) is null.
     */
    companion object {
        /**
         * Retrieves a [BaaziCardType] based on its type ID.
         *
         * @param typeId The type ID.
         * @return The corresponding [BaaziCardType], or null if not found.
         */
        fun fromType(typeId: Int) = values().firstOrNull { it.type == typeId }
    }
}
