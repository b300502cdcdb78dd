/*
 * Lists game engine kinds. Each has a numeric code, a flag for whether it needs a game process and
 * an asset folder name, and the companion maps codes back to constants.
 */
package com.cydeno.util

enum class GameEngine(val code: Int, val requireGameProcess: Boolean, val assetFolder: String) {
    ANDROID(0, false, "ANDROID"),
    UNITY(1, true, "UNITY"),
    WEB_UNITY(2, true, "WEB_UNITY"),
    WEB(3, false, "WEB"),
    THIRD_PARTY(4, false, "THIRD_PARTY"),
    REACT_GAME(5, false, "REACT_GAME"),
    WEB_LOCAL(6, true, "WEB_LOCAL"),
    CLOUD_GAMING(7, false, "CLOUD_GAMING");

    companion object {
        /**
         * Throws NoSuchElementException when no constant has this code.
         */
        fun fromCode(code: Int): GameEngine = values().first { it.code == code }

        /** The engine with this code; throws NoSuchElementException for an unknown code, like fromCode. */
        fun getEngine(code: Int): GameEngine = fromCode(code)

        /**
         * Returns the default instead of throwing; with no default given, an unknown code yields
         * null.
         */
        fun fromCodeOrDefault(code: Int, default: GameEngine? = null): GameEngine? =
            values().find { it.code == code }
                ?: default
    }
}
