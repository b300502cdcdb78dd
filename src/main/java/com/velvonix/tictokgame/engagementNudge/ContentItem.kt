package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The concrete subclass is chosen by ContentItemSerializer from the JSON "type" field.
 */
@Serializable
@Parcelize
sealed class ContentItem : Parcelable {
    abstract val contentKey: String?
}
