/*
 * Sets a V3 tournament item's footer label to the winning amount, formatted in the playing
 * currency at the label's text size.
 */
package com.cydeno.gt.ui.adapter

import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.databinding.ItemTeamTournamentV3Binding
import com.cydeno.gt.model.TeamBattleListModel

suspend fun setTournamentDetailsFooter(model: TeamBattleListModel, binding: ItemTeamTournamentV3Binding) {
  binding.footerText.text = getAmountWithCurrency(
    model.playingCurrency.toInt(),
    model.winningAmount,
    binding.footerText.textSize.toInt()
  )

}
