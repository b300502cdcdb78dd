/*
 * A suspend action that shows a matchmaking popup for the given model on the engine activity.
 */
package com.cydeno.baazi.ui

import com.cydeno.gameBloc.model.newMatchMaking.PopUpModel

import kotlinx.coroutines.CoroutineScope

class MatchMakingPopUpAction(
    private val activity: GameEngineActivity,
    private val model: PopUpModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.showMatchMakingPopUp(model)
}
