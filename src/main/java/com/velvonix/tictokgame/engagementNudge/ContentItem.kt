/*
 * Sealed, serializable and parcelable base for content items, whose contentKey falls back to
 * assetsFolder unless a subclass overrides it.
 */
package com.velvonix.tictokgame.engagementNudge

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class ContentItem : Parcelable {
    abstract val type: String
    abstract val assetsFolder: String?
    open val contentKey: String? get() = assetsFolder
}
