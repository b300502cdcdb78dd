/*
 * Shows a full-screen theme asset in a frameless dialog and then dismisses itself. Once the view
 * exists, it binds the layout, stretches the window and starts a lifecycle coroutine that asks
 * ThemeUtils which asset the theme has. An image stays up for five seconds. A Lottie file plays
 * with an optional looping sound that is released when playback ends. Both paths post any saved
 * deeplink through EventX before closing, and a missing asset closes the dialog at once.
 */
package com.velvonix.tictokgame.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.audio.SoundPlayerAttributes
import com.velvonix.tictokgame.audio.createSoundPlayer
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.databinding.ThemeLottieBinding
import com.velvonix.tictokgame.data.model.SoundVariant
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.util.BaaziTheme
import com.velvonix.tictokgame.util.FileUtils
import com.velvonix.tictokgame.util.ThemeAssetType
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullThemeFragment : BaseDialogFragment() {

    /**
     * Set in onViewCreated from the base class content binding; the asset code reads it through
     * requireBinding.
     */
    var binding: ThemeLottieBinding? = null
    /**
     * The double-bang throws NullPointerException whenever binding is null.
     */
    private fun requireBinding(): ThemeLottieBinding {
        return this.binding!!
    }

    override fun getLayoutResId(): Int {return R.layout.theme_lottie}

    companion object {
        fun newInstance(): FullThemeFragment {
            return FullThemeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.PopUpDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getContentBinding() as ThemeLottieBinding?

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Runs after binding is assigned, because every asset branch dereferences it.
        initUI()
    }

    private fun initUI() {
        lifecycleScope.launch {
            // One branch for each result: image, Lottie, or null when no asset was found.
            when (val themeAssetType = ThemeUtils.getThemeDataAssetType(
                "baazi",
                BaaziTheme.FULL_IMG.fileName,
                BaaziTheme.FULL_LOTTIE.fileName
            )) {
                is ThemeAssetType.Image -> {
                    FileUtils.setAnimationFromFile(requireBinding().lvTheme, themeAssetType.file)
                    requireBinding().lvTheme.setVisible()

                    // Suspends 5000 ms while the image shows; lifecycleScope cancels this wait if
                    // the fragment's lifecycle is destroyed.
                    delay(5_000)

                    // Handle the deeplink once the image has been shown
                    SharedPref.instance.themeBannerButtonDeeplink2?.let { deeplink ->
                        EventX.post(HandleDeeplink(requireContext(), deeplink))
                    }
                    requireBinding().lvTheme.setGone()
                    dismissAllowingStateLoss()
                }
                is ThemeAssetType.Lottie -> {
                    // A player is built only when the theme has a sound file. With loop and
                    // autoPlay it keeps playing until it is released in the end listener, and it
                    // is bound to this fragment's lifecycle.
                    val sound = ThemeUtils.getThemeDataFile(
                        "baazi",
                        BaaziTheme.FULL_LOTTIE_SOUND.fileName
                    )?.let { soundFile ->
                        requireContext().createSoundPlayer(
                            attributes = SoundPlayerAttributes(
                                loop = true,
                                autoPlay = true,
                                rawResId = null,
                                source = Uri.fromFile(soundFile),
                                fromAssets = false,
                                variant = SoundVariant.BACKGROUND
                            ),
                            lifecycle = lifecycle
                        )
                    }

                    // Drops earlier listeners so that only the listener added below reacts when
                    // this playback ends.
                    requireBinding().lvTheme.removeAllAnimatorListeners()

                    FileUtils.setAndPlayAnimationFromFile(
                        requireBinding().lvTheme,
                        themeAssetType.file
                    )
                    requireBinding().lvTheme.setVisible()

                    // Add listener to clean up when animation ends
                    requireBinding().lvTheme.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Skips cleanup when the binding is already null, since requireBinding
                            // would throw.
                            if (binding == null) return

                            SharedPref.instance.themeBannerButtonDeeplink2?.let { deeplink ->
                                EventX.post(HandleDeeplink(requireContext(), deeplink))
                            }
                            requireBinding().lvTheme.setGone()
                            // Pausing and then releasing stops the looping sound before the dialog
                            // closes.
                            sound?.pause()
                            sound?.release()
                            dismissAllowingStateLoss()
                        }
                    })
                }
                // No theme asset means there is nothing to show, so the dialog closes straight
                // away.
                null -> dismissAllowingStateLoss()
            }
        }
    }
}
