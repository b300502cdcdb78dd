/*
 * Shows a live-ops flash coupon popup from a DiscountPopupData passed in through fragment
 * arguments. newInstance bundles the data and popup id, onCreate reads the data back, initViews
 * stores the content binding, and initData styles the amount texts, wires the close views and
 * fills the layout. initData depends on initViews having run first, because requireBinding
 * force-unwraps the stored binding.
 */
package com.velvonix.tictokgame.liveops

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.databinding.FlashCouponLiveopsDialogLayoutBinding
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getParcelableCompat
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.zoplay.entertainment.R

class FlashCouponLiveOpsDialog : BaseLiveOpsDialog() {

    private var binding: FlashCouponLiveopsDialogLayoutBinding? = null
    /**
     * Null until onCreate reads it, and stays null when the arguments lack it, in which case
     * bindData fills nothing.
     */
    private var popupData: DiscountPopupData? = null

    companion object {
        fun newInstance(
            popupData: DiscountPopupData,
            popupID: String?,
        ): FlashCouponLiveOpsDialog {
            return FlashCouponLiveOpsDialog().apply {
                arguments = bundleOf(
                    "popup_data" to popupData,
                    "popup_id" to popupID,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            popupData = it.getParcelableCompat("popup_data", DiscountPopupData::class.java)
        }
    }

    override fun getLayoutResId(): Int = R.layout.flash_coupon_liveops_dialog_layout

    override fun initViews() {
        // A null contentBinding leaves binding null, so any later requireBinding call would throw.
        binding = contentBinding as FlashCouponLiveopsDialogLayoutBinding?
    }

    override fun initData() {
        initBinding()
        // Both the cross icon and the background image are handed to bindCloseButtons.
        bindCloseButtons(requireBinding().ivCross, requireBinding().ivBg)
        bindData(popupData)
    }

    private fun requireBinding(): FlashCouponLiveopsDialogLayoutBinding = binding!!

    private fun bindData(data: DiscountPopupData?) {
        // With no data, the views keep their layout defaults.
        data ?: return
        val binding = requireBinding()

        binding.ivBg.loadImageWithListener(data.bgImage)
        binding.gtvEntryAmount.text = data.entryAmount
        binding.gtvstAmount.text = data.startAmount
        binding.gtvAmount.text = data.amount
        binding.gtvpoff.text = data.poffText
        // Unlike the background, this image is loaded with skipMemoryCache set.
        binding.poffBg.loadImageWithListener(data.poffImage, skipMemoryCache = true)
        bindCtaButton(binding.wbBtn, data.cta)
        // The expiry text, its background and its icon all go to setTimer together with the data.
        setTimer(data,binding.tvExpiring,binding.bgTimer,binding.timerIcon)


    }

    // Applies the gradient and stroke styling to the amount texts
    private fun initBinding(): FlashCouponLiveopsDialogLayoutBinding {

        requireBinding().apply {
            // The main amount gets a kit_icterine to kit_dark_orange_45 fill with a solid
            // royal_purple stroke of dimen_1 width.
            gtvAmount.update(
                textGradient = intArrayOf(getColorCompat(R.color.kit_icterine), getColorCompat(R.color.kit_dark_orange_45)),
                strokeGradient = intArrayOf(getColorCompat(R.color.royal_purple), getColorCompat(R.color.royal_purple)),
                strokeWidth = getDimensionPx(R.dimen.dimen_1)
            )

            // The entry amount and the poff text share a plain white fill with the same purple
            // stroke.
            listOf(
                gtvEntryAmount, gtvpoff
            ).forEach { btn ->
                btn.update(
                    textGradient = intArrayOf(
                        getColorCompat(R.color.white),
                        getColorCompat(R.color.white)
                    ),
                    strokeGradient = intArrayOf(
                        getColorCompat(R.color.royal_purple),
                        getColorCompat(R.color.royal_purple)
                    ),
                    strokeWidth = getDimensionPx(R.dimen.dimen_1)
                )
            }
        }
        // initData ignores this return value.
        return requireBinding()
    }
}
