/*
 * Groups one game's chosen boot, tutorial display count and threshold, free-play SDK config,
 * how-to-play data and selected format id.
 */
package com.velvonix.tictokgame.ui.baazi

import com.velvonix.tictokgame.data.model.HowToPlayMetaData
import com.velvonix.tictokgame.model.melvonor.BaaziBoots
import com.cydeno.model.FreePlaySDKConfig

data class GameConfigSelectedValues(
	val gameBootConfig: BaaziBoots?,
	val showTut: Boolean,
	val tutShowCount: Int,
	val showTutThreshold: Int,
	val freePlaySDKConfig: FreePlaySDKConfig?,
	val howToPlayMetaData: HowToPlayMetaData?,
	val selectedFormatId: String?
)
