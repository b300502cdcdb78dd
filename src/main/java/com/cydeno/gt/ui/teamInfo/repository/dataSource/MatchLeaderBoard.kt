/*
 * Holds a match's player leaderboard, decodable with kotlinx.serialization and passable as a
 * Parcelable.
 */
package com.cydeno.gt.ui.teamInfo.repository.dataSource

import android.os.Parcelable
import com.velvonix.tictokgame.BaseErrorModel
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The list defaults to empty, so decoding without matchLeaderboard yields no players.
 */
@KotlinXMigrationFeature(names = ["WorldWar"])
@Serializable
@Parcelize
data class MatchLeaderBoard(
    val matchLeaderboard: ArrayList<PlayerData> = arrayListOf(),
) : BaseErrorModel(), Parcelable
