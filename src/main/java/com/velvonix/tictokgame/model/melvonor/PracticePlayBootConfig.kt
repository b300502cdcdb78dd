package com.velvonix.tictokgame.model.melvonor

import com.cydeno.model.BootAmountData
import kotlinx.serialization.json.JsonObject

/**
 * Boot config for the practice play option: selected format, tutorial count, Unity metadata and practice mode info.
 * */
data class PracticePlayBootConfig(
    override var selectedFormatId: String?, override var interactiveTutorialCount: Int, override var unityMetaData: JsonObject, var practiceModeInfo: BaaziPracticeModeInfo?
) : BaaziBoots(null, BootAmountData(0.0, isForBots = true), false, selectedFormatId, interactiveTutorialCount, unityMetaData)
