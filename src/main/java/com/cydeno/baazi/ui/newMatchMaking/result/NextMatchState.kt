/*
 * Holds, as a sealed set of five variants, which next-match option to present along with the data
 * it needs. Every variant carries its own showExit flag, so code that switches over the type with
 * a when covers every case.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.cydeno.corelib.engine.models.PlayAgainButtonInfo
import com.cydeno.corelib.engine.models.PlayNextBootButtonInfo
import com.cydeno.gameBloc.model.newMatchMaking.RematchState

sealed class NextMatchState {
  data class Rematch(val rematchState: RematchState, val showExit: Boolean) : NextMatchState()
  /**
   * Holds both button infos together, one for playing again and one for the next boot.
   */
  data class NextHigherBoot(val playAgainBtnInfo: PlayAgainButtonInfo, val playNextBootBtnInfo: PlayNextBootButtonInfo, val showExit: Boolean) :
    NextMatchState()

  data class PlayGame(val buttonText: String, val playAgainTime: Int, val showExit: Boolean) :
    NextMatchState()

  /**
   * amount and source are getters declared in the body, so equals, hashCode, toString and copy
   * ignore them and use only the constructor fields.
   */
  data class AddCash(
    val buttonText: String, val deficitAmount: Double,
    val isPrimaryCurrency: Boolean, val showExit: Boolean
  ) : NextMatchState() {
    /** The amount to add: the deficit. */
    val amount: Double get() = deficitAmount

    /** Where the money is added: the primary currency (add cash) or not (VIP points). */
    val source: Boolean get() = isPrimaryCurrency
  }

  /**
   * The deep link is kept as a raw string; nothing here parses or checks it.
   */
  data class DeeplinkButton(
    val buttonText: String,
    val deeplink: String,
    val showExit: Boolean
  ) : NextMatchState()
}
