/*
 * Closed set of game click actions: three singletons, each exposing a string constant, and
 * DeepLink, which carries optional launch parameters.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

sealed interface GameActionType : ZOPlayBaseClickActionType {

    data object Baazi : GameActionType {
        const val TYPE = "baazi"

        override val type: String
            get() = TYPE
    }

    data object Tournament : GameActionType {
        const val TYPE = "tournament"

        override val type: String
            get() = TYPE
    }

    data object WorldWar : GameActionType {
        const val TYPE = "world_war"

        override val type: String
            get() = TYPE
    }

    /**
     * Every field has a default, so DeepLink() is valid; as a data class, two instances with equal
     * fields are equal.
     */
    data class DeepLink(
        val deepLink: String? = null,
        val deeplinkGameId: String? = null,
        val deeplinkDefaultBoot: String? = null,
        val pokerTournamentCode: String? = null,
        val isResumeGameFlow: Boolean = false,
        val formatId: String? = null,
        val tableId: String? = null,
        val lobbyCode: String? = null,
        val pvtTableBootInfo: String? = null,
        val defaultTabId: Int? = null
    ) : GameActionType {
        /**
         * Unlike the singletons, this type string is a bare literal with no TYPE constant.
         */
        override val type: String
            get() = "deep_link_game"
    }
}
