/*
 * Bundles a title, a count string and notification-center entries, both serializable and
 * Parcelable for passing between Android components.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CategoryDetails(
    val title: String,
    val count: String,
    val data: ArrayList<NotificationsCenterData>,
) : Parcelable
