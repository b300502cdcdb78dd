package com.cydeno.authentication.auth.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The language the reward screen offers to switch to: its code and the text shown for it.
 */
@Serializable
@Parcelize
data class ChangeLanguageData(
    val code: String,
    val text: String,
) : Parcelable
