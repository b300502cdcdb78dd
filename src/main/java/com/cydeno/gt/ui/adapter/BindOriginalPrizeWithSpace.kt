/*
 * Writes a model's original ticket prize into tvOriginalPrizeInline as currency-styled spannable
 * text followed by one space, using that same view's text size.
 */
package com.cydeno.gt.ui.adapter

import android.text.SpannableString
import android.text.TextUtils
import com.velvonix.tictokgame.utils.formatFloat
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.TeamBattleListModel

internal suspend fun BindOriginalPrizeWithSpace(model: TeamBattleListModel, binding: ItemTeamTournamentNewBinding) {
    val currencyType = model!!.playingCurrency
    val originalTicketPrize = model.originalTicketPrize
    val originalTicketPrize1: Double = (formatFloat(originalTicketPrize).let { it?.toDouble() } ?: 0.0)
    // getTextSize is in pixels and toInt truncates it, so 15.75f becomes 15.
    val originalPrizeStrikeTextSize = binding.tvOriginalPrizeInline.getTextSize().toInt()
    // TextUtils.concat below keeps these spans while it adds the trailing space.
    val originalPrizeStrikeTextMarkup = getAmountWithCurrency(currencyType, originalTicketPrize1, originalPrizeStrikeTextSize).let { it -> it as SpannableString }

    /**
     * Set original prize text followed by a space
     */
    binding.tvOriginalPrizeInline.setText(
        TextUtils.concat(
            originalPrizeStrikeTextMarkup,
            " "
        )
    )
}
