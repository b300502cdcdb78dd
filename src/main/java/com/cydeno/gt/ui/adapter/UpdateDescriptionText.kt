/*
 * Sets a team card's description to a localized header with its placeholder replaced by the bonus
 * amount in the playing currency, sized to the description view's current text size.
 */
package com.cydeno.gt.ui.adapter

import android.text.TextUtils
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.gt.R
import com.cydeno.gt.databinding.ItemTeamTournamentNewBinding
import com.cydeno.gt.model.TeamBattleListModel

suspend fun updateDescriptionText(model : TeamBattleListModel, binding: ItemTeamTournamentNewBinding) {
    val currencyValue = getAmountWithCurrency(model.playingCurrency,model.bonus,binding.descriptionText.textSize.toInt())
    val headerString = getStringFromHelper(R.string.y, "%s")
    // TextUtils.replace keeps the spans of the inserted currency CharSequence, which plain string
    // formatting would drop.
    val spanAdded =
        TextUtils.replace(
            headerString,
            arrayOf("%s"),
            arrayOf<CharSequence>(currencyValue)
        )
    binding.descriptionText.text = spanAdded
}
