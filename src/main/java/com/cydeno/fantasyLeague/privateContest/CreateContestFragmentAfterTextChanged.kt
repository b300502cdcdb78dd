/*
 * Passes edited contest config straight to validateInputsAfterDelay; being suspend, it must be
 * called from a coroutine.
 */
package com.cydeno.fantasyleague.privateContest

import com.cydeno.fantasyleague.model.ContestConfigData

internal suspend inline fun CreateContestFragment.afterTextChanged(data: ContestConfigData) {
    validateInputsAfterDelay(data)
}
