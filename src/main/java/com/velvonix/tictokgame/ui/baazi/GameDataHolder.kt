/*
 * Holds one game's card model with its chosen boot and third-party auth; those two are mutable so
 * they can be set later.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.data.model.ThirdPartyGameAuthResponse
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel

data class GameDataHolder(
	val gameTypeModel: BaaziCardDataModel.GameDataModel,
	var gameBootConfig: BaaziBoots? = null,
	var thirdPartyGameAuth: ThirdPartyGameAuthResponse? = null,
	val isResumeGameFlow: Boolean = false,
)
