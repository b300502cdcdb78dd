/*
 * One benefit entry, an icon URL and its text, that is JSON-serializable and can be passed as a
 * Parcelable.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Benefits(
    val iconUrl: String,
    val text: String
) : Parcelable
