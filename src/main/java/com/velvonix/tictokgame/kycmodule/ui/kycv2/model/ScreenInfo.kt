/*
 * Carries one screen's title, optional helper and warning texts, and image URL, serializable and
 * parcelable.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only helperText and warningText may be missing from serialized input, and they default to null
 * then.
 */
@Serializable
@Parcelize
data class ScreenInfo(
    val title: String,
    val helperText: String? = null,
    val warningText: String? = null,
    val imageUrl: String
):Parcelable
