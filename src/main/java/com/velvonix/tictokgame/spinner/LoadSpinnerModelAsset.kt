/*
 * Loads a spinner model's assetsUrl through the file helper and returns true only when the result
 * contains that URL.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.spinner.model.SpinnerNewModel

private suspend fun SpinnerNewViewModel.loadSpinnerModelAsset(spinnerModel: SpinnerNewModel): Boolean {
    return fileDownloadHelper.value
        .loadFiles(listOf(spinnerModel.assetsUrl))
        .contains(spinnerModel.assetsUrl)
}
