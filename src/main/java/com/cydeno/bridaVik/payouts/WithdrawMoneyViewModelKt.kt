/*
 * Supports a withdrawal flow: one helper downloads the withdrawal screens' images ahead of use,
 * the other waits a processing interval and then asks the view model for the transaction's status.
 */
package com.cydeno.bridaVik.payouts

import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.downloadImageFromURLs
import kotlinx.coroutines.delay

/**
 * Prefetches the images shown during a withdrawal.
 */
internal suspend fun prefetchImages() {
    // Build ImageData list for the images
    val imageUrls = listOf(
        "no_land_support/withdraw_success_anim_bg.png",
        "no_land_support/wd_status_bg.png",
        "no_land_support/wd_blur.webp"
    )
    
    val imageDataList = imageUrls.map { path ->
        ImageData(url = buildAppDrawableUrl(path))
    }
    
    // Download all images
    downloadImageFromURLs(imageDataList)
}

internal suspend fun checkStatusAfterDelay(result: Result, model: WithdrawMoneyViewModel) {
    // Falls back to 5000 ms when the result gives no processing time.
    delay(result.processingTime ?: 5000L)
    model.checkWithdrawalStatus(result.transactionId ?: "")
}
