/*
 * Shows a fortune-wheel live-ops popup whose content comes from a FortuneWheelMissionPopupData
 * that newInstance puts in the arguments. onCreate reads that data back, initViews keeps the typed
 * binding, and initData fills the views from both, dismissing at once when the data is missing.
 * Backgrounds are built in code from custom arc and triangle-edge drawables and a layered progress
 * drawable. Every way the popup closes ends in onDismiss, which records the close event.
 */
package com.velvonix.tictokgame.liveops

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.databinding.FortuneWheelLiveopsDialogBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getParcelableCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setRemoteImageSrc
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.wof.utils.trackWofPopupClosed
import com.cydeno.uitoolkit.customDrawables.TopCircularArcDrawable
import com.cydeno.uitoolkit.customDrawables.TriangleEdgeDrawable
import com.zoplay.entertainment.R

class FortuneWheelLiveOpsDialog : BaseLiveOpsDialog() {
    /**
     * Nullable because it only exists once initViews casts the base class's content binding.
     */
    private var binding: FortuneWheelLiveopsDialogBinding? = null
    /**
     * Throws if called before initViews has assigned binding, or if the cast there gave null.
     */
    private fun requireBinding() = binding!!
    /**
     * Stays null when the arguments lack the key, which makes initData dismiss.
     */
    private var popupData: FortuneWheelMissionPopupData? = null
    override fun getLayoutResId(): Int = R.layout.fortune_wheel_liveops_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same "popup_data" key that newInstance writes, so the two must change together.
        popupData =
            arguments?.getParcelableCompat("popup_data", FortuneWheelMissionPopupData::class.java)
    }

    override fun initViews() {
        binding = contentBinding as FortuneWheelLiveopsDialogBinding?
    }

    override fun initData() {
        // Without data there is nothing to show, so the dialog closes and returns before touching
        // any view.
        val data = popupData ?: run {
            dismiss()
            return
        }
        requireBinding().apply {
            // The root color is the first of the winning block's background colors, so that list
            // must not be empty or get(0) throws.
            clParent.setBackgroundColor(
                parseColorOrDefault(
                    data.winningObj.bgColors.get(0)
                )
            )
            bgImage.loadImage(data.bgImage)
            // Two-color arc fill whose five stroke stops fade from transparent to yellow and back,
            // putting yellow over the middle three positions.
            bottomBg.background = TopCircularArcDrawable(
                context = requireContext(),
                colors = intArrayOf(
                    getColorCompat(R.color.cardinal),
                    getColorCompat(R.color.hersheys_dark_chocolate)
                ),
                strokeColors = intArrayOf(
                    getColorCompat(R.color.transparent),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.metallic_yellow_2),
                    getColorCompat(R.color.transparent)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_2)
            )
            setRemoteImageSrc(ivDottedBg, "no_land_support/ic_gamified_bottom_pattern.png", null)
            bindCtaButton(cta, data.cta)
            // The progress icon, bar and text are shown only when the data has a progress block;
            // otherwise all three are hidden.
            if (data.progress != null) {
                progressText.setVisible()
                progressBar.setVisible()
                progressIcon.setVisible()
                // A new drawable for each bind; its layer ids let the bar find its track and fill.
                progressBar.progressDrawable = createProgressDrawable()
                // Max is set before progress because ProgressBar clamps progress to the current
                // max: with total 200 and current 150, setting progress first against the default
                // max of 100 would store 100.
                progressBar.max = data.progress.total
                progressBar.progress = data.progress.current
                progressText.text = data.progress.text
                progressIcon.loadImage(data.progress.rewardImgUrl)
            } else {
                progressText.setGone()
                progressBar.setGone()
                progressIcon.setGone()
            }
            footer.text = data.footer
            setTimer(data, timerText, bgTimer, timerIcon)
            headerImage.loadImage(data.headerImage, crop = true)

            // Panel behind the winning text, filled and outlined with gradients built from the
            // winning block's color lists.
            winningBg.background = TriangleEdgeDrawable(
                backgroundGradientColors = Constants.toGradientColors(data.winningObj.bgColors.toArrayList()),
                borderGradientColors = Constants.toGradientColors(data.winningObj.strokeColors.toArrayList()),
                borderWidth = getDimensionPx(R.dimen.dimen_3dp)
            )
            winningText.apply {
                text = data.winningObj.text
                // Thin shadow offset 2 px straight down, colored from the data.
                setShadowLayer(
                    0.1f,
                    0f,
                    2f,
                    parseColorOrDefault(data.winningObj.shadowColor),
                )
                update(
                    textGradient = Constants.toGradientColors(data.winningObj.textColors.toArrayList()),
                )
            }
            fgImage.loadImage(data.fgImage, crop = true)
            closeBtn.setCydenoClickListener {
                dismiss()
            }
        }
    }

    private fun createProgressDrawable(): Drawable {
        // Track: a rounded dark rectangle under the fill.
        val backgroundGradient = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(getColorCompat(R.color.kit_black_60))
            cornerRadius = getDimensionPx(R.dimen.dimen_8)
        }

        val progressGradient = createGradientDrawable(
            startColor = R.color.kit_dandelion_3,
            endColor = R.color.kit_gamboge_orange,
            cornerRadius = 5f
        )

        val progressBackground = createGradientDrawable(
            solidColor = R.color.kit_progress_yellow,
            cornerRadius = 5f
        )

        // Layer 1, the solid yellow, is inset 4 px on each side over the gradient, so the gradient
        // shows only as a 4 px rim.
        val progressLayer = LayerDrawable(arrayOf(progressGradient, progressBackground))
            .apply { setLayerInset(1, 4, 4, 4, 4) }

        // Clips the fill horizontally from the start by its level, and a scale height of -1 leaves
        // the height unscaled. ProgressBar sets the level from progress/max on a 0–10000 scale, so
        // 3 of 10 gives level 3000 and 30% of the width. Level 0 starts the fill empty.
        val scaleDrawable = ScaleDrawable(progressLayer, Gravity.START, 1f, -1f)
            .apply { level = 0 }

        return LayerDrawable(arrayOf(backgroundGradient, scaleDrawable)).apply {
            // The fill sits 8 px inside the track on every side.
            setLayerInset(1, 8, 8, 8, 8)
            // These ids are how ProgressBar finds the track and the level-driven fill.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every close path, including the close button and the missing-data dismiss in
        // initData.
        trackWofPopupClosed()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Stores the data and optional popup id in arguments so they survive fragment recreation;
         * popup_id is not read in this class.
         */
        fun newInstance(
            popupData: FortuneWheelMissionPopupData, popupID: String?
        ): FortuneWheelLiveOpsDialog = FortuneWheelLiveOpsDialog().apply {
            arguments = bundleOf(
                "popup_data" to popupData,
                "popup_id" to popupID
            )
        }
    }
}
