package com.cydeno.authentication.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Texts and image of the KYC sheet shown to a blocked user.
 */
@Parcelize
@Serializable
data class KycDialogInfo(
    val imageUrl: String? = null,
    val footerText: String? = null,
    val actionText: String? = null,
    val cancelButtonText: String? = null,
    val completeButtonText: String? = null,
) : Parcelable
