/*
 * Decides for each bound big quick-pay item whether the theme animation shows, and loads it from
 * the themed "deposits" data file when it does.
 */
package com.cydeno.bridaVik.payins.addCash

import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.AddCashQuickPayWithCouponItemBinding
import com.cydeno.bridaVik.payins.models.QuickSelectionAmountWithTag

// Shows the looping theme Lottie on the quick-pay item when the tag asks for it, hides it otherwise.
internal suspend fun AddCashQuickPayAdapter.AddCashQuickPayBigItemViewHolder.bindUsDepositLottie(
    tag: QuickSelectionAmountWithTag,
    binding: AddCashQuickPayWithCouponItemBinding
) {
    // showTheme is nullable, and null counts as off, the same as false.
    if (tag.showTheme != true) {
        binding.themeLottie.setGone()
        return
    }
    binding.themeLottie.setVisible()
    val lottiePath = com.cydeno.bridaVik.common.utils.BridaVikThemeAssets.US_DEPOSIT_QUICK_PAY_LOTTIE.fileName
    val lottieFile = com.velvonix.tictokgame.util.ThemeUtils.getThemeDataFile(
        "deposits", lottiePath
    )
    // When no file is found the view stays visible but no animation is loaded into it.
    if (lottieFile != null) {
        com.velvonix.tictokgame.util.FileUtils.setAndPlayAnimationFromFile(
            binding.themeLottie,
            lottieFile,
            false
        )
        // Set after playback starts; -1 repeats without end.
        binding.themeLottie.repeatCount = -1
    }
}
