/*
 * Hands the given Lottie file list to LottieHelper for preloading.
 */
package com.velvonix.tictokgame.spinner

import com.velvonix.tictokgame.lottie.LottieHelper

private suspend fun preloadSpinnerLotties(lotties: List<String>): Boolean = LottieHelper.preloadLottieFiles(lotties)
