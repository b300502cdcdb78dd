/*
 * Bundles result-screen data: it forwards seven shared fields to ResultDataClass and holds the
 * texts, benefit, players and links itself.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import com.velvonix.tictokgame.model.CurrencySplitData
import com.velvonix.tictokgame.model.GenericNudge
import com.cydeno.model.BootAmountData

/**
 * The first seven parameters aren't properties here, because ResultDataClass stores them. Only
 * seven arguments lack defaults: isWinner, gameImageUrl, gameId, isRanked, isFree, benefit and
 * playerList. No open member is overridden, so showFinalResult, isRematchEnabled and
 * showBackButton stay false and profileSource stays null.
 */
class ResultData(
    isWinner: Boolean,
    gameImageUrl: String,
    gameId: String,
    currencySplit: CurrencySplitData<Double>? = null,
    bootAmount: BootAmountData? = null,
    isRanked: Boolean,
    isFree: Boolean,
    val benefit: ResultBenefit?,
    val playerList: List<PlayerData>,
    val subtitle: String? = null,
    val customerData: String = "",
    val btnDeeplink: String = "",
    val btnText: String = "",
    val state: ResultState? = null,
    val hintText: String? = null,
    val footerText: String? = null,
    val infoText: String? = null,
    val extraText: String? = null,
    val statusText: String? = null,
    val isAnimated: Boolean = false,
    val nudge: GenericNudge? = null,
    val secondaryText: String? = null,
    val extraInfo: String? = null,
    val winningsTitle: String? = null,
    val matchId: String? = null,
    val resultMessage: String? = null,
    val helpData: String? = null,
    val challengeUrl: String? = null,
    val challengeText: String? = null,
    val validityText: String? = null,
) : ResultDataClass(
    isWinner = isWinner,
    gameImageUrl = gameImageUrl,
    gameId = gameId,
    currencySplit = currencySplit,
    bootAmount = bootAmount,
    isRanked = isRanked,
    isFree = isFree,
)
