package com.cydeno.gt.ui.adapter

import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.PastTournamentModel
import com.cydeno.gt.model.TournamentTeamState

/**
 * Shows the prize of a past tournament, with its currency icon, in tvWinUptoValue. A refunded
 * tournament keeps the refund amount that the bind has already written there.
 */
suspend fun loadPastTeamIcon(model: PastTournamentModel, binding: ItemTeamTournamentNewBinding) {
    if (TournamentTeamState.fromType(model.teamState) == TournamentTeamState.REFUND) return
    binding.tvWinUptoValue.text = getAmountWithCurrency(
        model.playingCurrency,
        model.prizeAmount,
        binding.tvWinUptoValue.textSize.toInt()
    )
}

/**
 * Shows the entry fee of a past tournament, in its currency, in tvTotalScore.
 */
suspend fun loadPastTeamScore(model: PastTournamentModel, binding: ItemTeamTournamentNewBinding) {
    binding.tvTotalScore.text = getAmountWithCurrency(
        model.playingCurrency,
        model.entryFee,
        binding.tvTotalScore.textSize.toInt()
    )
}
