/*
 * Waits until the fragment is at least resumed, then refreshes the result list's mic states from
 * the chat model.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import androidx.lifecycle.withResumed
import com.cydeno.gameBloc.chat.models.FixedPlayersChatCenterUiModel

private suspend fun MatchMakingResultFragment.micStateUpdate(model: FixedPlayersChatCenterUiModel) = withResumed {
    resultListAdapter.refreshMicStates(model)
}
