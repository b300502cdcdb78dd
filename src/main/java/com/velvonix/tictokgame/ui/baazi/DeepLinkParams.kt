/*
 * Carries the deep-link fields of a game action as one value, with every field optional and the
 * resume flag false by default.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.zoPlay.models.remote.GameActionType

data class DeepLinkParams(
	val deepLink: String? = null,
	val deeplinkGameId: String? = null,
	val deeplinkDefaultBoot: String? = null,
	var pokerTournamentCode: String? = null,
	val isResumeGameFlow: Boolean = false,
	val formatId: String? = null,
	val tableId: String? = null,
	val lobbyCode: String? = null,
	val pvtTableBootInfo: String? = null,
	val defaultTabId: Int? = null
) {
	companion object {
		/**
		 * Copies each field one to one from a DeepLink action; any other action type, or null,
		 * gives null.
		 */
		fun fromActionType(action: GameActionType?): DeepLinkParams? {
			if (action is GameActionType.DeepLink) {
				return DeepLinkParams(
					deepLink = action.deepLink,
					deeplinkGameId = action.deeplinkGameId,
					deeplinkDefaultBoot = action.deeplinkDefaultBoot,
					pokerTournamentCode = action.pokerTournamentCode,
					isResumeGameFlow = action.isResumeGameFlow,
					formatId = action.formatId,
					tableId = action.tableId,
					lobbyCode = action.lobbyCode,
					pvtTableBootInfo = action.pvtTableBootInfo,
					defaultTabId = action.defaultTabId
				)
			}
			return null
		}
	}
}
