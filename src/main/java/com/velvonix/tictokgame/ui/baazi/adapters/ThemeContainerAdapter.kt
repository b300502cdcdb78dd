/*
 * Shows a single-item theme rail in a RecyclerView, with a banner and a button drawn from stored
 * "baazi" theme assets, and removes the rail when it should not appear. The item count is one or
 * zero depending on railVisible, and dismissRail turns it to zero once. Each view holder loads its
 * assets when it is created, not when it is bound, inside coroutines on lifecycleScope. A button
 * click shows an intermediate asset, tells the listener and then reloads the rail; if there is no
 * intermediate asset, it rewrites the stored theme JSON and dismisses the rail.
 */
package com.velvonix.tictokgame.ui.baazi.adapters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.velvonix.tictokgame.core.databinding.ThemeImageBinding
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.perferences.SharedPref
import com.velvonix.tictokgame.ui.baazi.ShowThemeDataListener
import com.velvonix.tictokgame.util.BaaziTheme
import com.velvonix.tictokgame.util.FileUtils.loadImage
import com.velvonix.tictokgame.util.FileUtils.loadLottie
import com.velvonix.tictokgame.util.ThemeAssetType
import com.velvonix.tictokgame.util.ThemeUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.zoplay.entertainment.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThemeContainerAdapter(
    internal val themeDataListener: ShowThemeDataListener?,
    private val updateRailChamfer: (hasRail: Boolean) -> Unit,
    private val lifecycleScope: LifecycleCoroutineScope,
) : RecyclerView.Adapter<ThemeContainerAdapter.ThemeContainerViewHolder>() {

    /**
     * Starts true so the rail exists until dismissed; the adapter only ever sets it to false, so a
     * dismissed rail stays gone for this adapter instance.
     */
    private var railVisible: Boolean = true

    inner class ThemeContainerViewHolder(internal val binding: ThemeImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setup() {
            setHomeThemeData()
        }

        fun setHomeThemeData() {
            lifecycleScope.launch {
                // A true result dismisses the rail instead of filling it. The dismissal analytics
                // event is posted only while the stored flag is unset, so it fires at most once
                // per stored state.
                val isThemeActive = ThemeUtils.shouldShowTheme()
                if (isThemeActive) {
                    if (!SharedPref.instance.isThemeRailDismissed2()) {
                        EventX.post(AnalyticsEvent("CydeNo_Theme_rail_dismissed"))
                        SharedPref.instance.setThemeRailDismissed(true)
                    }
                    dismissRail()
                    return@launch
                }
                // setHomeThemeData is re-entered after each click, so this clears listeners left
                // by a previous Lottie intermediate run and re-enables the clicks that the click
                // handler turned off.
                binding.ivThemeBtn.removeAllAnimatorListeners()
                binding.ivThemeBtn.isClickable = true
                val themeAsset = ThemeUtils.getThemeDataAssetType(
                    "baazi",
                    BaaziTheme.BANNER_IMG.fileName,
                    BaaziTheme.BANNER_LOTTIE.fileName
                )
                if (themeAsset != null) {
                    when (themeAsset) {
                        is ThemeAssetType.Image -> binding.ivTheme.loadImage(themeAsset.file)
                        is ThemeAssetType.Lottie -> {
                            binding.ivTheme.loadLottie(themeAsset.file)
                            // The banner animation loops without end, unlike the intermediate
                            // button animation.
                            binding.ivTheme.repeatCount = LottieDrawable.INFINITE
                        }
                    }
                }

                val themeBtnAsset = ThemeUtils.getThemeDataAssetType(
                    "baazi",
                    BaaziTheme.BTN_IMG.fileName,
                    BaaziTheme.BTN_LOTTIE.fileName
                )
                if (themeBtnAsset != null) {
                    when (themeBtnAsset) {
                        is ThemeAssetType.Image -> binding.ivThemeBtn.loadImage(themeBtnAsset.file)
                        is ThemeAssetType.Lottie -> {
                            binding.ivThemeBtn.loadLottie(themeBtnAsset.file)
                            binding.ivThemeBtn.repeatCount = LottieDrawable.INFINITE
                        }
                    }
                    // The click listener is attached only when a button asset exists, so a rail
                    // with a banner but no button has no click handling.
                    setThemeClickListener()
                }

                // Whether the rail stays depends only on the banner asset; a missing button asset
                // alone does not dismiss it. The chamfer callback gets true on every successful
                // load, while the shown event is gated by its stored flag.
                if (themeAsset == null) {
                    dismissRail()
                } else {
                    if (!SharedPref.instance.isThemeBannerShown2()) {
                        SharedPref.instance.setThemeBannerShown(true)
                        EventX.post(AnalyticsEvent("CydeNo_Theme_rail_shown"))
                    }
                    updateRailChamfer(true)
                }
            }
        }

        private suspend fun setThemeClickListener() {
            // Resolved once when the listener is set and captured by the click lambda, so each
            // click uses this result until setHomeThemeData runs again.
            val currentThemeData = ThemeUtils.getThemeDataAssetType(
                "baazi",
                BaaziTheme.BTN_INTERMEDIATE_IMG.fileName,
                BaaziTheme.BTN_INTERMEDIATE_LOTTIE.fileName
            )

            binding.ivThemeBtn.setBaseClickListener {
                EventX.post(AnalyticsEvent("CydeNo_Theme_CTA_clicked"))
                // Each click adds one to the stored impression count, read and written back as two
                // separate calls.
                SharedPref.instance.setCurrentThemeImpressionCount(
                    SharedPref.instance.getCurrentThemeImpressionCount2() + 1
                )

                // Show the intermediate button asset before reloading the theme
                if (currentThemeData != null) {
                    // Turned off to block repeated taps while the intermediate asset is on screen;
                    // setHomeThemeData turns it back on.
                    binding.ivThemeBtn.isClickable = false
                    when (currentThemeData) {
                        is ThemeAssetType.Image -> {
                            // The image load runs in its own coroutine, while the listener call
                            // and the reload below run at once without waiting for it, and the
                            // reload then loads the normal button asset again.
                            lifecycleScope.launch {
                                binding.ivThemeBtn.loadImage(currentThemeData.file)
                            }
                            themeDataListener?.onThemeDataShown()
                            setHomeThemeData()
                        }

                        is ThemeAssetType.Lottie -> {
                            lifecycleScope.launch {
                                binding.ivThemeBtn.apply {
                                    // Clearing first ensures this end listener is the only one
                                    // attached, so the reload runs once per click.
                                    removeAllAnimatorListeners()
                                    addAnimatorListener(object : AnimatorListenerAdapter() {
                                        // When the intermediate animation ends, it is stopped and
                                        // its listener removed so it cannot fire again. The
                                        // listener is told and, after a 1000 ms pause, the rail is
                                        // rebuilt.
                                        override fun onAnimationEnd(animation: Animator) {
                                            lifecycleScope.launch {
                                                binding.ivThemeBtn.cancelAnimation()
                                                binding.ivThemeBtn.removeAllAnimatorListeners()
                                                themeDataListener?.onThemeDataShown()
                                                delay(1000)
                                                setHomeThemeData()
                                            }

                                        }
                                    })
                                }
                                binding.ivThemeBtn.loadLottie(
                                    currentThemeData.file,
                                    false
                                )
                            }
                        }
                    }
                } else {
                    // With no intermediate asset, the entry at the intermediate button's index is
                    // removed from the stored theme, and the result is saved under the same key
                    // before the rail is dismissed.
                    lifecycleScope.launch {
                        val currentTheme = ThemeUtils.getOriginalTheme(
                            gameName = "baazi",
                            key = BaaziTheme.JSON.fileName
                        )
                        val newTheme = ThemeUtils.removeLottieThemeAtIndex(
                            currentTheme,
                            BaaziTheme.BTN_INTERMEDIATE_IMG.getIndex()
                        )
                        ThemeUtils.setThemeDataInSharedPref(
                            "baazi",
                            newTheme,
                            BaaziTheme.JSON.fileName
                        )
                        themeDataListener?.onThemeDataNotAvailable()
                        dismissRail()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeContainerViewHolder {
        val binding = DataBindingUtil.inflate<ThemeImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.theme_image, parent, false
        )
        // Setup runs here because there is at most one item and its content does not depend on
        // position, which is why onBindViewHolder is empty.
        return ThemeContainerViewHolder(binding).apply { setup() }
    }

    override fun onBindViewHolder(holder: ThemeContainerViewHolder, position: Int) {
    }

    fun dismissRail() {
        // The guard makes repeat calls do nothing, so removal of position 0 and the false chamfer
        // update each happen once, matching the count dropping from 1 to 0.
        if (railVisible) {
            railVisible = false
            notifyItemRemoved(0)
            updateRailChamfer(false)
        }
    }

    override fun getItemCount(): Int = if (railVisible) 1 else 0
}
