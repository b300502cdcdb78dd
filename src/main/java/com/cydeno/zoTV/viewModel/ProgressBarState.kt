/*
 * Three states a progress bar can show: loading, success or failure.
 */
package com.cydeno.zoTV.viewModel

sealed class ProgressBarState {
    data object Loading : ProgressBarState()
    data object Success : ProgressBarState()
    data object Failed : ProgressBarState()
}
