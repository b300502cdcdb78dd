/*
 * Shows the original ticket price, formatted in the playing currency, in a battle item's
 * how-to-play label.
 */
package com.cydeno.gt.ui.adapter

import android.text.TextUtils
import com.velvonix.tictokgame.utils.getAmountWithCurrency
import com.cydeno.gt.model.TeamBattleListModel

suspend fun enableTournamentHowToPlay(model: TeamBattleListModel, holder: BattleTeamViewHolderNew) {
  val strike = getAmountWithCurrency(
    model.playingCurrency.toInt(),
    model.originalTicketPrize.toDouble(),
    holder.binding.howToPlayText.textSize.toInt()
  )
  // A trailing space is appended, and concat keeps the amount's spans.
  holder.binding.howToPlayText.text = TextUtils.concat(strike, " ")
}
