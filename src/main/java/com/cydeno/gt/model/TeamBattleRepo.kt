/*
 * Fetches team battle tournaments and their themes through the API service, keeping the
 * tournament's theme-update stamp in versionData. getThemeData compares that stamp with the stored
 * preference time to pick the last getData flag, so it relies on getTeamBattleTournament having
 * run first. On a successful refresh it copies any wallet breakup to the default user and saves
 * the themes' update time.
 */
package com.cydeno.gt.model

import com.velvonix.tictokgame.core.repo.BaseRepo
import com.velvonix.tictokgame.core.repo.TTLType
import com.velvonix.tictokgame.remote.coroutines.ResultWrapper
import com.velvonix.tictokgame.remote.retrofit.MainApiModule
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.WalletBreakUpInterface
import com.velvonix.tictokgame.util.walletBreakUp
import com.cydeno.gt.prefs.GTThemePref
import com.cydeno.gt.remote.ApiService
import retrofit2.Response

class TeamBattleRepo: BaseRepo() {
    val apiService: ApiService =
        MainApiModule.getInstance().getApiService(ApiService::class.java)
    /**
     * Stays 0 until a tournament body arrives; a missing body keeps the previous value.
     */
    var versionData = 0L
    suspend fun getTeamBattleTournament(requestModel : TeamBattleRequestModel): Response<TeamBattleModel>{
        val response = apiService.getTeamTournament(requestModel)
        response.body()?.let {
            versionData = it.lastThemeDataUpdate
        }
        return response
    }

    suspend fun getThemeData(
    ): ResultWrapper<TournamentTheme> {
        val themsApi = "world_war/team_tour/v2/fetchThemes"

        // Example: versionData 500 with stored time 700 returns early; versionData 900 takes the
        // else branch, passing true.
        val result = if(versionData <= GTThemePref.wwThemeLastUpdatedTime) {

            // Themes are still current: serve them without touching the wallet or the stored update time
            return getData(
                themsApi,
                { apiService.fetchThemes() },
                TournamentTheme::class.java,
                emptyList(),
                TTLType.LongTermTTL,
                false,
            ) as ResultWrapper<TournamentTheme>
        }

        else {
            getData(
                themsApi,
                { apiService.fetchThemes() },
                TournamentTheme::class.java,
                emptyList(),
                TTLType.LongTermTTL,
                true,
            ) as ResultWrapper<TournamentTheme>
        }


        val user = User.defaultUser
        // Reached only from the else branch, since the first branch returns directly.
        if(result is ResultWrapper.OnSuccess<*>){
            if (result.data is WalletBreakUpInterface) {
                user.walletBreakUp = (result.data as WalletBreakUpInterface).getWalletBreakUp()
            }
            val themeData = result.data as TournamentTheme
            // A later call then returns early while versionData is at most this time.
            GTThemePref.wwThemeLastUpdatedTime = themeData.lastDataUpdateTime
        }
        return result
    }

}
