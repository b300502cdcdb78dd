package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * One consent checkbox of the login and consent screens. The flags are set again from the
 * CheckBoxesConfig of the same id; a missing label falls back to defaultLabel.
 */
@Serializable
@Parcelize
data class CheckBox(
    val id: Int,
    val text: String,
    var label: String? = null,
    val defaultLabel: String? = null,
    val errorMessage: String? = null,
    var isRequired: Boolean = false,
    var isChecked: Boolean = false,
    var isVisible: Boolean = true,
) : Parcelable
