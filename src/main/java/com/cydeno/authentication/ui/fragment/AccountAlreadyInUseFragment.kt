/*
 * Shows a screen telling the user the account is already in use, built from
 * AccountAlreadyInUseData passed as a Parcelable argument. newInstance stores the data under a
 * bundle key that parseAccountData reads back lazily, so the fragment must be created through
 * newInstance. onViewCreated takes the binding from the base class, fills the views and wires the
 * two buttons to the activity-scoped AuthViewModel. That view model's fragment events then toggle
 * a loading state on the logout text, and the binding is cleared when the view is destroyed.
 */
package com.cydeno.authentication.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.velvonix.tictokgame.utils.setLottieUrl
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.cydeno.authentication.R
import com.cydeno.authentication.auth.AuthShapeDrawable
import com.cydeno.authentication.auth.AuthViewModel
import com.cydeno.authentication.auth.callbacks.AuthFragmentsEvents
import com.cydeno.authentication.databinding.FragmentAccountAlreadyInUseBinding
import com.cydeno.authentication.ui.model.AccountAlreadyInUseData
import com.cydeno.authentication.utils.hideLoadingState
import com.cydeno.authentication.utils.showLoadingState
import kotlinx.coroutines.launch

class AccountAlreadyInUseFragment : BaseLayoutFragment() {
    companion object {
        fun newInstance(accountAlreadyInUseData: AccountAlreadyInUseData): AccountAlreadyInUseFragment {
            return AccountAlreadyInUseFragment().apply {
                // The key must match the one read in parseAccountData.
                arguments = bundleOf("ACCOUNT_IN_USE_SCREEN_DATA" to accountAlreadyInUseData)
            }
        }

        private fun AccountAlreadyInUseFragment.parseAccountData(): AccountAlreadyInUseData {
            // Throws if the fragment was not built through newInstance, because the arguments or
            // the parcelable under this key would be missing.
            return requireArguments().getParcelable("ACCOUNT_IN_USE_SCREEN_DATA")!!
        }
    }

    private var _binding: FragmentAccountAlreadyInUseBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<AuthViewModel>()
    /**
     * Lazy, so requireArguments runs only on first use in setUpUI, once the fragment has its
     * arguments.
     */
    private val accountData by lazy {
        parseAccountData()
    }

    override fun getLayoutResId() = R.layout.j

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout returned by getLayoutResId produces this binding type.
        _binding = childBinding as FragmentAccountAlreadyInUseBinding
        setUpUI()
        observeEvents()
    }

    private fun setUpUI() {
        binding.apply {
            viewModel.handleBackPress()
            rootLayout.background = AuthShapeDrawable.NumberAlreadyInUseErrorParentBg().background
            warningMessageText.background = AuthShapeDrawable.NumberAlreadyInUseErrorMsgBg().background
            accountInUseLottie.setLottieUrl(accountData.lottieUrl)
            accountInUseLottie.playAnimation()
            messageText.text = accountData.title
            headerText.text = accountData.description
            warningMessageText.setTextOrHideIfNull(accountData.warningData?.warningText)
            if (accountData.warningData?.warningDrawable != null) {
                // The drawable is fetched from its URL in a coroutine tied to the fragment
                // lifecycle, then set as the left compound drawable of the warning text, with
                // width and height both taken from the same dimen resource.
                lifecycleScope.launch {
                    warningMessageText.setCompoundDrawablesWithIntrinsicBounds(
                        getDrawableFromURL(
                            ImageData(
                                accountData.warningData?.warningDrawable,
                                com.velvonix.tictokgame.core.R.dimen.F.getDimensionPx().toInt(),
                                com.velvonix.tictokgame.core.R.dimen.F.getDimensionPx().toInt()
                            )
                        ),
                        null,
                        null,
                        null
                    )
                }
            }
            useAnotherNumberButton.text = accountData.useAnotherNumberText
            useAnotherNumberButton.setCydenoClickListener {
                viewModel.initiateMobileNumberFlow()
            }
            logoutText.text = accountData.logoutText
            logoutText.setCydenoClickListener {
                viewModel.initiateLogoutFlow()
            }
        }
    }

    private fun observeEvents() {
        // Only the two loading events are acted on, showing or hiding the loading state of the
        // logout text; every other event is ignored.
        viewModel.fragmentsEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AuthFragmentsEvents.HideButtonLoading -> {
                    binding.logoutText.hideLoadingState()
                }

                AuthFragmentsEvents.ShowButtonLoading -> {
                    binding.logoutText.showLoadingState(true)
                }

                else -> {
                    // No events to handle for now
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy isn't kept alive while the fragment
        // instance remains.
        _binding = null
    }
}
