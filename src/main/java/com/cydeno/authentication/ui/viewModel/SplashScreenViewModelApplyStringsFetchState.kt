/*
 * Turns a finished strings download into the view model's guest flag and marks that task done.
 */
package com.cydeno.authentication.ui.viewModel

import com.cydeno.authentication.auth.callbacks.TaskProgress
import com.cydeno.stringsModule.StringsFetchState

fun SplashScreenViewModel.applyStringsFetchState(stringsFetchState: StringsFetchState) {
    // The cast throws unless the state is Complete; onFetchStateChanged only passes Complete
    // states here.
    val success = (stringsFetchState as StringsFetchState.Complete).success
    // A failed download marks the user as a new guest.
    isNewGuest = !success
    taskCompleted(TaskProgress.STRING_FILE_DOWNLOAD)
}
