/*
 * Sets a joined V3 tournament item's strike-price label to the original ticket price, formatted in
 * the playing currency at the label's text size.
 */
package com.cydeno.gt.ui.adapter

import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.databinding.ItemTeamTournamentV3Binding
import com.cydeno.gt.model.TeamBattleListModel

suspend fun setJoinedStateStrikePrice(model: TeamBattleListModel, binding: ItemTeamTournamentV3Binding) {
  binding.strikePriceText.text = getAmountWithCurrency(
    model.playingCurrency.toInt(),
    model.originalTicketPrize.toDouble(),
    binding.strikePriceText.textSize.toInt()
  )
}
