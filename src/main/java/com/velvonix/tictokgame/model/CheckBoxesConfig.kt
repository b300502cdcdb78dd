/*
 * Immutable checkbox state keyed by id, usable with kotlinx serialization and as a Parcelable.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An omitted isVisible defaults to true.
 */
@Serializable
@Parcelize
data class CheckBoxesConfig(
    val id: Int,
    val isRequired: Boolean,
    val isChecked: Boolean,
    val isVisible: Boolean = true
) : Parcelable
