/*
 * Sets the holder's tvOriginalPrize to the model's original ticket prize as currency-styled
 * spannable text, reaching the view through holder.binding.
 */
package com.cydeno.gt.ui.adapter

import android.text.SpannableString
import com.velvonix.tictokgame.utils.formatFloat
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.model.TeamBattleListModel

internal suspend fun EnableTournamentOriginalPrize(model: TeamBattleListModel, holder: TeamBattleAdapter.BattleTeamViewHolder) {
    val currencyType = model!!.playingCurrency
    val originalTicketPrize = model.originalTicketPrize
    val originalTicketPrize1: Double = (formatFloat(originalTicketPrize).let { it?.toDouble() } ?: 0.0)
    val originalPrizeStrikeTextSize = holder.binding.tvOriginalPrize.getTextSize().toInt()
    // The cast throws if the returned text is not a SpannableString at runtime.
    val originalPrizeStrikeTextMarkup = getAmountWithCurrency(currencyType, originalTicketPrize1, originalPrizeStrikeTextSize).let { it -> it as SpannableString }

    /**
     * Set original prize text
     */
    holder.binding.tvOriginalPrize.setText(originalPrizeStrikeTextMarkup)

}
