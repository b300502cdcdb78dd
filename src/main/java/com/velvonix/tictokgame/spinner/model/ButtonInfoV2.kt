/*
 * Holds one button's title, deep link, numeric type and primary flag, serializable with
 * kotlinx.serialization and parcelable for Android.
 */
package com.velvonix.tictokgame.spinner.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ButtonInfoV2(
    val title: String,
    val deepLink: String,
    val buttonType: Int,
    val isPrimary: Boolean
): Parcelable
