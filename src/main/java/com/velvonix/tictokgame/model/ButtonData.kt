package com.velvonix.tictokgame.model

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A button of a server-driven form: its text, the GenericFormButtonType it acts as (type), its
 * look (buttonTheme, a CydenoButton type), an optional deep link, and a bundle the screen that
 * built it reads back on click.
 */
@Parcelize
@Serializable
data class ButtonData(
    val text: String = "",
    val type: Int = 0,
    val buttonTheme: Int = 0,
    val deepLink: String? = null,
    @Transient val bundle: Bundle? = null
) : Parcelable {
    /** The same button, with its text given as title and its bundle as payload. */
    constructor(title: String, type: Int, buttonTheme: Int, payload: Bundle?) :
        this(text = title, type = type, buttonTheme = buttonTheme, bundle = payload)
}
