package com.cydeno.authentication.ui.fragment

import com.velvonix.tictokgame.model.UserFilledFormData
import com.velvonix.tictokgame.utils.toJsonOrNullAsync

/**
 * Throws if JSON conversion yields null, or if the TNC flag or media list is null.
 */
internal suspend fun UserBlockBottomSheet.submitFormData(data: UserFilledFormData) {
    val userFilledDataJson = data.userFilledData.toJsonOrNullAsync()!!
    sheetViewModel.submitDetails(
        tncChecked = data.isTncChecked!!,
        userFormDetails = userFilledDataJson,
        attachments = buildImageParts(data.mediaList!!),
    )
}
