/*
 * Sets tvWinningAmount to the model's winning amount as currency-styled spannable text, using that
 * view's own text size.
 */
package com.cydeno.gt.ui.adapter

import android.text.SpannableString
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.TeamBattleListModel

internal suspend fun BindWinningAmount(model: TeamBattleListModel?, binding: ItemTeamTournamentNewBinding) {
    val currencyType = model!!.playingCurrency
    val bonus: Double = model.winningAmount.toDouble()
    val velvonix_text_size_super_tiny = binding.tvWinningAmount.getTextSize().toInt()
    val spannableAmount = getAmountWithCurrency(currencyType, bonus, velvonix_text_size_super_tiny).let { it as SpannableString }
    binding.tvWinningAmount.setText(spannableAmount)
}
