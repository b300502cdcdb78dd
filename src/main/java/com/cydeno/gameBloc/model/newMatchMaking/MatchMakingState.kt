/*
 * Sealed set of lobby phases. Each phase fixes a localized title, looked up through StringsHelper
 * at the moment the state object is built, and carries a timer and a bottom UI state.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.utils.StringRes
import com.cydeno.corelib.utils.StringsHelper

/**
 * timer is a var, so a state's timer can be replaced after creation while its title and bottom
 * state stay fixed.
 */
sealed class MatchMakingState(
    val title: String,
    var timer: TimerState = TimerState.HideTimer(),
    val bottomLobbyState: BottomLobbyState = BottomLobbyState.NoBottomUI
) {
    // timer and bottomLobbyState are kept as the state's own values
    class InitialState(timer: TimerState = TimerState.HideTimer(), bottomLobbyState: BottomLobbyState) :
        MatchMakingState(StringsHelper.getLocalizedString(StringRes.BootDeduct), timer, bottomLobbyState)

    class FindingPlayerState(timer: TimerState, bottomLobbyState: BottomLobbyState) :
        MatchMakingState(StringsHelper.getLocalizedString(StringRes.MatchingSkill), timer, bottomLobbyState)

    class GameStartingState(timer: TimerState, val message: String?, val cancellable: Boolean, bottomLobbyState: BottomLobbyState) :
        MatchMakingState(StringsHelper.getLocalizedString(StringRes.MatchStarting), timer, bottomLobbyState)

    /**
     * Starts with a fresh hidden timer; only bottomLobbyState comes from the caller.
     */
    class ComputingSkillState(bottomLobbyState: BottomLobbyState) :
        MatchMakingState(StringsHelper.getLocalizedString(StringRes.ComputingSkill), bottomLobbyState = bottomLobbyState)

    /**
     * Prints only the title and timer.
     */
    override fun toString(): String {
        return "title: $title, time:$timer"
    }
}
