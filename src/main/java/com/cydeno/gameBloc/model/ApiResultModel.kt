package com.cydeno.gameBloc.model

import com.cydeno.corelib.engine.models.MedalType
import com.cydeno.corelib.engine.models.remote.MicStatus
import com.cydeno.gameBloc.model.newMatchMaking.PlayerResult
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One player's row of a paged result; the table fills in its audio state and whether the
 * player is an opponent.
 */
@Serializable
class ApiResultModel(
    val userId: String? = null,
    val name: String = "",
    val rank: Int = 0,
    val medalType: MedalType? = MedalType.NO_MEDAL,
    val vipPoints: String? = null,
    val isWinner: Boolean = false,
    val profilePic: String = "",
    val wonText: String = "",
    val wonAmountData: CurrencySplitData<Double> = CurrencySplitData(0.0, null),
    val title: String = "",
    val value: String = "",
    val playerCountryFlag: String? = null,
    val playerStatusIndicatorColor: String? = null
) {
    @Transient
    var audioState: MicStatus? = null

    fun withOpponentFlag(isOpponent: Boolean) = PlayerResult(
        isOpponentTeam = isOpponent,
        isCurrentUser = !isOpponent,
        name = name,
        rank = rank,
        medalType = medalType,
        vipPoints = vipPoints,
        isWinner = isWinner,
        profilePic = profilePic,
        wonText = wonText,
        wonAmount = wonAmountData.primaryValue ?: 0.0,
        wonAmountData = wonAmountData,
        title = title,
        value = value,
        cydenoId = userId.orEmpty(),
        micStatus = audioState,
        playerCountryFlag = playerCountryFlag,
        playerStatusIndicatorColor = playerStatusIndicatorColor
    )
}
