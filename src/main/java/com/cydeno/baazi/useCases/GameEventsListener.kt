/*
 * Contract through which the game screen reports exits, deep links, messages, boot selection,
 * prizes, player actions, audio levels, activity results and permission results. onDeepLink has an
 * empty default body, so implementers may skip it.
 */
package com.cydeno.baazi.useCases

import android.content.Intent
import com.velvonix.tictokgame.utils.PermissionHelper
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.gameBloc.baazi.GameExitReason
import com.cydeno.gameBloc.model.Prizes

interface GameEventsListener {
    fun onGameExit(message: String, gameExitReason: GameExitReason?)
    fun onDeepLink(deepLink: String) {
    }

    fun onMessage(message: String)
    fun onStartBootSelection(dialog: GameEngineActivity.Events.StartBootSelectionDialog)
    fun onPrizesAwarded(prizesList: List<Prizes>)
    fun onPlayerAction(playerId: String, action: String, value: Int)
    fun onAudioLevel(level: Float?, isSpeaking: Boolean)
    fun onActivityResult2(requestCode: Int, data: Intent)
    fun onPermissionsResult(permissions: List<PermissionHelper.Permission>, granted: Boolean)
}
