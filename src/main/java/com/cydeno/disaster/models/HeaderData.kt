package com.cydeno.disaster.models

import kotlinx.serialization.Serializable

/**
 * The top of the disaster screen: its background and title images, and the optional support
 * and language icons. A missing icon hides it.
 */
@Serializable
data class HeaderData(
    val topBackgroundUrl: String? = null,
    val titleImageUrl: String? = null,
    val supportData: SupportData? = null,
    val languageData: LanguageData? = null
) {
    /** The support icon and the action a tap on it runs. */
    @Serializable
    data class SupportData(
        val iconUrl: String? = null,
        @Serializable(with = ActionTypeSerializer::class)
        val actionType: ActionType,
        val actionValue: String? = null
    )
}
