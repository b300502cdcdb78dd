/*
 * Sealed items for a campaign card list: a heading title or a wrapped CardData.
 */
package com.velvonix.tictokgame.cardCampaign.model

import com.velvonix.tictokgame.cardCampaign.CardData

sealed class CampaignCardSectionModel {
    data class Heading(val title: String) : CampaignCardSectionModel()

    data class Card(val cardData: CardData) : CampaignCardSectionModel()
}
