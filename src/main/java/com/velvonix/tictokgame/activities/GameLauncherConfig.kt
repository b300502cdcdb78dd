/*
 * Pairs each game mode with an Activity class, exposed as kClass.
 */
package com.velvonix.tictokgame.activities

import com.cydeno.arena.activities.ArenaActivity
import com.cydeno.baazi.ui.GameEngineActivity
import com.cydeno.baazi.ui.MatchMakingActivity
import com.cydeno.gt.serverAuth.WWGameActivity

/**
 *  List of Activities to be started based on game mode
 */
enum class GameLauncherConfig(val kClass: Class<*>) {
    BAAZI_WITH_MATCHMAKING(MatchMakingActivity::class.java),
    /**
     * Several modes share a class: BAAZI_WITHOUT_MATCHMAKING, WORLD_WAR and UNITY_FREE_PLAY all
     * use GameEngineActivity, so kClass alone cannot tell them apart.
     */
    BAAZI_WITHOUT_MATCHMAKING(GameEngineActivity::class.java),
    WORLD_WAR(GameEngineActivity::class.java),
    FREE_PLAY(MatchMakingActivity::class.java),
    UNITY_FREE_PLAY(GameEngineActivity::class.java),
    ARENA(ArenaActivity::class.java),
    WW_SERVER(WWGameActivity::class.java)
}
