/*
 * Renders the KYC home screen from a KycGlobalStatusResponse held in the fragment arguments, then
 * styles the header and the detailed button layout and wires the primary button according to the
 * status. newInstance stores the response under the key that onViewCreated reads back with a
 * non-null assertion, so the fragment has to be built through it. onViewCreated takes the child
 * binding from BaseLayoutFragment, starts the observers and picks a status branch. The click
 * handlers live in the companion and forward to the activity-scoped UniversalKycViewModel or to
 * the activity. The binding is only usable between onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.databinding.FragmentGlobalKycHomeBinding
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalStatusResponse
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getContentView
import com.velvonix.tictokgame.utils.loadBackgroundRes
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast

/**
 * GlobalKycHomeFragment
 *
 * Home screen of the Global KYC flow. Shows the screen info of the KYC status response
 * and configures the primary button according to the KYC status.
 *
 * State Management:
 * - TRIGGER/KYC_NOT_REQUIRED: Primary button starts the verification flow
 * - BAD_QUALITY: Primary button re-fetches the KYC status to start again
 * - LOCKED: Primary button shows the screen title as a toast
 *
 * @see BaseLayoutFragment
 * @see UniversalKycViewModel
 * @see KycGlobalStatusResponse
 * @see KycStatus
 */
class GlobalKycHomeFragment : BaseLayoutFragment() {

    /**
     * The handlers are private companion functions that take the fragment explicitly; because they
     * sit inside the class, they can still read its private viewModel.
     */
    companion object {
        /**
         * Creates the fragment with the status response as its argument.
         */
        fun newInstance(response: KycGlobalStatusResponse): GlobalKycHomeFragment {
            return GlobalKycHomeFragment().apply {
                // This key must match the one read in onViewCreated, where the value is read back
                // with getParcelable.
                arguments = bundleOf("KYC_GLOBAL_STATUS_RESPONSE" to response)
            }
        }

        // ==================== UI Update Functions ====================
        private fun GlobalKycHomeFragment.updateBackButton(kycApproved: Boolean) {
            // This runs on every kycApproved emission, so each branch sets both the visibility and
            // the listener. Invisible rather than gone keeps the arrow's layout space.
            binding.ivBackArrow.run {
                if (kycApproved) {
                    setVisible()
                    // this@updateBackButton is the fragment receiver, because inside run `this` is
                    // the arrow view.
                    setCydenoClickListener { handleBackClick(this@updateBackButton) }
                } else {
                    setInvisible()
                    // Clearing the listener keeps a hidden arrow from triggering navigation.
                    setOnClickListener(null)
                }
            }
        }

        // ==================== Event Handler Functions ====================
        /**
         * Handles back button click
         */
        private fun handleBackClick(fragment: GlobalKycHomeFragment) {
            // The hosting activity's back handling decides what happens next.
            fragment.requireActivity().onBackPressed()
        }

        /**
         * Logs the raw status as "screen", then asks the activity to raise a support request.
         * supportRequest is asserted non-null, so a response that shows the support icon is
         * expected to carry one.
         */
        private fun openSupport(
            kycGlobalStatusResponse: KycGlobalStatusResponse,
            fragment: GlobalKycHomeFragment
        ) {
            // Track analytics
            EventX.post(
                AnalyticsEvent(
                    "GlobalKyc_SupportCtaClicked",
                    bundleOf("screen" to kycGlobalStatusResponse.status)
                )
            )

            // Send premium support event
            fragment.requireActivity().sendPremiumSupportEvent(
                request = kycGlobalStatusResponse.supportRequest!!,
                fallbackRequest = null,
                screenName = "Global_Kyc_Home_Cs"
            )
        }

        /**
         * This is the TRIGGER and KYC_NOT_REQUIRED action. The request goes through the
         * activity-scoped view model, so this fragment does not consume the result itself.
         */
        private fun onVerifyNowClick(fragment: GlobalKycHomeFragment) {
            EventX.post(AnalyticsEvent("GlobalKyc_VerifyNowClick"))
            // Get the shared ViewModel from activity scope
            fragment.viewModel.fetchGlobalKycUrl()
        }

        /**
         * This is the BAD_QUALITY action. It logs the status under "extractionStatus", then asks
         * the shared view model to fetch the status again, passing true.
         */
        private fun onStartAgainClick(
            kycGlobalStatusResponse: KycGlobalStatusResponse,
            fragment: GlobalKycHomeFragment
        ) {
            EventX.post(
                AnalyticsEvent(
                    "GlobalKyc_StartAgain",
                    bundleOf("extractionStatus" to kycGlobalStatusResponse.status)
                )
            )
            // Get the shared ViewModel from activity scope
            fragment.viewModel.fetchUniversalKycStatusForActivity(true)
        }

        private fun onInfoClick(
            kycGlobalStatusResponse: KycGlobalStatusResponse,
            fragment: GlobalKycHomeFragment
        ) {
            // This is the LOCKED action. If screenInfo or title is null, the safe-call chain shows
            // no toast.
            kycGlobalStatusResponse.screenInfo?.title?.showShortToast(fragment.requireContext())
        }
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment holds no view references
     * while its view is gone.
     */
    private var _binding: FragmentGlobalKycHomeBinding? = null

    /**
     * Reading this outside the view's lifetime throws, because of the non-null assertion.
     */
    val binding: FragmentGlobalKycHomeBinding
        get() = _binding!!

    // ==================== Private Methods ====================

    private fun createLayeredBackground(): LayerDrawable {
        // Builds an oval and wraps it in a single-layer LayerDrawable, so the layer can be inset
        // relative to the header bounds.
        val progressBarContainerBackGround: Drawable = createGradientDrawable(
            shape = GradientDrawable.OVAL,
            solidColor = R.color.i0
        ).apply {
            // Disabling use-level keeps the drawable's level from affecting how the oval is drawn.
            setUseLevel(false)
        }
        val layeredDrawable: LayerDrawable = LayerDrawable(
            arrayOf(progressBarContainerBackGround)
        ).apply {
            // A negative start, top and end inset pushes the oval past those edges, while the
            // bottom inset pulls it in. For example, if dimen i were 20px and d were 8px, the oval
            // would extend 20px beyond the start, top and end and stop 8px above the bottom.
            setLayerInsetRelative(
                0,
                -R.dimen.i.getDimensionPx().toInt(),
                -R.dimen.i.getDimensionPx().toInt(),
                -R.dimen.i.getDimensionPx().toInt(),
                R.dimen.d.getDimensionPx().toInt()
            )
        }
        return layeredDrawable
    }

    // ==================== Base Fragment Overrides ====================

    // Get the shared ViewModel from activity scope
    private val viewModel by activityViewModels<UniversalKycViewModel>()
    /**
     * BaseLayoutFragment inflates this layout as the child; the cast in onViewCreated assumes it
     * matches FragmentGlobalKycHomeBinding.
     */
    override fun getLayoutResId(): Int = com.velvonix.tictokgame.kycmodule.R.layout.j

    override fun isDarkMode(): Boolean = true
    // ==================== Lifecycle Methods ====================
    private fun setupObservers() {
        observeViewModel(viewModel)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before
        // _binding is cleared, so updateBackButton never reads a null binding.
        viewModel.kycApproved.observe(viewLifecycleOwner) {
            updateBackButton(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the base teardown runs first.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the child binding from the base layout
        _binding = childBinding as FragmentGlobalKycHomeBinding

        // Set the activity content background
        requireActivity().getContentView().background =
            com.velvonix.tictokgame.kycmodule.R.color.e.getDrawableCompat()

        // Called after _binding is assigned, because the kycApproved observer writes to binding.
        setupObservers()
        // Initialize UI components
        requireArguments().getParcelable<KycGlobalStatusResponse>("KYC_GLOBAL_STATUS_RESPONSE")!!
            .let { KycGlobalStatusResponse ->
                binding.run {
                    // This dashed, rounded rectangle is the default container background. The
                    // TRIGGER/KYC_NOT_REQUIRED and LOCKED branches replace it with a solid color,
                    // so only BAD_QUALITY and unmatched statuses keep the dashed border.
                    detailedButtonLayout.container.background =
                        createGradientDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            cornerRadius = 10f,
                            strokeWidth = 1f,
                            strokeColor = com.velvonix.tictokgame.kycmodule.R.color.d,
                            dashWidth = 1f,
                            dashGap = 1f
                        )
                    headerView.background = createLayeredBackground()
                    // Setup customer support view
                    ivCustomerSupport.isVisible = KycGlobalStatusResponse.showCustomerSupport
                    // The listener is attached whatever the visibility, but it can only fire when
                    // showCustomerSupport made the icon visible.
                    ivCustomerSupport.setCydenoClickListener { openSupport(KycGlobalStatusResponse, this@GlobalKycHomeFragment) }
                    // Setup text views
                    descriptionText.text = KycGlobalStatusResponse.screenInfo?.title
                    headingText.text = KycGlobalStatusResponse.screenInfo?.helperText
                    // Setup logo view
                    ivKycBig.loadImageLegacy(KycGlobalStatusResponse.screenInfo?.imageUrl)
                    detailedButtonLayout.run {
                        // This is the default label; the BAD_QUALITY branch overwrites it.
                        tvPrimaryBtn.text = R.string.z4.getStringFromHelper()
                        tvPrimaryBtn.run {
                            // Inside run, actionText resolves to the button layout's field, not to
                            // tvPrimaryBtn, while loadBackgroundRes applies to tvPrimaryBtn.
                            actionText.text = KycGlobalStatusResponse.screenInfo?.warningText
                            loadBackgroundRes(drawableRes = R.drawable.x)
                        }
                        // Statuses outside the matched cases fall through to else, which leaves
                        // the defaults in place and sets no primary click listener.
                        when (KycStatus.fromStatus(KycGlobalStatusResponse.status)) {
                            KycStatus.TRIGGER, KycStatus.KYC_NOT_REQUIRED -> {
                                // Set container background
                                rootLayout.background = com.velvonix.tictokgame.kycmodule.R.color.c.getDrawableCompat()
                                container.background = com.velvonix.tictokgame.kycmodule.R.color.c.getDrawableCompat()
                                // Configure ActionText
                                actionText.run {
                                    setTextColor(R.color.y.getColorCompat())
                                    gravity = Gravity.CENTER
                                }
                                // Hide warning icon when ActionText is centered
                                ivWarning.setGone()
                                // Set click listener to the button
                                tvPrimaryBtn.setCydenoClickListener { onVerifyNowClick(this@GlobalKycHomeFragment) }
                            }
                            KycStatus.BAD_QUALITY -> {
                                // BAD_QUALITY keeps the dashed border and the default action text
                                // styling; it only swaps the warning icon, the label and the
                                // action.
                                ivWarning.loadDrawableRes(resource = com.velvonix.tictokgame.kycmodule.R.drawable.a)

                                tvPrimaryBtn.text = com.velvonix.tictokgame.kycmodule.R.string.v.getStringFromHelper()
                                tvPrimaryBtn.setCydenoClickListener {
                                    onStartAgainClick(KycGlobalStatusResponse,this@GlobalKycHomeFragment)
                                }
                            }
                            KycStatus.LOCKED -> {
                                // Posted each time onViewCreated reaches this branch, including
                                // when the view is recreated.
                                EventX.post(AnalyticsEvent("GlobalKyc_Locked"))
                                // Set container background
                                rootLayout.background = com.velvonix.tictokgame.kycmodule.R.color.c.getDrawableCompat()
                                container.background = com.velvonix.tictokgame.kycmodule.R.color.c.getDrawableCompat()
                                // Configure ActionText
                                actionText.run {
                                    setTextColor(R.color.y.getColorCompat())
                                    gravity = Gravity.CENTER
                                }
                                // Hide warning icon when ActionText is centered
                                ivWarning.setGone()
                                // The LOCKED branch replaces the background set by
                                // loadBackgroundRes with a bottom-to-top gradient that has a
                                // rounded 1px stroke.
                                tvPrimaryBtn.background =
                                    com.velvonix.tictokgame.kycmodule.R.color.a.run {
                                        createGradientDrawable(
                                            solidColor = this,
                                            endColor = R.color.K1,
                                            gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                                            cornerRadius = 10f,
                                            strokeWidth = 1f,
                                            strokeColor = R.color.W0
                                        )
                                    }
                                // The text color is set here to match the restyled background.
                                tvPrimaryBtn.setTextColor(R.color.b3.getColorCompat())
                                // Set click listener to the button
                                tvPrimaryBtn.setCydenoClickListener {
                                    // Unlike the other branches, this action makes no request; it
                                    // only shows the title as a toast.
                                    onInfoClick(KycGlobalStatusResponse,this@GlobalKycHomeFragment)
                                }
                            }
                            else -> { }
                        }
                    }
                }
            }
    }
}
