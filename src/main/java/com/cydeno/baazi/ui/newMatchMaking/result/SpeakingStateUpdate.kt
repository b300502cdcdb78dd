/*
 * Once resumed, marks the speaking players in the result list, keeping only the ChatUserInfo
 * entries of the untyped list.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.gameBloc.chat.models.ChatUserInfo

import androidx.lifecycle.withResumed

private suspend fun MatchMakingResultFragment.speakingStateUpdate(speakingPlayers: List<*>) = withResumed {
    resultListAdapter.markSpeakingPlayers(speakingPlayers.filterIsInstance<ChatUserInfo>())
}
