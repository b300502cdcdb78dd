/*
 * Shows a free-ticket live-ops popup built from TicketPopupData passed in the fragment arguments.
 * newInstance puts the data and popup ID into a Bundle, and onCreate reads the data back under the
 * same key. initViews casts the shared content binding, and initData then styles the text and
 * fills the views. The binding is cleared in onDestroyView, so views may only be touched between
 * initViews and onDestroyView.
 */
package com.velvonix.tictokgame.liveops

import android.os.Bundle

import androidx.core.os.bundleOf

import com.velvonix.tictokgame.databinding.FreeTicketLiveopsDialogLayoutBinding
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getParcelableCompat
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGradientWithStroke
import com.zoplay.entertainment.R

class FreeTicketLiveOpsDialog : BaseLiveOpsDialog() {

    private var ticketData: TicketPopupData? = null
    private var binding: FreeTicketLiveopsDialogLayoutBinding? = null

    /**
     * Throws a NullPointerException if called before initViews sets the binding or after
     * onDestroyView clears it.
     */
    private fun getBinding() = binding!!

    override fun getLayoutResId(): Int = R.layout.free_ticket_liveops_dialog_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same "popup_data" key that newInstance writes; it stays null if the arguments
        // or that entry are missing.
        ticketData = arguments?.getParcelableCompat("popup_data", TicketPopupData::class.java)
    }

    override fun initViews() {
        // The cast fails at runtime if the base dialog inflated a binding other than the one for
        // getLayoutResId's layout.
        binding = contentBinding as FreeTicketLiveopsDialogLayoutBinding
    }

    override fun initData() {
        with(getBinding()) {
            // Both amount labels get solid white text with a one-dimen royal-purple outline; each
            // gradient passes the same color twice, so it renders as a flat color.
            listOf(amountText, entryAmountText).forEach { tv ->
                tv.update(
                    textGradient = intArrayOf(getColorCompat(R.color.white), getColorCompat(R.color.white)),
                    strokeGradient = intArrayOf(getColorCompat(R.color.royal_purple), getColorCompat(R.color.royal_purple)),
                    strokeWidth = getDimensionPx(R.dimen.dimen_1)
                )
            }

            gtvHeader.update(
                textGradient = intArrayOf(getColorCompat(R.color.white), getColorCompat(R.color.white)),
                strokeGradient = intArrayOf(getColorCompat(R.color.kit_black_70), getColorCompat(R.color.kit_black_70)),
                strokeWidth = getDimensionPx(R.dimen.dimen_1)
            )

            // Separate from the text styling above, this gives the header a blue-to-light-blue
            // background with a border and 28-dimen rounded corners.
            gtvHeader.setGradientWithStroke(
                colors = listOf(
                    getColorCompat(R.color.liveops_blue),
                    getColorCompat(R.color.liveops_light_blue)
                ),
                strokeWidth = getDimensionPx(R.dimen.dimen_1dp),
                strokeColor = getColorCompat(R.color.liveops_header_border),
                cornerRadius = getDimensionPx(R.dimen.dimen_28)
            )

            bindCloseButtons(ivCross,ivBg)
            bindTicket(ticketData)
        }
    }

    private fun bindTicket(data: TicketPopupData?) {
        // With no data, the views keep their layout defaults, but the styling and close buttons
        // from initData still apply.
        if(data == null) return
        with(getBinding()) {
            ivBg.loadImageWithListener(data.bgImage)

            gtvHeader.text = data.header
            entryAmountText.text = data.title
            strikeAmountText.text = data.actualAmount
            amountText.text = data.finalAmount

            // CTA
            bindCtaButton(wbBtn,data.cta)
            // The timer views and the data are passed together so the base dialog can fill or hide
            // the expiry display.
            setTimer(data,tvExpiring,bgTimer,timerIcon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    companion object {
        fun newInstance(popupData: TicketPopupData, popupID: String?): FreeTicketLiveOpsDialog {
            return FreeTicketLiveOpsDialog().apply {
                // The popup ID is stored here but is not read anywhere in this class.
                arguments = bundleOf(
                    "popup_data" to popupData,
                    "popup_id" to popupID
                )
            }
        }
    }
}
