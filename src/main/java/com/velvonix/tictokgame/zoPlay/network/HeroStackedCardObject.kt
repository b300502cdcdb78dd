/*
 * Serializable card that fills UIObject's contract through computed getters, which have no backing
 * fields and so stay out of the serialized form.
 */
package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.PromoLink
import kotlinx.serialization.Serializable

@Serializable
data class HeroStackedCardObject(
    val subTitle : String? = null,
    val titleImage : String? = null,
    override val title : String,
    override val imageUrl : String,
    override val promoLink : PromoLink? = null,
    val description: String? = null,
    val buttonText: String? = null,
): UIObject() {
    override val subtitle: String? get() = subTitle
    /**
     * Card type reuses the title, so cards sharing a title report the same type.
     */
    override val cardType: String get() = title
}
