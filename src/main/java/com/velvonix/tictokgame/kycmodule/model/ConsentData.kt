/*
 * Consent checkbox state with two nullable labels, parcelable between Android components and
 * serializable with kotlinx.serialization.
 */
package com.velvonix.tictokgame.kycmodule.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
    data class ConsentData(
    val clickedLabel: String?,
    val unClickedLabel: String?,
    val isChecked: Boolean
) : Parcelable
