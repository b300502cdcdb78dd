package com.velvonix.tictokgame.zoPlay.network

import com.velvonix.tictokgame.PromoLink
import kotlinx.serialization.Serializable

/**
 * ServerUiModelSerializer chooses the concrete subclass from the card's uiType.
 */
@Serializable
sealed class UIObject {
    abstract val title: String
    abstract val promoLink: PromoLink?
    abstract val subtitle: String?

    abstract val cardType: String

    abstract val imageUrl: String?

    /** The section's background image (random sections carry one); null when there is none. */
    open val backgroundUrl: String? get() = null

}
