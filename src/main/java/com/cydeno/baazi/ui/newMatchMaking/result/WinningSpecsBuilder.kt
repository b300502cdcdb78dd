/*
 * Builds Lottie specs for the win animations: confetti, a coins or VIP burst, a ripple and a
 * wallet animation. All but confetti are anchored by offsets from the winning rectangle's top-left
 * corner. Orientation is fixed at construction and picks the portrait or landscape assets and
 * geometry. The device performance class gates confetti.
 */
package com.cydeno.baazi.ui.newMatchMaking.result

import android.graphics.Rect
import com.velvonix.tictokgame.animation.LottieDisplay
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.dipIntToPx
import com.cydeno.baazi.ManiaResultLottieAsset
import com.melvonor.toLocalLottieFile

internal class WinningSpecsBuilder(
    private val winningRect: Rect,
    private val isLandscape: Boolean,
) {

    /**
     * Queried on every call rather than cached at construction.
     */
    private fun isLowPerformanceDevice() : Boolean = DevicePerformance.peekPerformanceClass() ==
            DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * Every position and size is -1, unlike the other specs, which derive from the winning
     * rectangle.
     */
    private fun buildConfettiSpecs() = LottieDisplay.LottieSpecs(
        lottieFile = toLocalLottieFile(ManiaResultLottieAsset.CONFETTI),
        positionLeft = -1,
        positionTop = -1,
        width = -1,
        height = -1,
    )

    /**
     * Coins and VIP share size and left offset. Only the top offset differs, 105 dp versus 60 dp,
     * so the coins asset sits 45 dp higher.
     */
    private fun buildPortraitSpecs(
        isWinningCoins : Boolean,
    ) = LottieDisplay.LottieSpecs(
        lottieFile = if(isWinningCoins) toLocalLottieFile(ManiaResultLottieAsset.COINS_PORTRAIT)
        else toLocalLottieFile(ManiaResultLottieAsset.VIP_PORTRAIT),
        positionLeft = winningRect.left - 90.dipIntToPx().toInt(),
        positionTop = winningRect.top - if (isWinningCoins) 105.dipIntToPx().toInt() else 60.dipIntToPx().toInt(),
        width = 406.dipIntToPx().toInt(),
        height = 634.dipIntToPx().toInt(),
    )

    /**
     * The offsets come from sizeLarge and sizeSmall instead of inline dp values, and both assets
     * use the same 350 dp square.
     */
    private fun buildLandscapeSpecs(
        isWinningCoins : Boolean,
    ) = LottieDisplay.LottieSpecs(
        lottieFile = if(isWinningCoins) toLocalLottieFile(ManiaResultLottieAsset.COINS_LANDSCAPE)
        else toLocalLottieFile(ManiaResultLottieAsset.VIP_LANDSCAPE),
        positionLeft = winningRect.left - sizeLarge,
        positionTop = winningRect.top - sizeSmall,
        width = 350.dipIntToPx().toInt(),
        height = 350.dipIntToPx().toInt(),
    )

    fun buildSpecs(
        isVipWinner : Boolean,
    ): List<LottieDisplay.LottieSpecs> = buildList {
        val isWinningCoins = isVipWinner
        // Confetti is added first, only in portrait on a device not in the low class. The list
        // then holds three specs; otherwise it holds two, the burst followed by the ripple.
        if (!isLowPerformanceDevice() && !isLandscape) add(buildConfettiSpecs())
        addAll(
            listOf(
                if(!isLandscape) buildPortraitSpecs(isWinningCoins)
                else buildLandscapeSpecs(isWinningCoins),
                buildWinningRippleSpecs(isWinningCoins),
            ),
        )
    }

    /**
     * Uses the same confetti condition as buildSpecs, so in landscape or on a low-performance
     * device it returns an empty list.
     */
    fun buildConfettiSpecsIfNeeded(): List<LottieDisplay.LottieSpecs> {
        return if (!isLowPerformanceDevice() && !isLandscape) {
            listOf(buildConfettiSpecs())
        } else {
            emptyList()
        }
    }

    /**
     * Uses the coins portrait geometry but with a set 3000 ms play time.
     */
    private fun buildWalletPortraitSpecs(
    ) = LottieDisplay.LottieSpecs(
        lottieFile = toLocalLottieFile(ManiaResultLottieAsset.WALLET_PORTRAIT),
        positionLeft = winningRect.left - 90.dipIntToPx().toInt(),
        positionTop = winningRect.top - 105.dipIntToPx().toInt(),
        width = 406.dipIntToPx().toInt(),
        height = 634.dipIntToPx().toInt(),
        playTimeMillis = 3000L,
    )

    /**
     * Subtracting a negative places the wallet 46 dp right of the rectangle's left edge and 45 dp
     * above its top.
     */
    private fun buildWalletLandscapeSpecs(
    ) = LottieDisplay.LottieSpecs(
        lottieFile = toLocalLottieFile(ManiaResultLottieAsset.WALLET_LANDSCAPE),
        positionLeft = winningRect.left - (-46).dipIntToPx().toInt(),
        positionTop = winningRect.top - 45.dipIntToPx().toInt(),
        width = 133.dipIntToPx().toInt(),
        height = 143.dipIntToPx().toInt(),
        playTimeMillis = 3000L,
    )

    fun getWalletSpecs() : LottieDisplay.LottieSpecs {
        return if(isLandscape) buildWalletLandscapeSpecs() else buildWalletPortraitSpecs()
    }

    /**
     * Places the ripple 34 dp left of and 11 dp above the rectangle. The default false selects the
     * VIP ripple asset.
     */
    private fun buildWinningRippleSpecs(
        isWinningCoins : Boolean = false
    ) = LottieDisplay.LottieSpecs(
        lottieFile = if(isWinningCoins) toLocalLottieFile(ManiaResultLottieAsset.WINNING_WALLET_RIPPLE)
        else toLocalLottieFile(ManiaResultLottieAsset.WINNING_WALLET_RIPPLE_VIP),
        positionLeft = winningRect.left - 34.dipIntToPx().toInt(),
        positionTop = winningRect.top - 11.dipIntToPx().toInt(),
        width = 290.dipIntToPx().toInt(),
        height = 72.dipIntToPx().toInt(),
    )
}
