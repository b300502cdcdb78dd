/*
 * Serializable card whose JSON keys fill private backing fields, which UIObject's overridden
 * properties then expose under different names.
 */
package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.PromoLink
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The title and imageUrl keys have no defaults, so decoding fails when either is absent.
 */
@Serializable
data class AllCardUiObject(
    val subTitle: String? = null,
    val titleImage: String? = null,
    @SerialName("title") private val _title: String,
    @SerialName("imageUrl") private val _imageUrl: String,
    @SerialName("promoLink") private val _promoLink: PromoLink? = null,
    @SerialName("backgroundUrl") private val _backgroundUrl: String? = null
) : UIObject() {
    override val backgroundUrl get() = _backgroundUrl
    /**
     * The title reads the JSON imageUrl key, not the title key.
     */
    override val title get() = _imageUrl
    override val promoLink get() = _promoLink
    override val subtitle get() = subTitle
    /**
     * The JSON title key supplies cardType.
     */
    override val cardType get() = _title
    override val imageUrl get() = titleImage
}
