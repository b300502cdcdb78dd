/*
 * Once resumed, pauses the fragment's animatorSet, if it exists, and shows the rematch request in
 * the result list.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import androidx.lifecycle.withResumed
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog

private suspend fun MatchMakingResultFragment.rematchDialogShowUpdate(dialog: RematchRequestDialog) = withResumed {
    animatorSet?.pause()
    resultListAdapter.showRematchRequest(dialog)
}
