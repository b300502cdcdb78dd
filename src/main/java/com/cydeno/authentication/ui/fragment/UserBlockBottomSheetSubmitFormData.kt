/*
 * Serializes the form's filled data to JSON and submits it, with the terms flag and image parts,
 * through the sheet's UserBlockViewModel.
 */
package com.cydeno.authentication.ui.fragment

import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.toJsonOrNullAsync
import com.cydeno.authentication.ui.viewModel.UserBlockViewModel

internal suspend fun UserBlockBottomSheet.submitFormData(data: UserFilledFormData) {
    // A null JSON result, terms flag or media list throws before submitDetails runs.
    val userFilledDataJson = toJsonOrNullAsync(data.userFilledData)!!
    (getViewModel() as UserBlockViewModel).submitDetails(
        isTncAccepted = data.isTncChecked!!,
        body = userFilledDataJson,
        imageList = createImageParts(data.mediaList!!),
    )
}
