/*
 * Wraps a nullable list of notification activity items so it can be read from JSON and passed
 * between Android components as a Parcelable.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The list defaults to null, so a missing key gives null, not an empty list.
 */
@KotlinXMigrationFeature(names = ["NotificationActivityCenter"])
@Serializable
@Parcelize
class NotificationActivityModel(
    @SerializedName("activitiesList")
    val activitiesList: ArrayList<NotificationActivityItem>? = null
) : Parcelable
