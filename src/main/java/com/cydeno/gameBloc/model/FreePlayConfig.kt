package com.cydeno.gameBloc.model

import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.Serializable

/**
 * Free play (practice or bonus play) settings of a boot, as the SDK gets them from the app.
 * mode is the numeric FreePlayMode; modeValue, modeSlug and playLimit read it and playCount.
 */
@Serializable
data class FreePlayConfig(
    val mode: Int,
    val isSinglePlayer: Boolean,
    val matchShortCode: String = "",
    val difficultyName: String = "",
    val difficulty: Int? = null,
    val playCount: Int? = null,
    val opponentImage: String = "",
    val ticketCode: String? = null,
    val gameId: Int = 0,
    val configRequestType: String? = null,
    val failureTarget: Int? = null,
    val inventoryTarget: Int? = null,
    val source: String? = null,
    var remainingPlays: Int? = null,
    val contractName: String = "",
    val winUptoAmount: CurrencySplitData<Double> = CurrencySplitData(),
    val isSimulation: Boolean = false,
    val userProfilePic: String? = null,
    val opponentProfilePic: String? = null,
    val gameIconUrl: String = "",
    val gameType: Int = 0,
    val prizeUptoData: CurrencySplitData<Double> = CurrencySplitData(),
) {
    val modeValue: Int get() = mode

    val modeSlug: String get() = (FreePlayMode.fromMode(mode) ?: FreePlayMode.BonusPlayMode).slug

    val playLimit: Int? get() = playCount

    var userId: String? = null
    var userName: String = ""
    var contestId: String? = null
    var profileImage: String = ""
}
