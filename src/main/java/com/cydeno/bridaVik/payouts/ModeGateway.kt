package com.cydeno.bridaVik.payouts

/**
 * Ids 4 and 9 are not ordinals, so lookups must match on id.
 */
enum class ModeGateway(val id: Int) {
    JUSPAY(4),
    INAI(9);

    companion object {
        /**
         * Maps a numeric [id] back to the corresponding [ModeGateway].
         * Returns null when no gateway has that id.
         */
        fun fromId(id: Int): ModeGateway? = values().firstOrNull { it.id == id }
    }
}
