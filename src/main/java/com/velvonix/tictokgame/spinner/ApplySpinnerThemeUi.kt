/*
 * Applies the downloaded spinner theme assets to the fragment's layout. Each asset is looked up
 * under the "spinner" theme, and when it is present the matching view stub is inflated and bound.
 * The front cover and the top bar are single image files. The background may be either a static
 * image or a Lottie animation. Only the top bar has a fallback: without it, the default title
 * image is loaded from a remote path and shown.
 */
package com.velvonix.tictokgame.spinner

import android.animation.ValueAnimator
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.databinding.FragmentSpinnerNewBinding
import com.velvonix.tictokgame.databinding.LayoutSpinnerBgThemeBinding
import com.velvonix.tictokgame.databinding.LayoutSpinnerThemeFrontCoverBinding
import com.velvonix.tictokgame.databinding.LayoutSpinnerThemeTopBgBinding
import com.velvonix.tictokgame.util.FileUtils.loadFileIntoView
import com.velvonix.tictokgame.util.FileUtils.loadLottieFile
import com.velvonix.tictokgame.util.ThemeAssetType
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteBackground
import com.velvonix.tictokgame.utils.setVisible

private suspend fun SpinnerFragmentNew.applySpinnerThemeUi(binding: FragmentSpinnerNewBinding) {

    ThemeUtils.getThemeDataFile("spinner", SpinnerThemeAsset.SPINNER_TOP_ARROW.fileName)
        ?.also {
            // The stub reference is null once inflated, so a repeat call skips inflation and binds
            // the already inflated root.
            binding.vsSpinnerThemeTopFrontCover.viewStub?.inflate()
            DataBindingUtil.bind<LayoutSpinnerThemeFrontCoverBinding>(binding.vsSpinnerThemeTopFrontCover.root)
                ?.apply {
                    ivSpinnerTopFrontCover.loadFileIntoView(it)
                }
        }

    ThemeUtils.getThemeDataAssetType(
        "spinner",
        SpinnerThemeAsset.SPINNER_BG.fileName,
        SpinnerThemeAsset.SPINNER_BG_LOTTIE.fileName,
    )?.also {
        binding.vsBgSpinnerTheme.viewStub?.inflate()
        DataBindingUtil.bind<LayoutSpinnerBgThemeBinding>(binding.vsBgSpinnerTheme.root)
            ?.apply {
                // The result is either an Image or a Lottie variant, and each variant is loaded
                // with its own loader.
                when (it) {
                    is ThemeAssetType.Image -> bgSpinnerTheme.loadFileIntoView(it.file)
                    is ThemeAssetType.Lottie -> {
                        bgSpinnerTheme.loadLottieFile(
                            it.file,
                            raiseFps = false,
                        )
                        bgSpinnerTheme.repeatCount = ValueAnimator.INFINITE
                    }
                }
            }
    }

    ThemeUtils.getThemeDataFile("spinner", SpinnerThemeAsset.SPINNER_TOP_BAR.fileName)?.also {
        binding.vsSpinnerThemeTopBg.viewStub?.inflate()
        DataBindingUtil.bind<LayoutSpinnerThemeTopBgBinding>(binding.vsSpinnerThemeTopBg.root)
            ?.apply {
                ivThemeTopBg.loadFileIntoView(it)
            }
        // Hide default when theme is applied
        binding.ivTitleBgImage.setInvisible()
    } ?: run {
        // With no themed top bar, the default title background is loaded remotely and shown
        // explicitly, because the themed branch hides it.
        setRemoteBackground(binding.ivTitleBgImage, "no_land_support/bg_image_title_main.webp")
        binding.ivTitleBgImage.setVisible()
    }

}
