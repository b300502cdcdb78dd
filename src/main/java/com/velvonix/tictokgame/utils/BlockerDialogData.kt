package com.velvonix.tictokgame.utils

import com.velvonix.tictokgame.BlockerDialogInfo
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo

/**
 * The StandardDialog data for a blocker popup: with an image, a dialog with that header image;
 * without one, an alert-header dialog titled by header (or title). The buttons are stacked and
 * keep their type, deep link and analytics event.
 */
fun BlockerDialogInfo.toDialogData(): DialogData {
    val buttonList = buttons.map {
        ButtonData(
            isPrimary = it.isPrimary,
            text = it.text,
            deepLink = it.deeplink,
            type = it.type,
            analyticEvent = it.analyticEvent
        )
    }
    val dialogButtons = DialogButtons.VerticalDialogButtons(buttonList)
    val image = imageUrl
    return if (!image.isNullOrBlank()) {
        DialogData.DialogDataNoHeader(
            dialogImageInfo = DialogImageInfo.HeaderImage(DialogImage.DialogImageUrlRes.DialogImageUrl(image)),
            title = title,
            bodyText = message,
            dialogButtons = dialogButtons,
            isDismissible = isDismissible
        )
    } else {
        DialogData.DialogDataAlertHeader(
            headerTitle = header ?: title,
            title = title,
            bodyText = message,
            dialogButtons = dialogButtons,
            isDismissible = isDismissible
        )
    }
}
