/*
 * Shows the confirmation screen for a submitted account-deletion request, built from the
 * SubmittedStateData placed in its arguments by newInstance. setupUi fills in the HTML bottom
 * text, a list of info rows, the title, the ticket id and the status, then wires the buttons. The
 * logout and reactivate buttons and the system back press all post OnLogout through EventX, while
 * the on-screen back button calls navigateBack. An analytics event is sent on every view creation.
 */
package com.cydeno.user.deleteaccount.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OnLogout
import com.velvonix.tictokgame.utils.applyGradientBackground
import com.velvonix.tictokgame.utils.applyGradientColors
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.cydeno.user.R
import com.cydeno.user.common.InternalLinkMovementMethod
import com.cydeno.user.databinding.FragmentDeleteAccountSubmittedBinding
import com.cydeno.user.databinding.ItemDelAccWalletBinding
import com.cydeno.user.deleteaccount.model.DescriptionData
import com.cydeno.user.deleteaccount.model.SubmittedStateData
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

internal class DeleteAccountSubmittedFragment : BaseLayoutFragment() {
    private var _binding: FragmentDeleteAccountSubmittedBinding? = null
    private val binding: FragmentDeleteAccountSubmittedBinding
        get() = _binding!!

    /**
     * Reads the arguments on the first access in onViewCreated and caches the result.
     */
    private val stateDataLazy = lazy { readStateData() }
    private val stateData: SubmittedStateData get() = stateDataLazy.value

    override fun getLayoutResId(): Int = R.layout.k

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentDeleteAccountSubmittedBinding>() as FragmentDeleteAccountSubmittedBinding

        // Uses the same color that starts the top gradient.
        setStatusBarColor(color = getColorCompat(UiR.color.o5))

        setupUi(stateData)

        // Fires again whenever the view is recreated, for example after a configuration change.
        Analytics.trackEvent("Delete_Account_Request_Submitted")
    }

    private fun setupUi(data: SubmittedStateData) {
        binding.topView.applyGradientColors(
            intArrayOf(
                UiR.color.o5,
                UiR.color.Z9,
                UiR.color.Lb,
            ),
        )

        // Flag 0 is legacy HTML mode; InternalLinkMovementMethod handles taps on the links that
        // result.
        binding.infoTextTwo.text = HtmlCompat.fromHtml(data.submissionBottomText, 0)
        binding.infoTextTwo.movementMethod = InternalLinkMovementMethod(requireContext())

        binding.titleText.text = data.info.title

        // Removes old rows first so that repeated calls do not append duplicates.
        binding.contentLayout.removeAllViews()
        data.info.data.forEach { item ->
            binding.contentLayout.addView(createWalletItem(item))
        }

        binding.subtitleText.text = data.deletionData.titleText

        binding.infoTextFour.text = data.deletionData.ticketId
        binding.infoTextOne.text = data.deletionData.status

        binding.loginAsNewUser.setCydenoClickListener { onLogoutClicked(it) }
        binding.reactivateBtn.setCydenoClickListener { onReactivateClicked(it) }

        binding.backButton.setCydenoClickListener { navigateBack() }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // while it is active, the system back press does not pop this screen.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    EventX.post(OnLogout)
                }
            })
    }

    private fun createWalletItem(data: DescriptionData): View {
        // Passing the container with attachToRoot false gives the row its layout params but leaves
        // the adding to the caller.
        val b = ItemDelAccWalletBinding.inflate(LayoutInflater.from(context), binding.contentLayout, false)
        b.root.applyGradientBackground(
            colors = listOf(getColorCompat(R.color.e)),
            strokeWidthPx = getDimensionPx(CoreR.dimen.L0),
        )
        // Only the title can remain visible; the description, image and value views are always
        // hidden.
        b.walletDesc.setGone()
        b.walletImage.setGone()
        b.walletTitle.setTextOrHideIfNull(data.title)
        b.walletValue.setGone()
        return b.root
    }

    companion object {
        fun newInstance(initialStateData: SubmittedStateData): DeleteAccountSubmittedFragment =
            DeleteAccountSubmittedFragment().apply {
                arguments = bundleOf("state_data" to initialStateData)
            }

        /**
         * Neither handler reads the clicked View or any fragment state.
         */
        private fun onLogoutClicked(v: View) {
            EventX.post(OnLogout)
        }

        private fun onReactivateClicked(v: View) {
            EventX.post(OnLogout)
        }
    }

    /**
     * Throws if arguments or the "state_data" entry are absent, so the fragment must come from
     * newInstance.
     */
    private fun readStateData(): SubmittedStateData =
        requireArguments().getParcelable<Parcelable>("state_data")!! as SubmittedStateData
}
