package com.cydeno.rankKings.createTeam

import com.cydeno.rankKings.rankPlayer.RankPlayerData

/**
 * One-off events RKCreateTeamViewModel sends to RKCreateTeamFragment: fill or clear a player
 * slot, warn, or move on to ranking the chosen players.
 */
sealed class RKCreateTeamFragmentEvent {
    class AddPlayer(val payload: PlayerData) : RKCreateTeamFragmentEvent()
    class RemovePlayer(val payload: PlayerData) : RKCreateTeamFragmentEvent()
    class ShowWarning(val message: String) : RKCreateTeamFragmentEvent()
    class OpenRankPlayer(val data: RankPlayerData) : RKCreateTeamFragmentEvent()
}

/**
 * A player and the slot index it is added to or removed from.
 */
data class PlayerData(val player: Player, val index: Int)
