/*
 * Wraps a FeatureIntroData as a ContentItem with a type tag and an optional assets folder.
 */
package com.velvonix.tictokgame.engagementNudge

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FeatureIntroItem(
    override val type:String,
    val data:FeatureIntroData,
    override val assetsFolder: String?,
): ContentItem(){
    /**
     * Null whenever assetsFolder is null.
     */
    override val contentKey: String? get() = assetsFolder
}
