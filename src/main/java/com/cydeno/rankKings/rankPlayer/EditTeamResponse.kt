/*
 * Serializable response holding a user team id and extending BaseErrorModel.
 */
package com.cydeno.rankKings.rankPlayer

import com.velvonix.tictokgame.BaseErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class EditTeamResponse(val userTeamId: Int) : BaseErrorModel()
