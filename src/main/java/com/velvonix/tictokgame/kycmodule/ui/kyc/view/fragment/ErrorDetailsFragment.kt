/*
 * Shows a KYC error screen built from an ErrorDetails parcel passed in the arguments. The screen
 * has a header with a chamfered separator, a status title with a remote icon, an optional subtitle
 * and footer, one button per call-to-action, and an optional support button. newInstance stores
 * the parcel under RATE_LIMIT, and errorDetails reads it back lazily. onViewCreated takes the
 * binding before setupViews fills each section, and onDestroyView clears it. The header back
 * button, the system back press and a CANCEL action all replace this screen with a new
 * DocSelectFragment.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.ErrorDetailsFragmentBinding
import com.velvonix.tictokgame.kycmodule.model.ErrorDetails
import com.velvonix.tictokgame.kycmodule.model.ErrorDetailsCta
import com.velvonix.tictokgame.kycmodule.model.ErrorDetailsCtaType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.CydenoButton
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

class ErrorDetailsFragment : BaseLayoutFragment() {
    /**
     * Read on first use, which is inside setupViews; if the parcel is missing,
     * readErrorDetailsArgument throws at that point.
     */
    val errorDetails by lazy { readErrorDetailsArgument() }
    /**
     * Non-null only between onViewCreated and onDestroyView; binding throws outside that window.
     */
    private var _binding: ErrorDetailsFragmentBinding? = null

    override fun getLayoutResId(): Int = R.layout.e

    val binding get() = _binding!!

    override fun isDarkMode(): Boolean = false

    @SuppressLint("SetBackgroundDetector")
    fun setupStatusHeader() {
        with(binding) {
            buttonText.text = errorDetails.header
            val separatorView = separatorView
            // The separator background is a chamfered drawable with its gradient running from
            // top-left to bottom-right.
            separatorView.background = ChamferDrawable(
                CoreR.dimen.I.getDimensionPx(),
                R.dimen.a.getDimensionPx(),
                intArrayOf(UiToolkitR.color.l5.getColorCompat(), UiToolkitR.color.t1.getColorCompat()),
                intArrayOf(
                    UiToolkitR.color.O0.getColorCompat(), UiToolkitR.color.R0.getColorCompat(),
                    UiToolkitR.color.V.getColorCompat(), UiToolkitR.color.V.getColorCompat()
                ),
                intArrayOf(UiToolkitR.color.r1.getColorCompat(), UiToolkitR.color.P.getColorCompat()),
                CoreR.dimen.D0.getDimensionPx(),
                R.dimen.b.getDimensionPx(),
                CoreR.dimen.I.getDimensionPx(),
                50f,
                ChamferDrawable.GradientDirection.TL_BR
            )
            // Goes to the same destination as the system back press, through navigateToDocSelect.
            back.setCydenoClickListener { view -> onBackButtonClicked(this@ErrorDetailsFragment, view) }
        }
    }

    private fun onBackButtonClicked(fragment: ErrorDetailsFragment, view: View) {
        fragment.navigateToDocSelect()
    }

    fun setupStatusText() {
        with(binding) {
            statusTitle.text = errorDetails.progressStatus
            // The callback places the loaded 88 by 88 image above the title text through
            // applyStatusIcon.
            loadImageDrawable(errorDetails.imageUrl, 88f, 88f, statusTitle) { applyStatusIcon(this, it) }
            // The subtitle is made visible only when progressDesc is non-null; otherwise it keeps
            // the visibility set in the layout.
            errorDetails.progressDesc?.let {
                statusSubtitle.setVisible()
                statusSubtitle.text = it
            }
        }
    }

    fun setupFooter() {
        // With no footer data, the footer view keeps its layout visibility and no image is
        // requested.
        val footer = errorDetails.footer ?: return
        with(binding) {
            // Inside this block, this.footer is the binding's view, while the bare name footer is
            // the ErrorDetails footer local that shadows it.
            this.footer.setVisible()
            this.footer.text = footer.text
            loadImageDrawable(footer.imageUrl, 23f, 20f, this.footer) {
                applyFooterIcon(this, it)
            }
        }
    }

    fun setupHelpButton() {
        with(binding) {
            val helpData = errorDetails.csData
            // The support button appears only when csData is present. A click logs analytics first
            // and then sends csData with the source tag.
            if (helpData != null) {
                help.setVisible()
                help.setCydenoClickListener {
                    EventX.post(
                        AnalyticsEvent(
                            "Kyc_cs_button_click",
                            bundleOf("source" to "errorDetailsScreen")
                        )
                    )
                    requireActivity().sendPremiumSupportEvent(
                        helpData,
                        null,
                        "Kyc_Error_Details_Cs"
                    )
                }
            } else {
                help.setGone()
            }
        }
    }

    private fun setupViews() {
        setupStatusHeader()
        setupStatusText()
        setupFooter()
        populateCtaButtons()
        setupHelpButton()
    }

    fun populateCtaButtons() {
        // Clearing first stops buttons from piling up if this runs again on the same view.
        binding.contentLayout.removeAllViews()
        // Adds one full-width button per CTA, in list order, each with a bottom margin; an empty
        // list leaves contentLayout empty. For example, [primary, non-primary] gives a big primary
        // button above a big secondary one.
        errorDetails.ctas.forEach { cta ->
            val context = requireContext()
            CydenoButton(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    CoreR.dimen.G0.getDimensionPx().toInt()
                ).apply {
                    setMargins(0, 0, 0, CoreR.dimen.Y0.getDimensionPx().toInt())
                }
                this.buttonType =
                    if (cta.isPrimary) ButtonType.BUTTON_TYPE_PRIMARY_BIG else ButtonType.BUTTON_TYPE_SECONDARY_BIG
                text = cta.title
                isAllCaps = true
                setCydenoClickListener {
                    onCtaClicked(cta, this@ErrorDetailsFragment, it)
                }
            }.let(binding.contentLayout::addView)
        }
    }

    private fun onCtaClicked(
        cta: ErrorDetailsCta,
        fragment: ErrorDetailsFragment,
        view: View
    ) {
        // Runs before the type branch, so a click is logged even when SKIP returns early.
        EventX.post(
            AnalyticsEvent(
                "kyc_error_details_button_click",
                bundleOf("buttonType" to cta.type)
            )
        )
        when (ErrorDetailsCtaType.fromType(cta.type)) {
            ErrorDetailsCtaType.CANCEL -> {
                fragment.navigateToDocSelect()
            }
            ErrorDetailsCtaType.SKIP -> {
                // SKIP needs both skipInfo and userDocument; if either is null, the click does
                // nothing beyond the analytics event.
                if (cta.skipInfo == null) return
                if (cta.userDocument == null) return
                fragment.navigator.navigateTo(
                    R.id.s,
                    SkipDocumentFragment.newInstance(cta.skipInfo, cta.userDocument),
                    null,
                    null,
                    false
                )
            }
        }
    }

    fun navigateToDocSelect() {
        // Replaces whatever the R.id.s container holds with a new DocSelectFragment.
        navigator.replace(R.id.s, DocSelectFragment.newInstance(null, null, null, false), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and enabled from the start, so the
        // system back press goes to document selection instead of the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress(this@ErrorDetailsFragment)
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from the base class's childBinding, cast to this layout's type; it
        // must be set before setupViews touches any view.
        _binding = childBinding as ErrorDetailsFragmentBinding
        setupViews()
    }

    companion object {
        fun newInstance(errorDetails: ErrorDetails) =
            ErrorDetailsFragment().apply {
                // The parcel is stored under RATE_LIMIT, the key readErrorDetailsArgument reads.
                arguments = bundleOf(RATE_LIMIT to errorDetails)
            }

        private fun applyStatusIcon(
            binding: ErrorDetailsFragmentBinding,
            drawable: Drawable
        ) = with(binding) {
            // Puts the drawable in the top slot at its intrinsic size.
            statusTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                drawable,
                null,
                null
            )
        }

        private fun applyFooterIcon(
            binding: ErrorDetailsFragmentBinding,
            drawable: Drawable
        ) = with(binding) {
            // Puts the drawable in the start slot, which follows layout direction because the
            // relative variant is used.
            footer.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }
}

/**
 * The non-null assertion turns a missing ErrorDetails argument into an immediate crash.
 */
private fun ErrorDetailsFragment.readErrorDetailsArgument() =
    requireArguments().getParcelable<ErrorDetails>(RATE_LIMIT)!!

private fun handleBackPress(fragment: ErrorDetailsFragment) {
    fragment.navigateToDocSelect()
}
