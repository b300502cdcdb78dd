/*
 * Shows the wallet screen as a Compose fragment. The view model fetches wallet data, the base
 * fragment passes each response to Content, and Content connects each WalletScreen callback to a
 * private handler that opens support, history, the profile, dialogs or deep links. Data is fetched
 * again on every resume and on each refresh request, and both go through fetchWalletData. Once the
 * view exists, the fragment sets the status bar colour, starts observing UI events and logs an
 * analytics event for each loaded state that carries wallet data.
 */
package com.cydeno.bridaVik.payins.wallet

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.compose.BaseComposeLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.BaseViewModelCore
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.user.User
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.OpenNewProfile
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.R
import com.cydeno.bridaVik.payins.models.BannerData
import com.cydeno.bridaVik.payins.models.Help
import com.cydeno.bridaVik.payins.models.ThreeDotItem
import com.cydeno.bridaVik.payins.models.WalletComponent
import com.cydeno.bridaVik.payins.models.WalletResponseNonRMG
import com.cydeno.bridaVik.payins.models.ZoPassPreviewType
import com.cydeno.bridaVik.payins.utils.handleBannerClick
import com.cydeno.bridaVik.payins.utils.handleInfoDialogButton
import com.cydeno.bridaVik.payins.utils.handleWalletComponent
import com.cydeno.bridaVik.payins.utils.logZoPassBannerClick
import com.cydeno.bridaVik.payins.utils.openSupport
import com.cydeno.bridaVik.payins.utils.openTransactionHistory
import com.cydeno.bridaVik.payins.utils.showInfoDialog
import com.cydeno.bridaVik.payins.wallet.compose.WalletScreen

class WalletComposeFragment : BaseComposeLayoutFragment<WalletResponseNonRMG>(),
    StandardDialogListener, WalletActionListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is the
     * same instance used by getViewModelCore, onResume and the refresh path.
     */
    private val viewModel: WalletV2ViewModel by viewModels()

    /**
     * Exposes this view model to the base class as the core it works with.
     */
    override fun getViewModelCore(): BaseViewModelCore<WalletResponseNonRMG> = viewModel

    /**
     * Both onResume and refreshWallet end in fetchWalletData, so every reload uses the same fetch.
     */
    override fun onWalletAction() {
        viewModel.fetchWalletData()
    }

    @Composable
    override fun Content(modifier: Modifier, response: WalletResponseNonRMG?) {
        // Nothing is drawn while the response is null.
        response?.let {
            // The callbacks are passed by position, so their order must match WalletScreen's
            // parameters. The two WalletComponent lambdas share a type, so swapping them would
            // still compile but would show the info dialog on click and handle the component on
            // the action.
            WalletScreen(
                modifier = modifier,
                it,
                {
                    openUserProfile()
                },
                { helpData ->
                    onHelpClicked(helpData)
                },
                {
                    onHistoryClicked()
                },
                { threeDotItemData ->
                    onThreeDotItemClicked(threeDotItemData)
                },
                { walletComponent ->
                    handleComponentAction(walletComponent)
                },
                { walletComponent ->
                    handleComponentClick(walletComponent)
                },
                { appLink ->
                    openAppLink(appLink)
                },
                { deeplink, state ->
                    onDeeplinkClicked(deeplink, state)
                },
                {
                    refreshWallet()
                },
                { bannerData ->
                    onBannerClicked(bannerData)
                }
            )
        }
    }

    override fun onDialogButtonClicked(dialogId: Int, button: ButtonData) {
        handleInfoDialogButton(dialogId, button)
    }

    override fun onDataCleared() {
        // Nothing
    }

    override fun onPageSelected(position: Int) {
        // Nothing
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment comes back to the foreground, including the first time it is
        // shown, so the wallet is reloaded after the user returns from another screen.
        viewModel.fetchWalletData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(getColorCompat(R.color.o5))
        observeUiEvents()

        // Bound to viewLifecycleOwner, so the observer is removed with the view and is not added
        // twice when the view is recreated.
        viewModel.uiState.observe(viewLifecycleOwner) {
            logZoPassLoad(it)
        }
    }

    private fun onHistoryClicked() {
        openTransactionHistory()
    }

    private fun openUserProfile() {
        // A missing nickname is sent as an empty string instead of failing.
        val userName = User.defaultUser.nickname.orEmpty()
        EventX.post(OpenNewProfile(requireContext(), userName, false))
    }

    private fun onHelpClicked(helpData: Help) {
        openSupport(helpData.supportInfo)
    }

    private fun onThreeDotItemClicked(itemData: ThreeDotItem) {
        AppLinksUtils.handleDeepLink(requireContext(), itemData.deeplink)
    }

    private fun handleComponentAction(walletComponent: WalletComponent) {
        showInfoDialog(walletComponent.infoDialog)
    }

    private fun handleComponentClick(walletComponent: WalletComponent) {
        handleWalletComponent(walletComponent)
    }

    private fun openAppLink(deeplink: String?) {
        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
    }

    private fun onDeeplinkClicked(deeplink: String, state: String) {
        // The click is logged before the link is handled, so the event is recorded even when the
        // deep link navigates away.
        logZoPassBannerClick(deeplink = deeplink, zoPassState = state)
        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
    }

    private fun refreshWallet() {
        onWalletAction()
    }

    private fun onBannerClicked(bannerData: BannerData) {
        handleBannerClick(bannerData)
    }

    /**
     * Only ContentWithData states are logged. Other states, and data that is not a
     * WalletResponseNonRMG, log nothing.
     */
    private fun logZoPassLoad(state: BaseViewModel.UiState<*>) {
        if (state is BaseViewModel.UiState.ContentWithData) {
            val walletResponse = state.data as? WalletResponseNonRMG ?: return
            val previewType =
                ZoPassPreviewType.findByType(walletResponse.zoPassPreview.type)
            Analytics.logEvent(
                "Wallet_screen_zo_pass_load", bundleOf(
                    "ZoPassState" to previewType?.name
                )
            )
        }
    }

}
