/*
 * Writes the model's original ticket prize, followed by one space, into the holder's
 * tvOriginalPrizeInline as currency-styled spannable text sized from that view.
 */
package com.cydeno.gt.ui.adapter

import android.text.SpannableString
import android.text.TextUtils
import com.velvonix.tictokgame.utils.formatFloat
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.model.TeamBattleListModel

internal suspend fun EnableTournamentOriginalPrizeWithSpace(model: TeamBattleListModel, holder: TeamBattleAdapter.BattleTeamViewHolder) {
    val currencyType = model!!.playingCurrency
    val originalTicketPrize = model.originalTicketPrize
    val originalTicketPrize1: Double = (formatFloat(originalTicketPrize).let { it?.toDouble() } ?: 0.0)
    // The size is read from the same view that is written and truncated to whole pixels, so 14.6f
    // gives 14.
    val originalPrizeStrikeTextSize = holder.binding.tvOriginalPrizeInline.getTextSize().toInt()
    // TextUtils.concat below returns a CharSequence that keeps these spans along with the added
    // space.
    val originalPrizeStrikeTextMarkup = getAmountWithCurrency(currencyType, originalTicketPrize1, originalPrizeStrikeTextSize).let { it -> it as SpannableString }

    /**
     * Set original prize text followed by a space
     */
    holder.binding.tvOriginalPrizeInline.setText(TextUtils.concat(originalPrizeStrikeTextMarkup, " "))
}
