/*
 * Rebuilds the text of tvBonus from the model's bonus, formatted as currency-styled spannable text
 * and placed into the bonus_amount_format template.
 */
package com.cydeno.gt.ui.adapter

import android.text.SpannableString
import android.text.TextUtils
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.TeamBattleListModel

internal suspend fun UpdateBonusText(model: TeamBattleListModel?, binding: ItemTeamTournamentNewBinding) {
    val currencyType = model!!.playingCurrency
    val bonus: Double = model.bonus
    val velvonix_text_size_super_tiny = binding.tvBonus.getTextSize().toInt()

    val spannableAmount = getAmountWithCurrency(currencyType, bonus, velvonix_text_size_super_tiny).let { it as SpannableString }

    // The template is fetched with a literal "%s" argument, and TextUtils.replace then swaps that
    // marker for the spannable amount so its spans are kept.
    val template = getStringFromHelper(R.string.bonus_amount_format, "%s")
    binding.tvBonus.setText(
        TextUtils.replace(
            template,
            arrayOf("%s"),
            arrayOf(spannableAmount)
        )
    )

}
