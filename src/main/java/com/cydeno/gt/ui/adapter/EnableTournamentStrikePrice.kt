/*
 * Writes the original ticket price, converted to Double and formatted in the playing currency,
 * into a battle item's strike-price label.
 */
package com.cydeno.gt.ui.adapter

import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.model.TeamBattleListModel

suspend fun enableTournamentStrikePrice(model: TeamBattleListModel, holder: BattleTeamViewHolderNew) {
  holder.binding.strikePriceText.text = getAmountWithCurrency(
    model.playingCurrency.toInt(),
    model.originalTicketPrize.toDouble(),
    holder.binding.strikePriceText.textSize.toInt()
  )
}
