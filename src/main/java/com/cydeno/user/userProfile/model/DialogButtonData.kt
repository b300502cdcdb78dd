/*
 * One dialog button's data, serializable for JSON and parcelable for passing between Android
 * components; only title, buttonType and isPrimary lack defaults, so everything else may be
 * omitted.
 */
package com.cydeno.user.userProfile.model

import android.os.Parcelable
import com.velvonix.tictokgame.AnalyticEvent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DialogButtonData(
    val title: String,
    val description: String? = null,
    val deepLink: String? = null,
    val buttonType: Int,
    val metadata: String? = null,
    val isPrimary: Boolean,
    val imageUrl: String? = null,
    val onClickEventDetails: AnalyticEvent? = null
) : Parcelable
