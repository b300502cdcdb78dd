package com.cydeno.authentication.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Body of the server's 220 answer: the number is already tied to another account.
 */
@Parcelize
@Serializable
data class AccountAlreadyInUseData(
    val lottieUrl: String? = null,
    val title: String? = null,
    val description: String? = null,
    val warningData: WarningData? = null,
    val useAnotherNumberText: String? = null,
    val logoutText: String? = null,
) : Parcelable
