/*
 * Base class for the wallet screens. It connects wallet-card views to click handlers for add cash,
 * withdraw, bonus, support, loyalty, offers and TDS, and to explanatory dialogs. Data flows in a
 * loop: onViewCreated starts observing viewModel.walletLiveData, onResume calls fetchWalletData,
 * and each emission goes to onWalletLoaded, which subclasses override to render. Every dialog is a
 * StandardDialog on childFragmentManager tagged with a numeric request code. Its button clicks
 * return through onButtonClicked into onDialogButtonClicked, which branches first on that code and
 * then on the button type. The companion picks the concrete subclass from the app variant and a
 * config flag.
 */
package com.cydeno.bridaVik.payins.wallet

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.BlockerResponse
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BlockerFlowActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.dialog.rgSpendLimit.RGSpendLimitActivity
import com.velvonix.tictokgame.isAppVariant
import com.velvonix.tictokgame.kycmodule.ui.kyc.view.fragment.KycStripFragment
import com.velvonix.tictokgame.loyalty.ui.activity.FragmentType
import com.velvonix.tictokgame.loyalty.ui.activity.LoyaltyDetailsActivity
import com.velvonix.tictokgame.navigator.transitions.StaticTransitionType
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetTermsAndConditionsUrl
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.buildUrl
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.view.tooltip.AudioTooltip
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.ContainerActivity
import com.cydeno.bridaVik.common.DelayedWithdrawalInfoBottomSheet
import com.cydeno.bridaVik.common.pref.AppConfig
import com.cydeno.bridaVik.payins.models.BannerData
import com.cydeno.bridaVik.payins.models.ButtonArrangement
import com.cydeno.bridaVik.payins.models.Component
import com.cydeno.bridaVik.payins.models.DailySpentLimit
import com.cydeno.bridaVik.payins.models.DelayedWithdrawCtaType
import com.cydeno.bridaVik.payins.models.LockedData
import com.cydeno.bridaVik.payins.models.SupportInfo
import com.cydeno.bridaVik.payins.models.WalletResponse
import com.cydeno.bridaVik.payins.models.findLockedData
import com.cydeno.bridaVik.payins.utils.handleBannerClick
import com.cydeno.bridaVik.payins.utils.openAddCash as openAddCashFlow
import com.cydeno.bridaVik.payins.utils.openSupport
import com.cydeno.bridaVik.payins.utils.openTransactionHistory
import com.cydeno.bridaVik.payins.utils.openWithdraw
import com.cydeno.bridaVik.payins.utils.openWithdrawGold
import com.cydeno.bridaVik.payouts.PopupInfoData
import com.cydeno.bridaVik.payouts.TransferWinning
import com.cydeno.bridaVik.payouts.WdPopUpInfoCallback
import com.velvonix.tictokgame.core.R as CoreR

/**
 * Subclasses supply the layout and call the bind helpers below. The request codes passed to
 * showStandardDialog and onPopupInfo must match the branches in onDialogButtonClicked, or the
 * clicks do nothing.
 */
abstract class BaseWalletFragment : BaseLayoutFragment(), StandardDialogListener,
    WalletCardViewInterface, WdPopUpInfoCallback {

    /**
     * Called with each value walletLiveData emits while the view exists. The default does nothing,
     * so a subclass that doesn't override it renders no wallet data.
     */
    open fun onWalletLoaded(walletResponse: WalletResponse) {}

    /**
     * Fragment-scoped, unlike sharedViewModel. It provides the wallet data, cancelWithdraw for the
     * delayed-withdrawal popup and checkLoyaltyStatus.
     */
    val viewModel: WalletViewModel by viewModels()

    /** Wallet state shared with the host activity's other screens. */
    protected val sharedViewModel: WalletSharedViewModel by activityViewModels()

    /**
     * Uses viewLifecycleOwner, so the observer goes away when the view is destroyed and a new one
     * is added on the next onViewCreated. That avoids duplicate observers across view re-creation.
     */
    private fun observeWalletData() {
        viewModel.walletLiveData.observe(viewLifecycleOwner) {
            onWalletLoaded(it!!)
        }
    }

    /**
     * The three action buttons are required, while the info buttons are nullable and left unbound
     * when absent. The data list is captured at bind time and looked up on each click, so
     * rebinding is needed when locked state changes. Each info dialog carries its own request
     * code: cash 2, winnings 7, cash bonus 3, bonus 4, gold-initiated 6.
     */
    override fun setupWalletBreakupListener(
        addCashBtn: View,
        withdrawBtn: View,
        earnBonusBtn: View,
        cashInfoBtn: View?,
        cashBonusInfoIcon: View,
        bonusInfoBtn: View?,
        winningsInfoBtn: View?,
        data: List<LockedData>?,
        zoGoldWalletInitiatedInfoBtn: View?
    ) {
        addCashBtn.setCydenoClickListener {
            openAddCash(data)
        }
        withdrawBtn.setCydenoClickListener {
            openWithdrawFlow(data)
        }
        earnBonusBtn.setCydenoClickListener {
            onEarnBonus(data)
        }
        // Code 2 shares a branch with code 7, so the secondary CUSTOM_HANDLING button on either
        // dialog opens the terms web view.
        cashInfoBtn?.setCydenoClickListener {
            showStandardDialog(
                getStringFromHelper(R.string.e2),
                getStringFromHelper(R.string.Q0),
                getStringFromHelper(CoreR.string.a2),
                getStringFromHelper(CoreR.string.h1),
                2
            )
        }
        winningsInfoBtn?.setCydenoClickListener {
            showStandardDialog(
                getStringFromHelper(R.string.x),
                getStringFromHelper(R.string.y),
                getStringFromHelper(CoreR.string.a2),
                getStringFromHelper(CoreR.string.h1),
                7
            )
        }
        // Unlike the other info dialogs, the primary button text here comes from R.string.a. Its
        // request code, 3, still routes CUSTOM_HANDLING to the terms web view.
        cashBonusInfoIcon.setCydenoClickListener {
            showStandardDialog(
                getStringFromHelper(R.string.z),
                getStringFromHelper(R.string.P0),
                getStringFromHelper(R.string.a),
                getStringFromHelper(CoreR.string.h1),
                3
            )
        }
        bonusInfoBtn?.setCydenoClickListener {
            showStandardDialog(
                getStringFromHelper(CoreR.string.Q4),
                getStringFromHelper(R.string.R0),
                getStringFromHelper(CoreR.string.a2),
                getStringFromHelper(CoreR.string.h1),
                4
            )
        }
        // Uses the same strings and code 6 as bindRestrictedView, so its secondary button opens
        // the loyalty_details deep link.
        zoGoldWalletInitiatedInfoBtn?.setCydenoClickListener {
            showStandardDialog(
                getStringFromHelper(R.string.s2),
                getStringFromHelper(R.string.q2),
                getStringFromHelper(CoreR.string.a2),
                getStringFromHelper(CoreR.string.h1),
                6
            )
        }
    }

    /**
     * Builds a dialog from a server popup. Each cta gets its own bundle, so onDialogButtonClicked
     * can act later without holding popupInfoData. Request code 5 sends clicks to the
     * delayed-withdrawal branch, which reads TRANSACTION_IDS back from that bundle.
     */
    override fun onPopupInfo(popupInfoData: PopupInfoData) {
        val buttons = arrayListOf<ButtonData>()
        for (button in popupInfoData.popup.cta) {
            // The same popup-level values go into every button's bundle, and only the
            // RECONFIRMATION_DIALOG and BUTTON_META_DATA entries differ per cta.
            val bundle = bundleOf(
                "SOURCE_EVENT" to popupInfoData.popup.sourceEvent,
                "RECONFIRMATION_DIALOG" to button.reconfirmationDialog,
                "MODE_ID" to popupInfoData.modeId,
                "BUTTON_META_DATA" to button.data,
                "INPUT_AMOUNT" to popupInfoData.inputAmount,
                "TRANSACTION_IDS" to popupInfoData.transactionIds
            )

            buttons.add(
                ButtonData(
                    isPrimary = button.isPrimary,
                    text = button.title,
                    subText = button.subText,
                    type = button.type,
                    bundle = bundle
                )
            )
        }
        // A popup icon with no characters leaves dialogImageInfo null, so the dialog shows no
        // image rather than loading an empty URL.
        val iconUrl = if (popupInfoData.popup.icon.isNotEmpty()) {
            DialogImageInfo.IconDefaultBg(
                image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                    popupInfoData.popup.icon
                )
            )
        } else null

        // Only an arrangement that fromType maps to VERTICAL stacks the buttons. Any other value
        // gets the horizontal layout.
        val dialogData = DialogData.DialogDataAlertHeader(
            headerTitle = getStringFromHelper(R.string.i),
            title = popupInfoData.popup.title,
            subtitle = popupInfoData.popup.text,
            dialogRequestCode = 5,
            dialogButtons = if (ButtonArrangement.fromType(
                    popupInfoData.popup.ctaArrangement
                ) == ButtonArrangement.VERTICAL
            ) {
                DialogButtons.VerticalDialogButtons(buttons)
            } else {
                DialogButtons.HorizontalDialogButtons(buttons = buttons)
            },
            dialogImageInfo = iconUrl
        )
        val dialogFragment = StandardDialog.newInstance(dialogData)
        dialogFragment.show(childFragmentManager, null)
    }

    /**
     * findLockedData works on a nullable list, so a null data list is allowed. The WITHDRAW entry,
     * or null, is handed to openWithdrawGold.
     */
    fun openWithdrawFlow(data: List<LockedData>?) {
        openWithdrawGold(data.findLockedData(Component.WITHDRAW))
    }

    /**
     * Logs the VIP points analytics event before navigating. The deepLink is passed through even
     * when null, unlike setDeepLinkClick, which skips a null link.
     */
    override fun setViewText(view: View, deepLink: String?) {
        view.setCydenoClickListener {
            Analytics.logEvent(
                "VIP_Points_CTA_Clicked",
                bundleOf("Source" to "Wallet", "DeepLink" to deepLink)
            )
            AppLinksUtils.handleDeepLink(requireContext(), deepLink)
        }
    }

    /**
     * Same lookup as openWithdrawFlow but for the ADD_CASH component, passed to the imported
     * openAddCash, which is aliased to avoid clashing with this method's name.
     */
    fun openAddCash(data: List<LockedData>?) {
        openAddCashFlow(data.findLockedData(Component.ADD_CASH))
    }

    /**
     * The dialog always has a SKIP primary button. A CUSTOM_HANDLING secondary button is added
     * only when secondaryBtnText has text, and requestCode comes back in onDialogButtonClicked to
     * pick the handling.
     */
    fun showStandardDialog(
        header: String,
        title: String,
        btnText: String,
        secondaryBtnText: String?,
        requestCode: Int
    ) {
        val primaryButton = ButtonData(
            isPrimary = true,
            text = btnText,
            type = ButtonType.SKIP.type
        )
        val buttons = arrayListOf(primaryButton)
        // With null or "" as secondaryBtnText, as bindRestrictedView passes for pre-existing
        // users, the dialog shows a single button.
        if (!secondaryBtnText.isNullOrEmpty()) {
            val secondaryButton = ButtonData(
                isPrimary = false,
                text = secondaryBtnText,
                type = ButtonType.CUSTOM_HANDLING.type
            )
            buttons.add(secondaryButton)
        }
        val dialogData = DialogData.DialogDataSubHeader(
            title = header,
            subtitle = title,
            dialogButtons = DialogButtons.VerticalDialogButtons(buttons = buttons),
            dialogRequestCode = requestCode
        )
        val dialogFragment = StandardDialog.newInstance(dialogData)
        dialogFragment.show(childFragmentManager, null)
    }

    /**
     * Extension on ImageView, so subclasses call banner.bindBanner(data). Null data hides the
     * banner, and non-null data shows it, loads bannerImage and routes taps to handleBannerClick.
     */
    fun ImageView.bindBanner(data: BannerData?) {
        val banner = this
        if (data != null) {
            banner.setVisible()
            banner.loadImage(data.bannerImage, true)
            banner.setCydenoClickListener {
                handleBannerClick(data)
            }
        } else {
            banner.setGone()
        }
    }

    /**
     * IsLocked is logged as the string "true" or "false". A locked BONUS entry runs its blocker
     * response against this fragment, and otherwise the referral deep link under the default base
     * URL opens.
     */
    fun onEarnBonus(data: List<LockedData>?) {
        val lockedData = data.findLockedData(Component.BONUS)
        Analytics.logEvent(
            "Earn_Bonus_Clicked", bundleOf("IsLocked" to (lockedData != null).toString())
        )
        if (lockedData != null) {
            lockedData.blockerResponse.handleBlockerResponse(this)
        } else {
            AppLinksUtils.handleDeepLink(requireContext(), AppLinksUtils.getDefaultBaseUrl() + "referral")
        }
    }

    /**
     * The receiver is only made visible. The strip goes into the R.id.Q4 container in this
     * fragment's view, and replace keeps one KycStripFragment there across repeated calls.
     */
    fun View.showKycStrip() {
        val kycInfo = this
        kycInfo.setVisible()
        childFragmentManager.beginTransaction()
            .replace(R.id.Q4, KycStripFragment.newInstance())
            .commit()
    }

    /**
     * Hook with no default behaviour, for subclasses to override.
     */
    open fun onDataCleared() {
        // ignored
    }

    /**
     * Opens the delayed-withdrawal info bottom sheet with source DETAILS on every tap.
     */
    fun bindCancelWithdrawClick(delayedWdBtn: View) {
        delayedWdBtn.setCydenoClickListener {
            val dialog = DelayedWithdrawalInfoBottomSheet.createInstance(
                source = "DETAILS"
            )
            dialog.show(childFragmentManager, null)
        }
    }

    /**
     * used_percentage is 100 minus limitLeft; for example, limitLeft 30 logs 70. The click then
     * opens the spend-limit screen.
     */
    fun bindDailySpendLimitClick(view: View, data: DailySpentLimit) {
        view.setCydenoClickListener {
            Analytics.logEvent(
                "Spend_limit_banner_clicked",
                bundleOf(
                    "spend_limit" to data.limit,
                    "used_percentage" to (100 - data.limitLeft)
                ),
            )
            RGSpendLimitActivity.start(requireActivity())
        }
    }

    fun bindSupportClick(support: View, supportInfo: SupportInfo) {
        support.setCydenoClickListener {
            openSupport(supportInfo)
        }
    }

    /**
     * Extension on Button. When walletLockedData is present, the tap starts the blocker flow
     * instead of following the transfer deep link.
     */
    fun Button.bindTransferButton(
        transferWinning: TransferWinning
    ) {
        val transferNowBtn = this
        transferNowBtn.setCydenoClickListener {
            Analytics.logEvent("Wallet_transfer_winnings_clicked", bundleOf("Source" to "Banner"))
            if (transferWinning.walletLockedData != null) {
                BlockerFlowActivity.startBlockerFlow(
                    this, BlockerResponse(transferWinning.walletLockedData)
                )
            } else {
                AppLinksUtils.handleDeepLink(requireContext(), transferWinning.deepLink)
            }
        }
    }

    /** StandardDialog's button click, passed on to onDialogButtonClicked, which the wallet screens override. */
    override fun onButtonClicked(which: Int, button: ButtonData) = onDialogButtonClicked(which, button)

    /**
     * Branches first on request code, then on button type. Codes 2, 3, 4 and 7 handle DEEPLINK and
     * CUSTOM_HANDLING alike. Code 5 handles the delayed-withdrawal popup, code 6 the gold and
     * restricted dialogs, and code 1 deep links and customer support. Unmatched codes or types do
     * nothing, and an override that skips super loses all of this.
     */
    open fun onDialogButtonClicked(requestCode: Int, btn: ButtonData) {
        when (requestCode) {
            1 -> {
                when (btn.type) {
                    ButtonType.DEEPLINK.type -> {
                        AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
                    }

                    ButtonType.CUSTOMER_SUPPORT.type -> {
                        // A customer-support button without BUTTON_META_DATA returns from the
                        // whole method without posting anything.
                        val metaData = btn.bundle?.getString("BUTTON_META_DATA")
                            ?: return
                        EventX.post(
                            PremiumCustomerSupportFlow(metaData, requireActivity())
                        )
                    }

                    else -> run { }
                }
            }

            2, 7 -> {
                when (btn.type) {
                    ButtonType.DEEPLINK.type -> {
                        AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
                    }

                    ButtonType.CUSTOM_HANDLING.type -> {
                        // This takes two events. The first asks for the terms URL with a callback,
                        // and the callback posts StartWebView with the URL it receives.
                        EventX.post(
                            GetTermsAndConditionsUrl {
                                EventX.post(
                                    StartWebView(requireContext(), it)
                                )
                            }
                        )
                    }
                    else -> run { }
                }
            }

            3 -> {
                when (btn.type) {
                    ButtonType.DEEPLINK.type -> {
                        AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
                    }

                    ButtonType.CUSTOM_HANDLING.type -> {
                        EventX.post(
                            GetTermsAndConditionsUrl {
                                EventX.post(
                                    StartWebView(requireContext(), it)
                                )
                            }
                        )
                    }
                }
            }

            4 -> {
                when (btn.type) {
                    ButtonType.DEEPLINK.type -> {
                        AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
                    }

                    ButtonType.CUSTOM_HANDLING.type -> {
                        EventX.post(
                            GetTermsAndConditionsUrl {
                                EventX.post(
                                    StartWebView(requireContext(), it)
                                )
                            }
                        )
                    }
                }
            }

            5 -> {
                // The button type is mapped through DelayedWithdrawCtaType. For a cancel, the
                // transaction IDs that onPopupInfo put in the bundle go to cancelWithdraw, which
                // is skipped when the list is missing, and the analytics event is logged either
                // way.
                when (DelayedWithdrawCtaType.fromType(btn.type)) {
                    DelayedWithdrawCtaType.CANCEL_WITHDRAWAL -> {
                        btn.bundle
                            ?.getStringArrayList("TRANSACTION_IDS")
                            ?.let {
                                viewModel.cancelWithdraw(it)
                            }
                        Analytics.logEvent(
                            "WD_Cancel_Pop-up_Cancel_Clicked",
                            bundleOf("Source" to "DETAILS")
                        )
                    }

                    DelayedWithdrawCtaType.OK -> {
                        Analytics.logEvent(
                            "WD_Cancel_Pop-up_Exit_Clicked",
                            bundleOf("Source" to "DETAILS")
                        )
                    }
                    else -> run {}
                }
            }

            6 -> {
                when (btn.type) {
                    ButtonType.DEEPLINK.type -> {
                        AppLinksUtils.handleDeepLink(requireContext(), btn.deepLink)
                    }

                    ButtonType.CUSTOM_HANDLING.type -> {
                        // The CUSTOM_HANDLING button here opens loyalty details through a URL
                        // built from the nullable context, not the terms page.
                        AppLinksUtils.handleDeepLink(
                            requireContext(), buildUrl(context, "loyalty_details", null)
                        )
                    }
                }
            }
        }
    }

    /**
     * post defers the tooltip until after the button is laid out, so it anchors at the right
     * position. The view null check skips it if the view was destroyed before the runnable ran.
     */
    override fun onAddCashViewBound(addCashBtn: TextView) {
        addCashBtn.post {
            if (view != null) {
                AudioTooltip.showTooltip(
                    addCashBtn,
                    AudioTooltip.ToolTipType.WALLET_ADD_CASH.type,
                    Gravity.TOP,
                    viewLifecycleOwner.lifecycle
                )

            }
        }
    }

    /**
     * A tap only asks the ViewModel to check loyalty status and navigates nowhere directly.
     */
    fun bindLoyaltyClick(vipPoints: View) {
        vipPoints.setCydenoClickListener {
            viewModel.checkLoyaltyStatus()
        }
    }

    /**
     * Shows the same dialog as the gold-initiated info button with code 6. For pre-existing users
     * the secondary button is dropped, so the loyalty-details path isn't offered.
     */
    fun bindRestrictedView(view: View?, isPreExisting: Boolean) {
        view?.setCydenoClickListener {
            showStandardDialog(
                getStringFromHelper(R.string.s2),
                getStringFromHelper(R.string.q2),
                getStringFromHelper(CoreR.string.a2),
                if (isPreExisting) null else getStringFromHelper(CoreR.string.h1),
                6
            )
        }
    }

    /**
     * Opens the withdraw flow only when request code 1 comes back with a result code equal to the
     * OPEN_WITHDRAWAL button type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == ButtonType.OPEN_WITHDRAWAL.type) {
            openWithdraw()
        }
    }

    /**
     * Wallet data is refetched on every resume, so balances refresh when the user returns from
     * screens opened here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchWalletData()
    }

    /**
     * Observation starts here because viewLifecycleOwner exists only once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeWalletData()
    }

    /**
     * Starts LoyaltyDetailsActivity on its LoyaltyDetails fragment.
     */
    fun openLoyaltyDetails() {
        startActivity(
            LoyaltyDetailsActivity.createIntent(requireContext(),
                FragmentType.LoyaltyDetails)
        )
    }

    /** A tap on the view opens the deep link; a card without one does nothing. */
    fun setDeepLinkClick(view: View, deepLink: String?) {
        view.setCydenoClickListener {
            deepLink?.let { AppLinksUtils.handleDeepLink(requireContext(), it) }
        }
    }

    /** Shows whether the balance next to the icon is hidden or shown. */
    fun setBalanceVisibilityIcon(icon: ImageView, isBalanceHidden: Boolean) {
        icon.setImageResource(
            if (isBalanceHidden) R.drawable.wallet_balance_hidden else R.drawable.wallet_balance_visible
        )
    }

    /**
     * A tap opens the transaction history screen.
     */
    fun setupTransactionsClick(transactions: View) {
        transactions.setCydenoClickListener {
            openTransactionHistory()
        }
    }

    /**
     * Either view may be null and is then left unbound. Each logs its event, then opens
     * ContainerActivity with an empty bundle and a slide transition.
     */
    fun bindMyOffersAndTds(myOffersBtn: View?, tdsTv: View?) {
        myOffersBtn?.setCydenoClickListener {
            Analytics.logEvent("my_offers_clicked")
            ContainerActivity.openWithTransition(
                requireActivity(),
                ContainerActivity.FragmentType.MY_OFFERS_NEW,
                bundleOf(),
                StaticTransitionType.SlideInSlideOut
            )
        }
        tdsTv?.setCydenoClickListener {
            Analytics.logEvent("Tds_Details_Clicked")
            ContainerActivity.openWithTransition(
                requireActivity(),
                ContainerActivity.FragmentType.TDS_FRAGMENT,
                bundleOf(),
                StaticTransitionType.SlideInSlideOut
            )
        }
    }

    /**
     * Hook with no default behaviour, for subclasses to override.
     */
    open fun onPageSelected(position: Int) {
        // not required
    }

    companion object {

        /** The wallet tab's fragment, as the home screen opens it (see createWalletFragment). */
        fun newInstance(): Fragment = createWalletFragment()

        /**
         * The config flag is read on each call. An app-variant build gets WalletComposeFragment
         * when the flag is on and WalletFragmentV2 when it is off, and any other build gets
         * WalletFragment.
         */
        fun createWalletFragment(): Fragment {
            return if (isAppVariant()) {
                if (AppConfig.isComposeWalletFragmentEnabled()) {
                    WalletComposeFragment()
                } else {
                    WalletFragmentV2()
                }
            } else {
                WalletFragment()
            }
        }
    }
}
