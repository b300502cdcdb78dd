/*
 * Shows the info popup of an offer as a dialog with an HTML title, an optional subtitle and a
 * close button. newInstance stores the popup in the fragment arguments, and it is read back lazily
 * on first use. onViewCreated takes the content binding first, then applies the rounded background
 * and fills the views.
 */
package com.cydeno.bridaVik.offers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.core.BaseDialogFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.offers.InfoPopup
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.bridaVik.databinding.OfferInfoDialogBinding

class OfferInfoDialog : BaseDialogFragment() {
    companion object {
        private const val ARG_POPUP_INFO = "PopupInfo"

        /**
         * Passing the popup through arguments, not a field, lets it be restored when the fragment
         * is recreated.
         */
        fun newInstance(infoPopup: InfoPopup): OfferInfoDialog {
            return OfferInfoDialog().apply {
                arguments = bundleOf(ARG_POPUP_INFO to infoPopup)
            }
        }
    }

    private lateinit var binding: OfferInfoDialogBinding
    /**
     * Reads the popup on first access; requireArguments throws if the dialog was created without
     * arguments.
     */
    private val popup: InfoPopup? by lazy { requireArguments().getParcelable<InfoPopup>(ARG_POPUP_INFO) }

    override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.n1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the calls below, which use binding; the cast fails if the content
        // binding is another type.
        binding = getContentBinding()!! as OfferInfoDialogBinding

        applyBackground()

        bindPopup()
    }

    private fun applyBackground() {
        binding.root.createGradientDrawable(listOf(R.color.T2.getColorCompat()), solidRadius = R.dimen.r.getDimensionPx())
    }

    private fun bindPopup() {
        // Clearing the window background leaves only the rounded gradient of the root view
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // With no popup the views stay empty and the close button gets no listener.
        popup?.let { popupInfo ->
            binding.subtitleText.text = HtmlCompat.fromHtml(popupInfo.title, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // A null or empty subtitle hides its view instead of showing a blank line.
            if (popupInfo.subTitle.isNullOrEmpty()) {
                binding.tvPopupSubtitle.setGone()
            } else {
                binding.tvPopupSubtitle.setVisible()
                binding.tvPopupSubtitle.text = popupInfo.subTitle
            }

            binding.btnPopup.setCydenoClickListener {
                dismiss()
            }
        }


    }
}
