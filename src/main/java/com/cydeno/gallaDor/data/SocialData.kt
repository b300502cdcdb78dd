/*
 * Social content types that each build a display card from an id, a UI type and an optional UI
 * object; decoding goes through SocialDataSerializer.
 */
package com.cydeno.gallaDor.data

import com.velvonix.tictokgame.zoPlay.models.remote.UiType
import com.velvonix.tictokgame.zoPlay.models.ui.CardDisplayModel
import com.velvonix.tictokgame.zoPlay.network.UIObject
import kotlinx.serialization.Serializable

@Serializable(with = SocialDataSerializer::class)
interface SocialData {
    fun buildCard(id: String, uiType: UiType, uiObject: UIObject?): CardDisplayModel
}
