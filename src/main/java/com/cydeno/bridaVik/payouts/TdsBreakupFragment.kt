/*
 * Shows a TDS breakup screen whose content comes entirely from the view model's breakupData
 * LiveData. onViewCreated takes the binding from the base class, styles the static backgrounds and
 * starts observing. Each emission runs bindResponse, which fills the title, tip link, banner, up
 * to three withdrawal cards with their table rows, the optional disclaimer and the credited-amount
 * bar. The footer button posts an empty fragment result under "tds_breakup_fragment_result" and
 * pops this screen. The binding is usable only between onViewCreated and onDestroyView.
 */
package com.cydeno.bridaVik.payouts

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.bridaVik.databinding.FragmentTdsBreakupBinding
import com.cydeno.bridaVik.databinding.LayoutTdsBreakupTableItemBinding
import com.cydeno.bridaVik.payins.models.TdsBreakUpResponse

class TdsBreakupFragment : BaseLayoutFragment() {

    /**
     * Assigned in onViewCreated and cleared in onDestroyView, so the fragment holds no view
     * references while it has no view.
     */
    private var _binding: FragmentTdsBreakupBinding? = null
    private val viewModel: TdsBreakupViewModel by viewModels()

    /**
     * Throws if read before onViewCreated or after onDestroyView, because of the !! on the backing
     * field.
     */
    private val binding get() = _binding!!

    /**
     * Computed once when the fragment is constructed. It is the pixel margin added to every side
     * of the tip label's tap area in bindResponse.
     */
    private val touchAreaPx = 15f.dpToPx().toInt()

    override fun getLayoutResId(): Int {
        return com.cydeno.bridaVik.R.layout.V
    }

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun getIconResId(): Int {
        return com.cydeno.uitoolkit.R.color.o8
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeData and setupViews, because both read binding. The !! makes a
        // missing child binding fail here rather than later.
        _binding = getChildBinding<FragmentTdsBreakupBinding>()!!
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.g9))
        observeData()
        setupViews()
    }

    private fun observeData() {
        observeViewModel(viewModel)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, which is the
        // same point where _binding is nulled. Each new value runs bindResponse again.
        viewModel.breakupData.observe(viewLifecycleOwner) { response ->
            bindResponse(response)
        }
    }

    private fun setupViews() {
        binding.backArrow.setCydenoClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.summaryLayout.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColor = R.color.T2,
            topLeftRadius = 8f,
            topRightRadius = 8f,
        )

        binding.breakupLayout.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColor = com.cydeno.uitoolkit.R.color.U,
            topLeftRadius = 8f,
            topRightRadius = 8f,
        )

        binding.mediumLabel.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColor = com.cydeno.bridaVik.R.color.A,
            cornerRadius = 4f
        )

        // Dashed line shared by both dividers
        val dividerBackground = createGradientDrawable(
            shape = GradientDrawable.LINE,
            strokeWidth = 1f,
            strokeColor = com.cydeno.uitoolkit.R.color.h4,
            dashWidth = 6f,
            dashGap = 6f,
        )
        // One drawable instance backs both dividers, so they always share the same dashed look.
        binding.topDivider.background = dividerBackground
        binding.middleDivider.background = dividerBackground
    }

    private fun bindResponse(response: TdsBreakUpResponse) {
        with(binding) {
            // A two-colour GradientDrawable with the default orientation, so it fades from g9 into
            // Oc. g9 is also the colour given to the status bar in onViewCreated.
            sectionDivider.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorCompat(com.cydeno.uitoolkit.R.color.g9),
                    getColorCompat(com.cydeno.uitoolkit.R.color.Oc)
                )
            }
            semiBoldLabel.text = response.title
            with(mediumLabel) {
                text = response.tipInfo.title
                // The hit area grows by touchAreaPx on all four sides while the label keeps its
                // drawn size. A tap posts a StartWebView event with the tip's deeplink.
                setCydenoOnClickListener(
                    config = TouchAreaConfig(
                        increaseTopBy = touchAreaPx,
                        increaseBottomBy = touchAreaPx,
                        increaseLeftBy = touchAreaPx,
                        increaseRightBy = touchAreaPx
                    )
                ) {
                    EventX.post(StartWebView(requireContext(), response.tipInfo.deeplink))
                }
            }

            infoIcon.apply {
                loadImageWithListener(response.banner.imageUrl)
                // Logs the banner click before opening the banner's deeplink, so the event is
                // recorded even if opening the link fails.
                setCydenoClickListener {
                    Analytics.logEvent(eventName = "Tds_Calculation_Banner_Clicked")
                    AppLinksUtils.openUrl(requireContext(), response.banner.deeplink)
                }
            }

            headerDivider.background = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                gradientStartColor = com.cydeno.uitoolkit.R.color.d8,
                gradientEndColor = com.cydeno.uitoolkit.R.color.h8,
                gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                gradientType = 0,
            )

            submitButton.apply {
                text = response.footerAction.title
                setCydenoClickListener {
                    Analytics.logEvent("Withdraw_Now_TDS_Clicked")
                    // The result is set before the pop. A listener registered on
                    // parentFragmentManager with the same key receives the empty bundle once its
                    // screen is started again.
                    parentFragmentManager.setFragmentResult(
                        "tds_breakup_fragment_result",
                        bundleOf()
                    )
                    parentFragmentManager.popBackStack()
                }
            }

            // With a null disclaimer the text view keeps whatever visibility the layout gives it.
            // It is made visible only when a disclaimer exists.
            response.disclaimer?.let { disclaimer ->
                disclaimerText.setVisible()
                disclaimerText.text = disclaimer.text
                // The icon is requested at 12 by 12 and placed on the start side of the text, so
                // it follows layout direction in right-to-left locales.
                disclaimer.icon?.let { icon ->
                    loadImageDrawable(icon, 12f, 12f, disclaimerText) {
                        disclaimerText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            it,
                            null,
                            null,
                            null
                        )
                    }
                }
            }

            // Card slots in index order: withdrawal 0 goes to itemOne, 1 to itemTwo and 2 to
            // itemThree.
            val bindings = arrayOf(itemOne, itemTwo, itemThree)
            // Only the first three withdrawals have a slot in the layout
            response.tdsLiableWithdrawalData.forEachIndexed { index, tdsProperties ->
                if (index < 3) {
                    bindings[index].apply {
                        labelHeading.text = tdsProperties.title
                        valueText.text = tdsProperties.displayAmount
                        rootLayout.background = createGradientDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            solidColor = com.cydeno.uitoolkit.R.color.k8,
                            cornerRadius = 4f
                        )
                        // Bold is only ever added here. A non-bold entry keeps the font from the
                        // layout.
                        if (tdsProperties.isTitleBold) labelHeading.setSairaFont(TextWeight.SEMI_BOLD)

                        // A null or empty colour list leaves the value in its plain text colour.
                        // Otherwise the codes are converted by Constants.toGradientColors and
                        // applied as a text gradient.
                        if (tdsProperties.colorCodeArray?.isNotEmpty() == true) {
                            valueText.update(
                                1,
                                textGradient = Constants.toGradientColors(tdsProperties.colorCodeArray),
                            )
                        }

                        if (tdsProperties.specificData?.isNotEmpty() == true) {
                            // Each entry inflates a fresh row with no parent and appends its
                            // rowLayout to the card's rootLayout. Rows therefore appear in list
                            // order after the card's existing children.
                            tdsProperties.specificData.forEachIndexed { _, properties ->
                                with(
                                    LayoutTdsBreakupTableItemBinding.inflate(
                                        layoutInflater
                                    )
                                ) {
                                    tableKey.apply {
                                        text = properties.title
                                        // Key and value start as regular and medium. When
                                        // isTitleBold is set they are raised to semi-bold and
                                        // bold, which works only because those calls come after
                                        // these.
                                        setSairaFont(TextWeight.REGULAR)
                                    }

                                    tableValue.apply {
                                        text = properties.value
                                        setSairaFont(TextWeight.MEDIUM)
                                    }

                                    if (properties.isTitleBold) {
                                        tableKey.setSairaFont(TextWeight.SEMI_BOLD)
                                        tableValue.setSairaFont(TextWeight.BOLD)
                                    }

                                    // highlighter is nullable, and comparing with == true treats
                                    // null the same as false, so the row keeps its default
                                    // background.
                                    if (properties.highlighter == true) {
                                        root.setBackgroundColor(getColorCompat(com.cydeno.uitoolkit.R.color.j8))
                                    }
                                    bindings[index].rootLayout.addView(rowLayout)
                                }
                            }
                        }
                    }
                }
            }

            val amountCredited = response.amountCredited
            bottomBarBinding.apply {
                labelHeading.text = amountCredited.title
                valueText.text = amountCredited.displayAmount
                // The later setSairaFont call wins. A bold title ends up BOLD, and any other title
                // stays SEMI_BOLD.
                labelHeading.setSairaFont(TextWeight.SEMI_BOLD)
                labelHeading.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.S3))
                valueText.setSairaFont(TextWeight.BOLD)
                // TextView.setTextSize with a plain float uses scaled pixels, so this is 16sp.
                valueText.textSize = 16f
                if (amountCredited.isTitleBold) labelHeading.setSairaFont(TextWeight.BOLD)

                // Same rule as the withdrawal cards: the gradient is applied only when the colour
                // list is non-null and non-empty.
                if (amountCredited.colorCodeArray?.isNotEmpty() == true) {
                    valueText.update(
                        1,
                        textGradient = Constants.toGradientColors(amountCredited.colorCodeArray)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Stores amount in the arguments bundle under the key "amount"; the bundle survives
         * fragment recreation.
         */
        fun newInstance(amount: Int) = TdsBreakupFragment().apply {
            arguments = bundleOf("amount" to amount)
        }
    }
}
