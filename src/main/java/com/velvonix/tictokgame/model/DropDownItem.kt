/*
 * A title and value pair that is JSON-serializable and Parcelable, and allowCopy stays null when
 * the JSON omits it.
 */
package com.velvonix.tictokgame.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DropDownItem(
    val title: String, val value: String, val allowCopy: Boolean?=null
): Parcelable
