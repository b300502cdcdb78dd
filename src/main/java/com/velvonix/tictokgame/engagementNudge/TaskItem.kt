/*
 * Wraps a TaskData payload as a ContentItem, overriding its type and its nullable assetsFolder,
 * and is both serializable and parcelable.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TaskItem(
    override val type: String,
    val data: TaskData,
    override val assetsFolder: String?,
) : ContentItem(), Parcelable
