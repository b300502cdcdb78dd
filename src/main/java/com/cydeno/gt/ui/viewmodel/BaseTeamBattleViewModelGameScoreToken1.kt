/*
 * Gson type token that keeps TournamentInfo's generic type through erasure.
 */
package com.cydeno.gt.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.TournamentInfo

class BaseTeamBattleViewModelGameScoreToken1 : TypeToken<TournamentInfo>()
