package com.cydeno.authentication.auth.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The manage-linked-accounts screen from socialMediaConfig: texts and the SSO modes listed.
 */
@Serializable
@Parcelize
data class ManageSocialMediaModel(
    val subtitle: String? = null,
    val description: String? = null,
    val footer: String? = null,
    val modes: List<SSOModesListItem> = emptyList(),
) : Parcelable
