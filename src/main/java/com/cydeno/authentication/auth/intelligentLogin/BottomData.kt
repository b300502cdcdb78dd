package com.cydeno.authentication.auth.intelligentLogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The help line under the account list: its text, and the action (a BottomDataAction id) it opens.
 */
@Serializable
@Parcelize
data class BottomData(
    val text: String? = null,
    val actionId: String,
    val message: String? = null,
) : Parcelable
