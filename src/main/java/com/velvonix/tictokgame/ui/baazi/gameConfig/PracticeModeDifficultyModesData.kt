package com.velvonix.tictokgame.ui.baazi.gameConfig

import android.os.Parcelable
import com.velvonix.tictokgame.model.melvonor.BaaziPracticeModeInfo
import kotlinx.parcelize.Parcelize

/**
 * Wraps the available Practice difficulty modes
 * @param [defaultPracticeMode] type of the default mode of Practice
 * @param [difficultyModesList] list of the available difficulty modes
 * */
@Parcelize
data class PracticeModeDifficultyModesData(
    val defaultPracticeMode: Int,
    val difficultyModesList: List<BaaziPracticeModeInfo>,
) : Parcelable
