/*
 * Sets a team tournament item's prize label to the prize amount, formatted in the model's playing
 * currency at the label's pixel text size.
 */
package com.cydeno.gt.ui.adapter

import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.PastTournamentModel

suspend fun bindTeamDataPrize(model: PastTournamentModel, binding: ItemTeamTournamentNewBinding) {
    val pp = getAmountWithCurrency(
            model.playingCurrency.toInt(),
            model.prizeAmount,
            binding.prizeText.textSize.toInt()
    )
    binding.prizeText.text = pp
}
