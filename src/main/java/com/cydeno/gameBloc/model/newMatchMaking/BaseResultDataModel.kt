/*
 * Result-screen models built on MatchMakingData, where a result is either still generating or
 * declared, and each branch has one concrete class. Each subclass passes its icon, boot amount,
 * game id and back-button flag up the constructor chain to MatchMakingData. BaseResultDataModel
 * itself keeps prizePool and enabled. Only the declared branch adds benefit, rematch, audio nudge
 * and extra text fields.
 */
package com.cydeno.gameBloc.model.newMatchMaking

import com.cydeno.corelib.engine.models.ResultDetailModel
import com.cydeno.corelib.engine.models.remote.ResultAudioNudgeIdentifier
import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.utilitymodule.BootAmountData
import com.cydeno.utilitymodule.CurrencySplitData
import kotlinx.serialization.json.JsonObject

/**
 * The whole BootAmountData goes up as bootAmountData and its bootAmount value is passed
 * separately. showBootAmount is fixed at false, so no result model shows the boot amount.
 */
sealed class BaseResultDataModel(
    gameIconUrl: String,
    bootAmount: BootAmountData,
    gameTypeId : String,
    isBackButtonVisible: Boolean,
    val prizePool: CurrencySplitData<Double>,
    val enabled: Boolean
) : MatchMakingData(
    gameIconUrl = gameIconUrl,
    bootAmount = bootAmount.bootAmount,
    bootAmountData = bootAmount,
    showBootAmount = false,
    backButtonVisible = isBackButtonVisible,
    gameId = gameTypeId
) {

    sealed class BaseGeneratingResultDataModel(
        gameIconUrl: String,
        bootAmount: BootAmountData,
        gameTypeId : String,
        isBackButtonVisible: Boolean,
        prizePool: CurrencySplitData<Double>,
        enabled: Boolean
    ) : BaseResultDataModel(gameIconUrl, bootAmount, gameTypeId, isBackButtonVisible, prizePool, enabled) {

        /**
         * Parameter order differs from the parent, with prizePool before the icon, and
         * bootAmountData and gameId are renamed when forwarded.
         */
        class GeneratingResultDataModel(
            val mode : FreePlayMode?,
            val infoText: String,
            val playersResultList: List<PlayerResult>,
            prizePool: CurrencySplitData<Double>,
            gameIconUrl: String,
            bootAmountData: BootAmountData,
            gameId: String,
            isBackButtonVisible: Boolean,
            enabled: Boolean
        ) : BaseGeneratingResultDataModel(gameIconUrl, bootAmountData, gameId, isBackButtonVisible, prizePool, enabled)
    }

    sealed class BaseDeclareResultDataModel(
        gameIconUrl: String,
        bootAmount: BootAmountData,
        gameTypeId : String,
        isBackButtonVisible: Boolean,
        prizePool: CurrencySplitData<Double>,
        enabled: Boolean,
        val benefit: ResultBenefit?,
        val showRematch: Boolean = false,
        val rematchState: RematchState? = null,
        val audioNudgeIdentifier: ResultAudioNudgeIdentifier? = null,
        val extraText: String? = null
    ) : BaseResultDataModel(gameIconUrl, bootAmount, gameTypeId, isBackButtonVisible, prizePool, enabled) {

        /**
         * Only benefit and extraText reach the parent from here, so showRematch, rematchState and
         * audioNudgeIdentifier always keep their defaults of false, null and null on this class.
         */
        class DeclareResultDataModel(
            gameIconUrl: String,
            bootAmountData: BootAmountData,
            gameId: String,
            isBackButtonVisible: Boolean,
            benefit: ResultBenefit?,
            prizePool: CurrencySplitData<Double>,
            enabled: Boolean,
            val playersResultList: List<PlayerResult>,
            val mode : FreePlayMode?,
            val isFlagged: Boolean,
            val infoText: String,
            val resultModel: ResultDetailModel?,
            val headerTitle : String? = null,
            val headerMessage : String? = null,
            val showAd : Boolean = true,
            extraText: String? = null,
            val scoreCard: JsonObject? = null,
        ) : BaseDeclareResultDataModel(
            gameIconUrl,
            bootAmountData,
            gameId,
            isBackButtonVisible,
            prizePool,
            enabled,
            benefit,
            extraText = extraText
        )
    }

}
