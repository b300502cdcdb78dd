/*
 * Fetches one page of a tournament match's leaderboard through the base repository's getData,
 * which pairs a network call with a locally cached copy. The four parameters form the query key.
 * That key plus the endpoint path names the cache entry that the db block reads and onSuccess
 * writes, so cached pages are kept apart by tournament, match, page and page size.
 */
package com.cydeno.gt.ui.teamInfo.repository

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.gson
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.cydeno.gt.remote.ApiService
import com.cydeno.gt.ui.teamInfo.repository.dataSource.MatchLeaderBoard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LeaderBoardRepository : BaseRepo() {
    private val apiService by lazy { MainApiModule.getApiService(ApiService::class.java) }
    suspend fun getLeaderboardData(
        tournamentId: Int,
        matchKey: String,
        page: Int,
        pageSize: Int
    ): ResultWrapper<MatchLeaderBoard> {
        // Order matters for the key: tournament 12, match "m1", page 2, size 20 gives [12, "m1",
        // 2, 20], a different entry from page 3.
        val queryKey = listOf<Any>(tournamentId, matchKey, page, pageSize)
        val type = object : TypeToken<MatchLeaderBoard>() {}.type
        // Cache key shared by the db read and the cache update
        val endpointKey = buildEndpointKey("world_war/team_tour/v2/fetchMatchLeaderboard", queryKey)
        return getData(
            "world_war/team_tour/v2/fetchMatchLeaderboard",
            remoteBlock = {
                apiService.getMatchLeaderboard(tournamentId, matchKey, page, pageSize)
            },
            dbBlock = {
                val cachedValue = dao.getByKey(endpointKey).value
                withContext(Dispatchers.IO) {
                    gson.fromJson<MatchLeaderBoard>(cachedValue, type)
                }
            },
            argList = queryKey,
            ttlType = TTLType.LongTermTTL,
            onSuccess = {
                insertDataToDb(endpointKey, it)
            }
        )
    }

}
