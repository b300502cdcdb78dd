/*
 * Events for the tab fragment: show practice mode with its difficulty data, close it, or fire the
 * checkbox event.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig

sealed class TabFragmentEvents {
    data class ShowPracticeMode(val practiceModeDifficultyModesData: PracticeModeDifficultyModesData): TabFragmentEvents()
    data object ClosePracticeMode : TabFragmentEvents()
    data object FireCheckBoxEvent : TabFragmentEvents()
}
