package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.model.newMatchMaking.NextMatchState
import com.cydeno.gameBloc.model.newMatchMaking.ResultBenefit

/**
 * What the result screen shows once the play-again result is declared: the next match button
 * state and the benefit offered with it. Either may be null.
 */
data class PlayAgainResultDeclaredUIModel(
    val nextMatchState: NextMatchState?,
    val benefit: ResultBenefit?
)
