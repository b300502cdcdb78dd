/*
 * Shows the user's extracted KYC details and, depending on what the server reports, offers to
 * submit them, start again or continue. onViewCreated paints the window background, registers
 * observers on the fragment-scoped view model, starts fetchKycDetails and then builds the list
 * adapter and decorative drawables. Both the fetched and the submitted details flow into
 * renderDetails, which picks one of three button and warning layouts, toggles the
 * face-verification error marker and loads the user's photo. Continuing and restarting go through
 * UniversalKycViewModel, which is shared with the host activity.
 */
package com.velvonix.tictokgame.kycmodule.ui.kycv2.view.fragment

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.R as KycR
import com.velvonix.tictokgame.kycmodule.databinding.FragmentGlobalKycDetailsBinding
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.KycGlobalDetailsResponse
import com.velvonix.tictokgame.kycmodule.ui.kycv2.model.ScreenInfo
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.adapter.GlobalKycDetailAdapter
import com.velvonix.tictokgame.kycmodule.ui.kycv2.view.viewModel.GlobalKycDetailsViewModel
import com.velvonix.tictokgame.kycmodule.utils.BlurTransformation
import com.velvonix.tictokgame.kycmodule.utils.KycStatus
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getContentView
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadBackgroundRes
import com.velvonix.tictokgame.utils.loadImageLegacy
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

class GlobalKycDetailsFragment : BaseLayoutFragment() {

    /**
     * Maps the server's facialVerificationStatus string to a case by exact, case-sensitive match,
     * so a value like "verified" finds nothing and reaches requireNotNull as null with the error
     * message.
     */
    enum class KycFacialVerificationStatus(val status: String) {
        VERIFIED("VERIFIED"),
        NOT_VERIFIED("NOT_VERIFIED"),
        NOT_APPLICABLE("NOT_APPLICABLE");

        companion object {
            fun fromStatus(status: String): KycFacialVerificationStatus {
                return requireNotNull(
                    values().find { status == it.status },
                    "Invalid Global Kyc Facial Verification Status - $status"
                )
            }
        }
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView so the fragment does not keep the view
     * tree after it is gone; read through getBinding.
     */
    private var binding: FragmentGlobalKycDetailsBinding? = null
    /**
     * Scoped to this fragment, so it and its LiveData outlive a view recreation.
     */
    private val viewModel by viewModels<GlobalKycDetailsViewModel>()
    /**
     * Scoped to the hosting activity; restarting or continuing the KYC flow is delegated here.
     */
    private val activityViewModel by activityViewModels<UniversalKycViewModel>()

    /**
     * Assigned in setupViews, which runs after observeData and the fetch have been started.
     */
    private lateinit var mAdapter: GlobalKycDetailAdapter

    companion object {
        fun newInstance() = GlobalKycDetailsFragment()
    }

    override fun isDarkMode(): Boolean = false

    override fun getLayoutResId(): Int {
        return KycR.layout.i
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().getContentView().background = getDrawableCompat(KycR.color.e)

        // Observers only deliver once the view lifecycle reaches STARTED, after onViewCreated
        // returns, so setupViews has assigned mAdapter before renderDetails first runs.
        binding = getChildBinding() as FragmentGlobalKycDetailsBinding?
        observeData()
        viewModel.fetchKycDetails()
        setupViews()
    }

    private fun setupViews() {
        mAdapter = GlobalKycDetailAdapter()

        with(getBinding().itemsRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        with(getBinding()) {
            // Dashed, rounded outline for the warning box that the failure branch of renderDetails
            // shows.
            detailedButtonLayout.llWarning.background = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                cornerRadius = 10f,
                strokeWidth = 1f,
                strokeColor = KycR.color.d,
                dashWidth = 1f,
                dashGap = 1f
            )

            infoIcon.background = createGradientDrawable(
                shape = GradientDrawable.OVAL,
                strokeWidth = 5f,
                strokeColor = KycR.color.e
            )

            // Oval background whose insets let it spill past the divider's bounds.
            bottomDivider.background = buildLayerBackground()

            // Vertical linear gradient running from bottom to top.
            middleDivider.background = createGradientDrawable(
                shape = GradientDrawable.RECTANGLE,
                startColor = R.color.s,
                centerColor = KycR.color.c,
                endColor = KycR.color.c,
                orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                gradientType = GradientDrawable.LINEAR_GRADIENT
            )
        }
    }

    private fun observeData() {
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        with(viewModel) {
            fetchedKycDetails.observe(viewLifecycleOwner) {
                renderDetails(it)
            }
            // A submit response is rendered like a fetch, but only a submitted one posts the
            // success event and opens the completion dialog first.
            submittedKycDetails.observe(viewLifecycleOwner) {
                if (it.isKycSubmitted) {
                    EventX.post(AnalyticsEvent("GlobalKyc_Successful"))
                    showCompletedDialog()
                }

                renderDetails(it)
            }
        }
    }

    private fun showCompletedDialog() {
        // Completion dialog with title and message from string resources, empty strings for the
        // two remaining ScreenInfo fields and customer support hidden.
        GlobalKycInfoDialogFragment
            .newInstance(
                data = ScreenInfo(
                    KycR.string.p.getStringFromHelper(),
                    KycR.string.o.getStringFromHelper(),
                    "",
                    ""
                ),
                showCustomerSupport = false,
                status = KycStatus.KYC_COMPLETED.status
            )
            .show(childFragmentManager, GlobalKycInfoDialogFragment::class.java.simpleName)
    }

    /**
     * Views and click listeners are reused across calls, so each branch sets the visibility of the
     * warning and secondary button itself; otherwise a warning from an earlier render could remain
     * visible.
     */
    private fun renderDetails(details: KycGlobalDetailsResponse) {
        with(getBinding()) {
            mAdapter.setDetails(details.userDetails)

            detailedButtonLayout.tvPrimaryBtn.loadBackgroundRes(R.drawable.x)

            // Submission is checked first, so a response with both isKycSubmitted and
            // isSubmissionAllowed true shows the completed layout.
            if (details.isKycSubmitted) {
                titleText.text = KycR.string.E.getStringFromHelper()

                detailedButtonLayout.llWarning.setGone()
                detailedButtonLayout.tvSecondaryBtn.setGone()

                detailedButtonLayout.tvPrimaryBtn.text = KycR.string.q.getStringFromHelper()
                // Listeners are replaced on every render, so a button always acts on the latest
                // details.
                detailedButtonLayout.tvPrimaryBtn.setCydenoClickListener {
                    activityViewModel.fetchUniversalKycStatusForActivity()
                }
            } else if (details.isSubmissionAllowed) {
                titleText.text = KycR.string.f.getStringFromHelper()

                detailedButtonLayout.llWarning.setGone()

                detailedButtonLayout.tvPrimaryBtn.text = KycR.string.e.getStringFromHelper()
                detailedButtonLayout.tvPrimaryBtn.setCydenoClickListener {
                    // Captures kycAttemptId from the response being rendered, so submission
                    // targets that attempt.
                    viewModel.submitKycDetails(details.kycAttemptId)
                }

                detailedButtonLayout.tvSecondaryBtn.setVisible()
                detailedButtonLayout.tvSecondaryBtn.text = KycR.string.v.getStringFromHelper()
                detailedButtonLayout.tvSecondaryBtn.setCydenoClickListener {
                    EventX.post(
                        AnalyticsEvent(
                            "GlobalKyc_StartAgain",
                            bundleOf("extractionStatus" to KycStatus.DATA_EXTRACTED.status)
                        )
                    )
                    // The analytics event marks this restart as coming from data that had already
                    // been extracted.
                    activityViewModel.restartKyc(true)
                }
            } else if (details.isSubmissionAllowed.not()) {
                titleText.text = KycR.string.D.getStringFromHelper()

                // Bind warning with reason
                detailedButtonLayout.llWarning.setVisible()
                // With no failureReason, both the image URL and the message passed here are null.
                detailedButtonLayout.ivWarning.loadImageLegacy(details.failureReason?.imageUrl)
                detailedButtonLayout.tvWarningReason.text = details.failureReason?.message

                detailedButtonLayout.tvSecondaryBtn.setGone()

                detailedButtonLayout.tvPrimaryBtn.text = KycR.string.v.getStringFromHelper()
                detailedButtonLayout.tvPrimaryBtn.setCydenoClickListener {
                    EventX.post(
                        AnalyticsEvent(
                            "GlobalKyc_StartAgain",
                            bundleOf("extractionStatus" to KycStatus.FAILURE.status)
                        )
                    )
                    // Same restart as the extracted-data path, but the event reports a failure
                    // extraction status.
                    activityViewModel.restartKyc(true)
                }
            }

            // Parsed once and reused for both the error marker and the image transform.
            val status = KycFacialVerificationStatus.fromStatus(details.facialVerificationStatus)
            when (status) {
                KycFacialVerificationStatus.NOT_VERIFIED -> ivUserImageError.setVisible()
                else -> ivUserImageError.setGone()
            }

            // The user's photo goes into infoIcon, whose oval outline is drawn by setupViews.
            GlideApp
                .with(requireContext())
                .load(details.userImageUrl)
                .placeholder(R.drawable.V0)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .apply {
                    when (status) {
                        // Only VERIFIED photos stay sharp; NOT_VERIFIED and NOT_APPLICABLE are
                        // blurred first and then cropped to a circle.
                        KycFacialVerificationStatus.VERIFIED -> transform(CircleCrop())
                        else -> transform(BlurTransformation(context), CircleCrop())
                    }
                }
                .into(infoIcon)

            ivUserCountryFlag.loadImageLegacy(details.countryFlagUrl)
        }
    }

    /**
     * Wraps a single oval in a LayerDrawable so that insets can be applied to it.
     */
    private fun buildLayerBackground(): LayerDrawable {
        val deckDrawable = mutableListOf<Drawable>()
        val backgroundDrawable = createGradientDrawable(
            shape = GradientDrawable.OVAL,
            solidColor = R.color.i0
        )
        // Makes the gradient ignore the drawable level, so the oval always draws in full.
        backgroundDrawable.setUseLevel(false)
        deckDrawable.add(backgroundDrawable)

        return LayerDrawable(deckDrawable.toTypedArray()).apply {
            // Negative start, top and end insets push the oval past those edges of the view, while
            // the positive bottom inset pulls it up from the bottom.
            setLayerInsetRelative(
                0,
                -R.dimen.R1.getDimensionPx().toInt(),
                -R.dimen.i.getDimensionPx().toInt(),
                -R.dimen.R1.getDimensionPx().toInt(),
                R.dimen.d.getDimensionPx().toInt()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Fails fast if called while no view exists, that is before onViewCreated or after
     * onDestroyView.
     */
    private fun getBinding() = binding!!
}
