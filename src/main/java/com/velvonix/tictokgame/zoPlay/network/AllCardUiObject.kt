package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.PromoLink
import kotlinx.serialization.Serializable

@Serializable
data class AllCardUiObject(
    val subTitle: String? = null,
    val titleImage: String? = null,
    private val title: String,
    private val imageUrl: String,
    private val promoLink: PromoLink? = null
) : UIObject() {
    override fun getTitle() = imageUrl
    override fun getPromoLink() = promoLink
    override fun getSubtitle() = subTitle
    /**
     * The serialized title field is exposed as the card type, not as the title.
     */
    override fun getCardType() = title
    /**
     * The image URL comes from titleImage, so it is null whenever titleImage is absent.
     */
    override fun getImageUrl() = titleImage
}
