package com.velvonix.tictokgame.loyalty.model

import androidx.core.os.bundleOf
import com.velvonix.tictokgame.BlockerDialogButtonData
import com.velvonix.tictokgame.data.model.ButtonData

/**
 * Maps each button one-to-one in the same order, so an empty list gives an empty list.
 * buttonMetaData travels in args under "BUTTON_META_DATA", and readers must use that exact key.
 */
fun toButtonDataList(buttons: List<BlockerDialogButtonData>): List<ButtonData> =
    buttons.map { buttonData ->
        ButtonData(
            isEnabled = buttonData.isEnabled,
            buttonCtaTextLine = buttonData.buttonCtaTextLine,
            buttonCtaDesc = buttonData.buttonCtaDesc,
            btnType = buttonData.btnType,
            tableName = buttonData.tableName,
            deepLink = buttonData.deepLink,
            event = buttonData.event,
            args = bundleOf("BUTTON_META_DATA" to buttonData.buttonMetaData)
        )
    }
