/*
 * Builds the bonus line of a team tournament item by turning the model's bonus into
 * currency-styled spannable text and putting it into the bonus_amount_format template in the given
 * view. The text size is read from tvBonus, while the text goes to the passed view.
 */
package com.cydeno.gt.ui.adapter

import android.text.SpannableString
import android.text.TextUtils
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.uitoolkit.ui.CydenoTextView

internal suspend fun BindBonusTextView(model: TeamBattleListModel?, binding: ItemTeamTournamentNewBinding, view: CydenoTextView) {
    val currencyType = model!!.playingCurrency
    val bonus: Double = model.bonus
    val velvonix_text_size_super_tiny = binding.tvBonus.getTextSize().toInt()
    val spannableAmount = getAmountWithCurrency(currencyType, bonus, velvonix_text_size_super_tiny).let { it as SpannableString }

    // TextUtils.replace swaps the "%s" marker for the spannable amount so its spans are kept. A
    // null model has already thrown at model!!.
    val template = getStringFromHelper(R.string.bonus_amount_format, "%s")
    view.setText(
        TextUtils.replace(
            template,
            arrayOf("%s"),
            arrayOf(spannableAmount)
        )
    )
}
