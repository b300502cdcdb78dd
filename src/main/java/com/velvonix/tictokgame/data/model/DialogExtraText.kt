package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can be passed inside a Bundle.
 */
@Parcelize
data class DialogExtraText(
    val textType: TextType,
    val text: String
): Parcelable {
    /**
     * The form that names the text's kind type. The last parameter only keeps this form apart from
     * the primary one.
     */
    constructor(type: TextType, text: String, @Suppress("UNUSED_PARAMETER") typeForm: Unit = Unit) : this(textType = type, text = text)

    /** The text (text). */
    val string: String get() = text
}
