package com.velvonix.tictokgame.engagementNudge

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FeatureIntroItem(
    val type:String,
    val data:FeatureIntroData,
    val assetsFolder: String?,
): ContentItem(){
    /**
     * Keyed by the assets folder, so the key is null when none is given.
     */
    override fun getContentKey(): String? = assetsFolder
}
