package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import com.velvonix.tictokgame.model.CheckBox
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The app consent screen: its logo, title and the checkboxes the user ticks.
 */
@Serializable
@Parcelize
data class ConsentData(
    val title: String? = null,
    val logoUrl: String? = null,
    val checkBoxes: List<CheckBox> = emptyList(),
) : Parcelable
