package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subtype passes its buttons up, so buttonList always equals buttons; only
 * HorizontalDialogButtons carries descText.
 */
sealed class DialogButtons(val buttonList : List<ButtonData>) : Parcelable {

    /**
     * constructor for mulitple buttons to show in horizontal format
     */
    @Parcelize
    data class HorizontalDialogButtons(
        val descText: String? = null,
        val buttons: List<ButtonData>
    ) : DialogButtons(buttons)

    /**
     * constructor for mulitple buttons to show in vertical format
     */
    @Parcelize
    data class VerticalDialogButtons(
        val buttons: List<ButtonData>
    ) : DialogButtons(buttons)
}
