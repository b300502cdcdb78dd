/*
 * Dialog that shows a gameplay mission popup: header, win amount, progress bar with label, a
 * call-to-action button, an expiry timer and an optional locked banner. newInstance packs the
 * popup data into the arguments, and onCreate reads it back, so the dialog only shows mission
 * content when it is built through newInstance. initViews caches the base class's content binding,
 * and initData then styles the texts, wires the close buttons and binds the popup. The cached
 * binding is cleared in onDestroyView, so every binding step must run between initViews and that
 * point.
 */
package com.velvonix.tictokgame.liveops

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.databinding.MissionLiveopsDialogLayoutBinding
import com.velvonix.tictokgame.utils.createProgressDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getParcelableCompat
import com.velvonix.tictokgame.utils.loadImageWithOptions
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientTextStyle
import com.velvonix.tictokgame.utils.setVisible
import com.zoplay.entertainment.R

class MissionLiveOpsDialog : BaseLiveOpsDialog() {

    companion object {
        /**
         * The "popup_data" key must match the key read in onCreate, or popupData stays null.
         */
        fun newInstance(popupData: GameplayMissionPopupData, popupID: String?) =
            MissionLiveOpsDialog().apply {
                arguments = bundleOf(
                    "popup_data" to popupData,
                    "popup_id" to popupID
                )
            }
    }

    /**
     * Set in onCreate; while null, initData only styles the texts and wires the close buttons.
     */
    private var popupData: GameplayMissionPopupData? = null
    private var binding: MissionLiveopsDialogLayoutBinding? = null

    override fun initViews() {
        // Unchecked cast: if contentBinding is any other binding type, this throws
        // ClassCastException.
        binding = contentBinding as MissionLiveopsDialogLayoutBinding
    }

    override fun initData(): Unit = with(requireBinding()) {
        amountText.update(
            textGradient = intArrayOf(
                getColorCompat(R.color.kit_icterine),
                getColorCompat(R.color.kit_dark_orange_45)
            ),
            strokeGradient = intArrayOf(
                getColorCompat(R.color.royal_purple),
                getColorCompat(R.color.royal_purple)
            ),
            strokeWidth = getDimensionPx(R.dimen.dimen_1),
        )

        gtvHeader.update(
            textGradient = intArrayOf(
                getColorCompat(R.color.white),
                getColorCompat(R.color.white)
            ),
            strokeGradient = intArrayOf(
                getColorCompat(R.color.kit_black_70),
                getColorCompat(R.color.kit_black_70)
            ),
            strokeWidth = getDimensionPx(R.dimen.dimen_1),
        )
        gtvHeader.setGradientTextStyle(
            gradientColors = listOf(
                getColorCompat(R.color.kit_black_70),
                getColorCompat(R.color.kit_black_70)
            ),
            strokeWidth = getDimensionPx(R.dimen.dimen_1dp),
            strokeColor = getColorCompat(R.color.kit_white_80),
            textSize = getDimensionPx(R.dimen.dimen_28),
        )


        bindCloseButtons(ivCross, ivBg)

        popupData?.let { data ->
            bindPopup(data)
        }
    }

    /**
     * Throws NullPointerException if called before initViews or after onDestroyView.
     */
    private fun requireBinding(): MissionLiveopsDialogLayoutBinding = binding!!

    private fun bindPopup(data: GameplayMissionPopupData) = with(requireBinding()) {
        loadImageWithOptions(ivBg, data.bgImage)
        gtvHeader.text = data.header
        winText.text = data.winTitle
        amountText.text = data.winValue

        wbBtn.text = data.cta.text

        // Progress
        progressBar.progressDrawable = createProgressDrawable(
            hasStroke = true,
            strokeColorRes = R.color.kit_progress_stroke,
            fillColorRes = R.color.kit_progress_yellow
        )

        // Max is set before progress because ProgressBar clamps progress to the current max; with
        // current 7 and total 10 the bar shows 70%.
        progressBar.max = data.progress.total
        progressBar.progress = data.progress.current
        progressText.text = data.progress.text

        // CTA
        bindCtaButton(wbBtn, data.cta)

        // Timer
        setTimer(data, tvExpiring, bgTimer, timerIcon)

        // Runs after the progress views are bound so the locked state can dim them.
        bindLockedState(data.lockedData)

    }

    private fun bindLockedState(
        mediaData: MissionLockedData?
    ) = with(requireBinding()) {
        // Both branches set the alpha of every dimmed view, so the result does not depend on an
        // earlier bind; locked data shows the banner and halves opacity, and null hides it and
        // restores full opacity.
        if (mediaData != null) {
            lockedBanner.setVisible()
            loadImageWithOptions(lockIcon, mediaData.lockIcon)
            lockMessage.text = mediaData.lockMsg

            // dim progress components
            progressBar.setAlpha(0.5f)
            progressText.setAlpha(0.5f)
            winText.setAlpha(0.5f)
            amountText.setAlpha(0.5f)
        } else {
            lockedBanner.setGone()
            // reset alpha if needed
            progressBar.setAlpha(1f)
            progressText.setAlpha(1f)
            winText.setAlpha(1f)
            amountText.setAlpha(1f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here rather than in initData so popupData is ready before the views are bound.
        popupData = arguments?.getParcelableCompat("popup_data", GameplayMissionPopupData::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the dialog.
        binding = null
    }

    override fun getLayoutResId(): Int {
        return R.layout.mission_liveops_dialog_layout
    }
}
