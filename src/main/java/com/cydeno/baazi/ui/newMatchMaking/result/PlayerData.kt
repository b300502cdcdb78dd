/*
 * Holds one player's row of result data: identity, score, rank, medal, winnings, mic status,
 * rematch dialog and display extras. Several fields are var, so the row can be updated in place
 * after it is built.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.model.CurrencySplitData
import com.cydeno.corelib.engine.models.MedalType
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.corelib.engine.models.remote.RematchRequestDialog
import kotlinx.serialization.json.JsonObject

/**
 * A data class bases equals and hashCode on every constructor field, vars included, so changing
 * micStatus or medalType changes how the row compares. playerCountryFlag, gameSummaryLink and
 * playerSummaryBtnText are nullable but have no default, so each caller must pass them, null if
 * needed.
 */
data class PlayerData(
  val name: String, val score: String,
  val scoreTitle: String,
  val playerImageUrl: String,
  val isOpponentTeam: Boolean, val isCurrentUser: Boolean,
  val isInProgress: Boolean, val rank: Int, var medalType: MedalType?,
  var vipPoints: String? = null,
  val isWinner: Boolean, val wonAmountData: CurrencySplitData<String> = CurrencySplitData(),
  val wonText: String, val userId: String? = null, val cydenoId: String? = null,
  val isProfilePrivate: Boolean? = null,
  var micStatus: MicStatus? = null,
  var rematchDialogData: RematchRequestDialog? = null,
  var playerCountryFlag: String?, var gameSummaryLink: String?,
  var playerSummaryBtnText: String?,
  var isScoreFinal: Boolean = false,
  val metaData: JsonObject? = null,
  val playerStatusIndicatorColor: String? = null,
  val playerStatusIndicatorMessage: String? = null
) {
  /** The VIP points credited to this player, shown as its VIP label; null or empty when none. */
  fun vipLabel(): String? = vipPoints
}
