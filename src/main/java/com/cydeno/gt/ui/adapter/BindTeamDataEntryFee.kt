/*
 * Fills a team tournament item's entry-fee label with a helper string, a space, and the fee
 * formatted in the model's playing currency.
 */
package com.cydeno.gt.ui.adapter

import android.text.TextUtils
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.PastTournamentModel

suspend fun bindTeamDataEntryFee(model: PastTournamentModel, binding: ItemTeamTournamentNewBinding) {
    // TextUtils.concat keeps any spans on the formatted amount, which plain string joining would
    // drop.
    binding.entryFeeText.text = TextUtils.concat(
        getStringFromHelper(R.string.J),
        " ",
        getAmountWithCurrency(
            model.playingCurrency.toInt(),
            model.entryFee,
            binding.entryFeeText.textSize.toInt()
        )
    )
}
