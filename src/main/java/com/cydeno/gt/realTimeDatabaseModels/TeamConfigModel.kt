/*
 * Holds one team's theme, score, rank, player and retry counts, and an optional theme object;
 * every field is mutable with a default, and winningAmount and scoreDifference may be null.
 */
package com.cydeno.gt.realTimeDatabaseModels

import com.cydeno.gt.model.TournamentThemeList

data class TeamConfigModel(
    var teamId: Int = 0,
    var themeId: Int = 0,
    var totalScore: Double = 0.0,
    var teamRank: Int = 0,
    var noOfPlayers: Int = 0,
    var noOfRetries: Int = 0,
    var averageScore: Double = 0.0,
    var winningAmount: Double? = 0.0,
    var scoreDifference: Int? = 0,
    var theme: TournamentThemeList? = null
)
