/*
 * Shows a deposit-deal popup whose data travels through the fragment arguments. newInstance stores
 * it under "popup_data", onCreate reads it back, initViews takes the content binding and initData
 * styles the labels before handing the data to bindPopup. Every view access goes through b, so
 * binding must be set before initData or bindPopup runs, and must not be used after onDestroyView
 * clears it.
 */
package com.velvonix.tictokgame.liveops

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.databinding.DepositeDealLiveopsDialogLayoutBinding
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getParcelableCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setMarginStart
import com.zoplay.entertainment.R

/**
 * Liveops popup offering a deposit deal: up to three reward values, a CTA button and an expiry timer
 * (see `deposite_deal_liveops_dialog_layout`).
 */
class DepositDealLiveOpsDialog : BaseLiveOpsDialog() {

    /**
     * Set only in initViews and cleared in onDestroyView, so views are reachable only between
     * those two calls.
     */
    private var binding: DepositeDealLiveopsDialogLayoutBinding? = null
    /**
     * Non-null shortcut that throws if used before initViews or after onDestroyView.
     */
    private val b get() = binding!!

    private var timer: Counter? = null
    private var popupData: DepositPopupData? = null

    override fun getLayoutResId(): Int = R.layout.deposite_deal_liveops_dialog_layout

    override fun initViews() {
        binding = contentBinding as DepositeDealLiveopsDialogLayoutBinding
    }

    override fun initData() {
        // Nothing to bind without popup data.
        if (popupData == null) return
        b.run {
            bindCloseButtons(ivCross, ivBg)

            // Both stops are the same white, so the fill shows no visible gradient.
            val colors = intArrayOf(
                getColorCompat(R.color.white),
                getColorCompat(R.color.white),
            )

            val strokeSize = getDimensionPx(R.dimen.dimen_1)

            val shadowColors = intArrayOf(
                getColorCompat(R.color.kit_dark_royal_purple_80),
                getColorCompat(R.color.kit_dark_royal_purple_80),
            )

            // The three value labels and both plus labels all get the same white fill and purple
            // outline.
            val list = listOf<GradientTextView>(
                txtMoney,
                txtBonus,
                txtGems,
                plus1,
                plus2
            )

            for (t in list){
                t.update(
                    textGradient = colors,
                    strokeGradient = shadowColors,
                    strokeWidth = strokeSize
                )
            }
        }
        // popupData is known to be non-null here.
        bindPopup(popupData)
    }

    /**
     * Can be called again to rebind; a null argument returns and leaves the views unchanged.
     */
    fun bindPopup(data: DepositPopupData?) {
        data ?: return
        b.run {
            // Background comes from `bgImage`.
            ivBg.loadImage(data.bgImage)

            // At most three bullet items (money, bonus, gems) are bound to the three fixed slots
            // in the layout, in order. Any extra values are ignored.
            val bullets = listOf(
                imgMoney to txtMoney,
                imgBonus to txtBonus,
                imgGems to txtGems,
            )
            // Slots without a matching value keep what the layout set, so an empty list touches no
            // slot.
            data.values.forEachIndexed { index, item ->
                val (icon, title) = bullets.getOrNull(index) ?: return@forEachIndexed
                icon.loadImage(item.icon)
                title.text = item.text
            }

            // Hide the "+" separators that have no following bullet item.
            if (data.values.size <= 2) {
                // With two values, only the second plus is hidden and txtBonus gets a start margin
                // of dimen_40dp.
                secondPlus.setInvisible()
                txtBonus.setMarginStart(getDimensionPx(R.dimen.dimen_40dp))
            }
            // Checked on its own rather than as an else branch, so one or zero values also pass
            // the check above and hide both plus signs.
            if (data.values.size <= 1) {
                firstPlus.setInvisible()
            }

            bindCtaButton(wbBtn, data.cta)
            setTimer(data, tvExpiring, bgTimer, timerIcon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no view is held once the view hierarchy is gone.
        binding = null
        timer?.cancel()
        timer = null
    }

    companion object {
        /**
         * The "popup_data" key must match the one read in onCreate; "popup_id" is not read in this
         * class.
         */
        fun newInstance(popupData: DepositPopupData, popupID: String?): DepositDealLiveOpsDialog =
            DepositDealLiveOpsDialog().apply {
                arguments = bundleOf(
                    "popup_data" to popupData,
                    "popup_id" to popupID,
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments or the entry are missing, popupData stays null and initData binds nothing.
        popupData = arguments?.getParcelableCompat("popup_data", DepositPopupData::class.java)
    }
}
