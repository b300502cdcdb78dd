/*
 * Shows a TDS details screen built from data published by TdsViewModel. Once the view is created,
 * the fragment takes its child binding and observes tdsDetailInfo. Each emitted value runs
 * bindDetails, which styles the header, fills up to three expandable tables with nested rows, and
 * wires up the back arrow and the certificate download button. Tapping a table flips its expanded
 * state, which is stored in its arrow icon's tag. The binding is only valid between onViewCreated
 * and onDestroyView.
 */
package com.cydeno.bridaVik.payouts

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.bridaVik.databinding.FragmentTdsDetailsBinding
import com.cydeno.bridaVik.databinding.LayoutTdsInnerTableBinding
import com.cydeno.bridaVik.databinding.LayoutTdsTableBinding

class TdsFragment : BaseLayoutFragment() {


    /**
     * Holds the layout binding between onViewCreated and onDestroyView; it is cleared afterwards
     * so the destroyed view hierarchy is not kept.
     */
    private var mBinding: FragmentTdsDetailsBinding? = null
    /**
     * Non-null accessor, so reading it before onViewCreated or after onDestroyView throws.
     */
    private val binding: FragmentTdsDetailsBinding get() = mBinding!!
    private val viewModel: TdsViewModel by viewModels()

    override fun getLayoutResId(): Int = com.cydeno.bridaVik.R.layout.fragment_tds_details
    override fun isDarkMode(): Boolean = false
    override fun getIconResId() = com.cydeno.uitoolkit.R.color.icon_tint

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeViewModel, since the observer's callbacks read binding.
        mBinding = getChildBinding<FragmentTdsDetailsBinding>()!!
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.header_gradient_start))
        observeViewModel()
    }

    private fun showVideoNudge(data: VideoNudgeData?) {
        // Null data leaves the nudge's visibility unchanged; otherwise the nudge is made visible
        // and shown under the child fragment manager, scoped to the view lifecycle.
        if (data != null) {
            binding.tdsVideoNudge.setVisible()
            binding.tdsVideoNudge.show(
                childFragmentManager,
                "TDS_DETAILS",
                data,
                viewLifecycleOwner,
            )
        }
    }

    private fun observeViewModel() {
        // Registers the base class's observers for this view model before the screen-specific one
        // below.
        observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // bindDetails does not run against a cleared binding.
        viewModel.tdsDetailInfo.observe(viewLifecycleOwner) {
            bindDetails(it!!)
        }
    }

    private fun LayoutTdsTableBinding.toggleSection() {
        // An untagged arrow counts as true. Trace: the first tap reads true, stores false, rotates
        // to 0 and shows the sections; the second tap reads false, stores true, rotates to 180 and
        // hides them.
        val isExpanded = arrowIcon.tag as? Boolean ?: true // Default: true

        arrowIcon.tag = !isExpanded

        // Animate rotation
        arrowIcon.animate()
            .rotation(if (isExpanded) 0f else 180f)
            .start()

        // Toggle visibility
        if (isExpanded) {
            dividerLine.setVisible()
            descriptionText.setVisible()
            tableContainer.setVisible()
        } else {
            dividerLine.setGone()
            descriptionText.setGone()
            tableContainer.setGone()
        }
    }

    private fun bindDetails(info: TdsDetailInfo) {
        // The header separator gets a gradient between the two header colours, the same start
        // colour used for the status bar.
        val drawable = GradientDrawable()
        drawable.colors = intArrayOf(
            getColorCompat(com.cydeno.uitoolkit.R.color.header_gradient_start),
            getColorCompat(com.cydeno.uitoolkit.R.color.header_gradient_end),
        )
        binding.separator.background = drawable
        binding.titleText.text = info.title
        showVideoNudge(info.videoNudge?.data)
        // The dashed line is styled here but stays hidden unless the third table is filled.
        binding.dashedLine.background = createGradientDrawable(
            shape = GradientDrawable.LINE,
            strokeWidth = 1f,
            strokeColorRes = com.cydeno.uitoolkit.R.color.table_stroke,
            dashWidth = 6f,
            dashGap = 6f,
        )

        binding.footerBinding.divider.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            solidColorRes = com.velvonix.tictokgame.core.R.color.card_background,
            cornerRadius = 6f,
            strokeWidth = 1f,
            strokeColorRes = com.cydeno.uitoolkit.R.color.button_stroke
        )

        // Only three tables exist, so detail entries past index 2 are ignored. The dashed line is
        // shown only when index 2 is filled; for example, two details leave it hidden.
        val tableList = arrayOf(binding.firstTable, binding.secondTable, binding.thirdTable)
        info.tdsDetails?.let { details ->
            if (details.isNotEmpty()) {
                details.forEachIndexed { index, data ->
                    if (index < tableList.size) {
                        if (index == tableList.lastIndex) {
                            binding.dashedLine.setVisible()
                        }
                        tableList[index].root.setVisible()
                        tableList[index].subtitleText.text = data.title
                        tableList[index].amountText.text = data.value

                        tableList[index].descriptionText.text = data.description
                        tableList[index].amountText.setGradient(
                            1,
                            gradientColors = Constants.toGradientColors(data.colorCode)
                        )

                        tableList[index].root.background = createGradientDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            cornerRadius = 8f,
                            solidColorRes = com.velvonix.tictokgame.core.R.color.card_background,
                        )

                        // Each table's click toggles only its own divider, description and row
                        // container.
                        tableList[index].root.setCydenoClickListener {
                            tableList[index].toggleSection()
                        }

                        data.subDetails?.let { innerDetails ->
                            if (innerDetails.isNotEmpty()) {
                                innerDetails.forEachIndexed { innerIndex, innerData ->
                                    val innerBinding = LayoutTdsInnerTableBinding.inflate(layoutInflater)
                                    val childTable = innerBinding.tableLayout
                                    innerBinding.labelText.text = innerData.title
                                    // Medium weight is the default; bold rows override it on the
                                    // label here and on the value below.
                                    innerBinding.labelText.setSairaFont(TextWeight.MEDIUM)
                                    if(innerData.isBold) {
                                        innerBinding.labelText.setSairaFont(TextWeight.BOLD)
                                    }
                                    innerBinding.valueText.text = innerData.value
                                    if(innerData.isBold) {
                                        innerBinding.valueText.setSairaFont(TextWeight.BOLD)
                                    }
                                    // Only the first row gets the header background with rounded
                                    // top corners; for example, a three-row table styles row 0
                                    // only.
                                    if (innerIndex == 0) {
                                        childTable.background = createGradientDrawable(
                                            shape = GradientDrawable.RECTANGLE,
                                            solidColorRes = com.cydeno.uitoolkit.R.color.table_header_background,
                                            topLeftRadius = 6f,
                                            topRightRadius = 6f,
                                        )
                                    }
                                    tableList[index].tableContainer.addView(childTable)
                                    // The last row hides its divider so no line follows the final
                                    // row.
                                    if (innerIndex == innerDetails.lastIndex) {
                                        innerBinding.horizontalDivider.setGone()
                                    }
                                }
                            }
                        }
                        // The container gets a rounded, stroked outline; this runs even when
                        // subDetails is null or empty.
                        tableList[index].tableContainer.background = createGradientDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            cornerRadius = 6f,
                            strokeWidth = 1f,
                            strokeColorRes = com.cydeno.uitoolkit.R.color.table_stroke,
                        )
                    }
                }
            }
        }

        binding.footerBinding.btTdsCertificate.setCydenoClickListener {
            // Logs the click with is_superstar as the string "false", then opens certificate
            // download for the regular wallet.
            val bundle = bundleOf("is_superstar" to "false")
            EventX.post(AnalyticsEvent("Download_TDS_Certificates_Clicked", bundle))
            DownloadTaxCertificateActivity.start(requireContext(), UserWalletType.REGULAR)
        }

        binding.backArrow.setCydenoClickListener {
            navigateBack()
        }

        // The let is not null-guarded, so with null button data the block still runs, setting null
        // text and passing null to parseColorOrDefault.
        info.tdsCertificateButtonData.let { data ->
            binding.footerBinding.btTdsCertificate.apply {
                setTextColor(parseColorOrDefault(data?.colorCode))
                this.text = data?.title
                // The icon is loaded only for a non-empty URL, at 20 by 20, and set as the start
                // compound drawable once it is ready.
                if (!data?.imageUrl.isNullOrEmpty()) {
                    loadImageDrawable(data?.imageUrl ?: "", 20f, 20f, this) {
                        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            it,
                            null,
                            null,
                            null
                        )
                    }
                }
            }
        }
    }
}
