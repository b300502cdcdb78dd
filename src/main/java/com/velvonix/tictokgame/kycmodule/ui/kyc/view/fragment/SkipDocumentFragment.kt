/*
 * Shows a confirmation screen for skipping a KYC document, built from a SkipInfo and the user's
 * document string passed as arguments. newInstance packs both values into the argument bundle, and
 * lazy properties read them back on first use. onViewCreated binds the layout, gives the separator
 * a chamfered gradient background, subscribes to the activity-scoped view model and wires two
 * buttons. The confirm button posts an analytics event and asks the shared view model to skip; the
 * cancel button posts another event and opens document selection.
 */
package com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.kycmodule.databinding.FragmentSkipDocumentBinding
import com.velvonix.tictokgame.kycmodule.model.SkipInfo
import com.velvonix.tictokgame.kycmodule.ui.UniversalKycViewModel
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.customDrawables.ChamferDrawable

class SkipDocumentFragment : BaseLayoutFragment() {

    companion object {
        /**
         * The bundle keys here must match the ones read by skipInfo and userDocument below.
         */
        fun newInstance(
            data: SkipInfo,
            userDocument: String?
        ): SkipDocumentFragment {
            return SkipDocumentFragment().apply {
                arguments = bundleOf(
                    "SKIP_INFO" to data,
                    "USER_DOCUMENT" to userDocument
                )
            }
        }
    }

    private var binding: FragmentSkipDocumentBinding? = null

    private val skipInfo by lazy {
        // The !! throws if the fragment was created without newInstance or without a SkipInfo.
        requireArguments().getParcelable<SkipInfo>("SKIP_INFO")!!
    }

    private val userDocument by lazy {
        // A null document becomes an empty string, so the analytics bundle and skipKyc always
        // receive a string.
        requireArguments().getString("USER_DOCUMENT").orEmpty()
    }

    /**
     * Scoped to the host activity, so it outlives this fragment and is shared with anything else
     * using that activity's view model store.
     */
    private val viewModel: UniversalKycViewModel by activityViewModels()

    override fun getLayoutResId(): Int = com.velvonix.tictokgame.kycmodule.R.layout.m

    override fun isDarkMode(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view; any later binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on the base class having inflated getLayoutResId; it must run before the helpers
        // below, which all dereference binding!!.
        binding = childBinding as FragmentSkipDocumentBinding

        applyGradientBackground()
        setupViewModel()
        setupClickListeners()
    }

    private fun applyGradientBackground() {
        ChamferDrawable(
            cornerRadius = getDimensionPx(R.dimen.I),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.kycmodule.R.dimen.a),
            borderGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.l5),
                getColorCompat(com.cydeno.uitoolkit.R.color.t1)
            ),
            backgroundGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.O0),
                getColorCompat(com.cydeno.uitoolkit.R.color.R0),
                getColorCompat(com.cydeno.uitoolkit.R.color.V),
                getColorCompat(com.cydeno.uitoolkit.R.color.V)
            ),
            shadowGradientColors = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.r1),
                getColorCompat(com.cydeno.uitoolkit.R.color.P)
            ),
            gradientHeight = getDimensionPx(R.dimen.D0),
            rightInset = getDimensionPx(com.velvonix.tictokgame.kycmodule.R.dimen.b),
            shadowOffset = getDimensionPx(R.dimen.I),
            angle = 50f,
            gradientDirection = ChamferDrawable.GradientDirection.TL_BR
        ).apply {
            binding!!.separatorView.background = this
        }
    }

    private fun setupViewModel() {
        observeViewModel(viewModel)
    }

    private fun setupClickListeners() {
        binding!!.apply {
            // Hands SkipInfo to the layout's data-binding variable so the layout can render the
            // skip details.
            skipInfo = this@SkipDocumentFragment.skipInfo
            primaryCTA.setCydenoClickListener {
                val bundle = bundleOf("Doc_Skipped" to userDocument)
                EventX.post(AnalyticsEvent("KYC3_Skip_Confirm", bundle))
                // Both buttons send the same Doc_Skipped payload; only the event name differs.
                viewModel.skipKyc(userDocument)
            }
            secondaryCTA.setCydenoClickListener {
                val bundle = bundleOf("Doc_Skipped" to userDocument)
                EventX.post(AnalyticsEvent("KYC3_Skip_Cancel", bundle))
                // Replaces this screen with DocSelectFragment, passing no preset screen, flow or
                // document type and newAttempt false.
                navigator.navigateTo(
                    com.velvonix.tictokgame.kycmodule.R.id.s,
                    DocSelectFragment.newInstance(
                        docsScreen = null,
                        verificationFlowType = null,
                        docType = null,
                        newAttempt = false,
                    ),
                    null
                )
            }
        }
    }
}
