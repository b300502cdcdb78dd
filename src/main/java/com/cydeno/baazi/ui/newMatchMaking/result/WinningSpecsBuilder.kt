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

    private fun isLowPerformanceDevice() : Boolean = DevicePerformance.peekPerformanceClass() ==
            DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

    /**
     * Every position and size here is -1, unlike the other specs, which are all anchored to
     * winningRect.
     */
    private fun buildConfettiSpecs() = LottieDisplay.LottieSpecs(
        fileName = ManiaResultLottieAsset.CONFETTI.toLocalLottieFile(),
        xPixel = -1,
        yPixel = -1,
        widthPixel = -1,
        heightPixel = -1,
    )

    private fun buildPortraitSpecs(
        isWinningCoins : Boolean,
    ) = LottieDisplay.LottieSpecs(
        fileName = if(isWinningCoins) ManiaResultLottieAsset.COINS_PORTRAIT.toLocalLottieFile()
        else ManiaResultLottieAsset.VIP_PORTRAIT.toLocalLottieFile(),
        xPixel = winningRect.left - 90.dipIntToPx().toInt(),
        yPixel = winningRect.top - if (isWinningCoins) 105.dipIntToPx().toInt() else 60.dipIntToPx().toInt(),
        widthPixel = 406.dipIntToPx().toInt(),
        heightPixel = 634.dipIntToPx().toInt(),
    )

    private fun buildLandscapeSpecs(
        isWinningCoins : Boolean,
    ) = LottieDisplay.LottieSpecs(
        fileName = if(isWinningCoins) ManiaResultLottieAsset.COINS_LANDSCAPE.toLocalLottieFile()
        else ManiaResultLottieAsset.VIP_LANDSCAPE.toLocalLottieFile(),
        xPixel = winningRect.left - sizeLarge,
        yPixel = winningRect.top - sizeSmall,
        widthPixel = 350.dipIntToPx().toInt(),
        heightPixel = 350.dipIntToPx().toInt(),
    )

    fun buildSpecs(
        isWinningCoins : Boolean,
    ): List<LottieDisplay.LottieSpecs> = buildList {
        // Confetti, when present, always comes first. It is only added in portrait on devices not
        // classed as low performance. Then come the orientation spec and the ripple, in that
        // order.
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
     * Uses the same condition as buildSpecs so confetti can be requested on its own. Keep the two
     * checks in sync.
     */
    fun buildConfettiSpecsIfNeeded(): List<LottieDisplay.LottieSpecs> {
        return if (!isLowPerformanceDevice() && !isLandscape) {
            listOf(buildConfettiSpecs())
        } else {
            emptyList()
        }
    }

    private fun buildWalletPortraitSpecs(
    ) = LottieDisplay.LottieSpecs(
        fileName = ManiaResultLottieAsset.WALLET_PORTRAIT.toLocalLottieFile(),
        xPixel = winningRect.left - 90.dipIntToPx().toInt(),
        yPixel = winningRect.top - 105.dipIntToPx().toInt(),
        widthPixel = 406.dipIntToPx().toInt(),
        heightPixel = 634.dipIntToPx().toInt(),
        duration = 3000L,
    )

    private fun buildWalletLandscapeSpecs(
    ) = LottieDisplay.LottieSpecs(
        fileName = ManiaResultLottieAsset.WALLET_LANDSCAPE.toLocalLottieFile(),
        xPixel = winningRect.left - (-46).dipIntToPx().toInt(),
        yPixel = winningRect.top - 45.dipIntToPx().toInt(),
        widthPixel = 133.dipIntToPx().toInt(),
        heightPixel = 143.dipIntToPx().toInt(),
        duration = 3000L,
    )

    fun getWalletSpecs() : LottieDisplay.LottieSpecs {
        return if(isLandscape) buildWalletLandscapeSpecs() else buildWalletPortraitSpecs()
    }

    /**
     * The default of false selects the VIP ripple, not the coins ripple.
     */
    private fun buildWinningRippleSpecs(
        isWinningCoins : Boolean = false
    ) = LottieDisplay.LottieSpecs(
        fileName = if(isWinningCoins) ManiaResultLottieAsset.WINNING_WALLET_RIPPLE.toLocalLottieFile()
        else ManiaResultLottieAsset.WINNING_WALLET_RIPPLE_VIP.toLocalLottieFile(),
        xPixel = winningRect.left - 34.dipIntToPx().toInt(),
        yPixel = winningRect.top - 11.dipIntToPx().toInt(),
        widthPixel = 290.dipIntToPx().toInt(),
        heightPixel = 72.dipIntToPx().toInt(),
    )
}
