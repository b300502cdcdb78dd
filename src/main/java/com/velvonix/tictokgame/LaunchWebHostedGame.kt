/*
 * Opens a web-hosted game: it looks up the game's orientation, packs the game id, Baazi mode,
 * orientation flag and url into a Bundle, starts WebActivity with it, then signals completion
 * through the event.
 */
package com.velvonix.tictokgame

import android.content.Intent
import android.os.Bundle
import com.velvonix.tictokgame.ui.baazi.BaaziRepository
import com.velvonix.tictokgame.util.UnityHelper
import com.velvonix.tictokgame.utils.Event
import com.velvonix.tictokgame.utils.OpenWebHostedGame
import com.cydeno.GameMode
import com.cydeno.ui.webGame.view.WebActivity

suspend fun launchWebHostedGame(event: Event) {
    val baaziRepo = BaaziRepository()
    // The result of isGameOrientationPortrait for this game id is what gets passed to
    // putWebGameParams as its orientation argument.
    val isLandscape = baaziRepo.isGameOrientationPortrait(
        (event as OpenWebHostedGame).gameId
    )
    val bundle = Bundle()
    UnityHelper.putWebGameParams(
        bundle,
        event.gameId,
        GameMode.BAAZI.mode,
        isLandscape,
        event.url
    )
    val intent = Intent(event.context, WebActivity::class.java)
    intent.putExtras(bundle)
    event.context.startActivity(intent)
    // Completion is signalled as soon as startActivity returns, before the new activity has
    // actually appeared.
    event.webGameLaunchComplete.invoke()
}
