/*
 * Turns fragment arguments into one GameTutorialUIData value, exposed read-only through
 * tutorialLiveData. loadFromArguments builds it directly when the arguments carry a "tutorial"
 * list. Otherwise it hands off to loadTutorialData, which posts a GetGameTutorialData request
 * through EventX and builds the value in the request's callback. The inherited uiState shows
 * Progress while that request is pending and Content once the value is set.
 */
package com.velvonix.tictokgame.tutorial

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetGameTutorialData
import kotlinx.coroutines.launch

class GameTutorialViewModel : BaseViewModel() {

    /**
     * Only this class writes the value; observers read it through tutorialLiveData.
     */
    private val gameTutorialData = MutableLiveData<GameTutorialUIData>()

    val tutorialLiveData: LiveData<GameTutorialUIData>
        get() = gameTutorialData

    fun loadFromArguments(requireArguments: Bundle) {
        // The "tutorial" key alone picks the direct path. The other keys fall back to Bundle
        // defaults: a missing game_id gives 0, and a missing URL or rules list gives null.
        if(requireArguments.containsKey("tutorial")){
            val isLandscape = requireArguments.getBoolean("is_landscape")
            val tutorial = requireArguments.getStringArrayList("tutorial") as ArrayList<String>
            val gameId = requireArguments.getInt("game_id")
            // from_screen must be present, because a null result fails the cast to the non-null
            // type.
            val fromScreen = requireArguments.getSerializable("from_screen") as TutorialFromScreen
            val howToPlayURL = requireArguments.getString("how_to_play_url")
            val displayRulesOnPageList = requireArguments.getIntegerArrayList("DISPLAY_RULES_ON_PAGE_LIST")

            gameTutorialData.value = GameTutorialUIData(
                 isLandscape,
                 tutorial,
                 gameId,
                 fromScreen,
                 howToPlayURL,
                 displayRulesOnPageList
            )
        }else{
            loadTutorialData(requireArguments)
        }
    }

    fun loadTutorialData(requireArguments : Bundle) {
        // Only the game id goes into the request; from_screen is read later, inside the callback.
        val gameId = requireArguments.getInt("game_id")
        uiState.value = UiState.Progress
        viewModelScope.launch {
            EventX.post(
                GetGameTutorialData(
                    gameId,
                    viewModelScope
                ) { data ->

                    val isLandscape: Boolean = (data as GameTutorialData).isLandscape
                    // With no tutorialUrl, the page list is empty and the how-to-play URL and
                    // rules list below are null.
                    val tutorial = (data.tutorialUrl?.let {
                        GameTutorialFragment.buildPageUrls(it, gameId, data.language)
                    } ?: arrayListOf<String>()) as ArrayList<String>
                    val fromScreen: TutorialFromScreen =
                        requireArguments.getSerializable("from_screen") as TutorialFromScreen
                    val howToPlayURL = data.tutorialUrl?.howToPlayUrl
                    val displayRulesOnPageList  = data.tutorialUrl?.displayRulesOnPageList


                    gameTutorialData.value = GameTutorialUIData(
                        isLandscape,
                        tutorial,
                        gameId,
                        fromScreen,
                        howToPlayURL,
                        displayRulesOnPageList
                    )

                    // If the callback never runs, uiState stays at Progress.
                    uiState.value = UiState.Content
                }
            )
        }
    }


}
