/*
 * Shows the outcome of one withdrawal transaction and keeps it current. The transaction id, wallet
 * type and source come from the fragment arguments. Every screen-data emission from
 * WithdrawStatusViewModel sets the activity result, sets all status views gone, binds the status
 * card, action buttons, info box, refund list and transfer mode, and then picks a Lottie sequence
 * or a still image from the status and the StatusScreenAnimationType. A receiver registered for
 * the view's lifetime refetches when a broadcast names this transaction, and a countdown in the
 * status card drives the timer text, the help dialog wording and which warning is shown. Button
 * taps lead to deep links, back navigation, a cancellation bottom sheet or a dialog, and each tap
 * is logged through the analytics helper.
 */
package com.cydeno.bridaVik.payouts

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.TopPopupIcon
import com.velvonix.tictokgame.TopPopupTheme
import com.velvonix.tictokgame.TopPopupToast
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.audio.ViewAnimationSound
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.model.ModeDetails
import com.velvonix.tictokgame.model.TopPopupToastEvents
import com.velvonix.tictokgame.model.TransferDetails
import com.velvonix.tictokgame.model.UserInfo
import com.velvonix.tictokgame.model.WarningStatusObject
import com.velvonix.tictokgame.model.WithdrawStatusButtonAction
import com.velvonix.tictokgame.model.WithdrawStatusResponse
import com.velvonix.tictokgame.model.WithdrawStatusSource
import com.velvonix.tictokgame.model.WithdrawalInfo
import com.velvonix.tictokgame.soundHelper.FileDownloadHelper
import com.velvonix.tictokgame.soundHelper.FileFeatureFolder
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.LifecycleAwareAnimatorListener
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.CydenoDateFormat
import com.velvonix.tictokgame.utils.applyImageSrc
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.buildDrawableUrl
import com.velvonix.tictokgame.utils.createBackgroundDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.hideKeyboard
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieUrl
import com.velvonix.tictokgame.utils.loadRemoteImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.runOnEndWithLifecycle
import com.velvonix.tictokgame.utils.runOnStartWithLifecycle
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setStyledBackground
import com.velvonix.tictokgame.utils.setTextOrHideIfNull
import com.velvonix.tictokgame.utils.setTopMargin
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.ui.ButtonType
import com.cydeno.uitoolkit.ui.CydenoButton
import com.cydeno.uitoolkit.utils.animateFade
import com.cydeno.uitoolkit.utils.isAnimationDisabled
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.DelayedWithdrawalInfoBottomSheet
import com.cydeno.bridaVik.databinding.CardDropDownLayoutBinding
import com.cydeno.bridaVik.databinding.CardDropDownLlItemBinding
import com.cydeno.bridaVik.databinding.FragmentWithdrawStatusBinding
import com.cydeno.bridaVik.databinding.InfoBoxLayoutBinding
import com.cydeno.bridaVik.databinding.RefundsCardBinding
import com.cydeno.bridaVik.databinding.WdTransferDetailItemBinding
import com.cydeno.bridaVik.databinding.WithdrawalStatusCardLayoutBinding
import com.cydeno.bridaVik.payins.models.ButtonArrangement
import com.cydeno.bridaVik.payins.models.DelayedWithdrawCtaType
import com.cydeno.bridaVik.payins.models.PayType
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Date
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

/**
 * Implements StandardDialogListener so onButtonClicked receives taps from the dialogs opened here,
 * and WdPopUpInfoCallback so onPopupInfo can open a dialog from popup data. The layout comes from
 * getLayoutResId, and the binding is fetched from the base class in onViewCreated.
 */
class WithdrawStatusFragment : BaseLayoutFragment(), StandardDialogListener, WdPopUpInfoCallback {

    /**
     * Set in onViewCreated and cleared in onDestroyView. The binding getter throws outside that
     * window, so callbacks that can arrive later check _binding first, as the disclaimer icon
     * loader does.
     */
    private var _binding: FragmentWithdrawStatusBinding? = null
    private val binding: FragmentWithdrawStatusBinding get() = _binding!!

    override fun isDarkMode(): Boolean = false

    override fun getLayoutResId(): Int = R.layout.fragment_withdraw_status

    /**
     * Read lazily on first use. The !! throws if the arguments hold no string under this key, and
     * createArguments does accept a null transactionId.
     */
    private val transactionId: String by lazy {
        requireArguments().getString(ARG_TRANSACTION_ID)!!
    }

    /**
     * Falls back to REGULAR when the key is absent or holds null.
     */
    private val userWalletType: UserWalletType by lazy {
        requireArguments().getParcelable(ARG_USER_WALLET_TYPE) ?: UserWalletType.REGULAR
    }

    /**
     * Bundle.getInt gives 0 when the key is missing. The value is compared against
     * WithdrawStatusSource ids in handleButtonAction and sent with every analytics call.
     */
    private val sourceType: Int by lazy {
        requireArguments().getInt(ARG_SOURCE)
    }

    /**
     * Lazy, so the wallet type is read from the arguments only once, on the first tracking call.
     */
    private val analyticsHelper: WithdrawAnalyticEventsHelper by lazy {
        WithdrawAnalyticEventsHelper(userWalletType)
    }

    /**
     * Pixel size used for every margin around the action buttons. Times four, it also sets the
     * off-screen offset in showSuccessAnimation.
     */
    private val buttonMargin = CoreR.dimen.card_spacing.getDimensionPx().toInt()

    /**
     * Holds the countdown started in bindStatusCard. cancelCountdown stops it and clears this
     * field, so this field holds at most one counter.
     */
    private var counter: Counter? = null

    /**
     * Set only by showDialog, so handlePopupDismiss can close the help dialog later.
     */
    var standardDialog: StandardDialog? = null

    /**
     * Players for the success sequence: coinSound plays when the coin Lottie starts, and
     * scrollSound plays when the button list starts sliding in.
     */
    var coinSound: ViewAnimationSound? = null
    var scrollSound: ViewAnimationSound? = null
    /**
     * Records whether the latest response carried a support number. setViewsVisibility reads it
     * through updateHelpGroup whenever helpGroup is in a visible list.
     */
    private var helpVisible = true

    /**
     * Receives transaction status broadcasts. Only a broadcast naming this fragment's
     * transactionId triggers refreshStatus, and any other is ignored. It is registered in
     * onViewCreated and unregistered in onDestroyView.
     */
    private val statusReceiver = TransactionStatusBroadcastReceiver(object : TransactionStatusBroadcastReceiver.Callback {
        override fun onTransactionId(transactionId: String?) {
            // The qualified this@WithdrawStatusFragment is needed because the callback parameter
            // shadows the fragment property of the same name.
            if (transactionId == this@WithdrawStatusFragment.transactionId) {
                refreshStatus()
            }
        }
    })

    /**
     * The players are built on the activity lifecycle, from the WITHDRAW feature folder helper.
     * onViewCreated builds them again if onDestroyView has dropped them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinSound = fileDownloadHelper.createSoundPlayer(
            requireContext(),
            requireActivity().lifecycle,
            WithdrawSoundFiles.WITHDRAW_SUCCESS_COIN_SOUND.fileUrl
        )
        scrollSound = fileDownloadHelper.createSoundPlayer(
            requireContext(),
            requireActivity().lifecycle,
            WithdrawSoundFiles.WITHDRAW_SUCCESS_SCROLL_SOUND.fileUrl
        )
    }

    /**
     * Fades the sunray to 40% opacity over one second, and its start action launches a slow
     * 15-second turn. Called from the coin Lottie's start in showSuccessAnimation.
     */
    private fun dimOverlay() {
        binding.sunrayImage
            .animate()
            .alpha(0.4f)
            .setDuration(1000)
            .withStartAction {
                // Slow full turn of the sunray behind the icon
                binding.sunrayImage.animate().rotation(360f).setDuration(15000L).start()
            }
            .start()
    }

    /**
     * y() sets an absolute position, so the icon lands at status_icon_top pixels wherever it
     * started. The 840 ms matches fadeInViews, so the move and the fade finish together.
     */
    private fun moveIconDown() {
        binding.iconLottie.animate().y(R.dimen.status_icon_top.getDimensionPx())
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(840L)
            .start()
    }

    /**
     * Reveals the views that showProcessingAnimation set to alpha 0, together with the members of
     * the failure and help groups, all over 840 ms.
     */
    private fun fadeInViews() {
        listOf(
            binding.scrollView,
            binding.buttonListLayout,
            binding.buttonListView,
            binding.shadowView
        ).forEach { view ->
            view.animate()
                .alpha(1f)
                .setDuration(840)
                .start()
        }

        animateGroups(
            listOf(
                binding.failureGroup,
                binding.helpGroup
            ),
            alpha = 1f,
            duration = 840L
        )
    }

    /**
     * Runs when the coin Lottie ends. The failure and help group members fade in, because
     * animateGroups defaults to alpha 1. The sunray fades out while rising by the overlay height
     * and losing 0.36 of its scale. The coin shifts up toward the overlay and shrinks by the same
     * amount.
     */
    private fun animateCardExit() {
        animateGroups(listOf(binding.failureGroup, binding.helpGroup))
        binding.sunrayImage
            .animate()
            .alpha(0f)
            .yBy(-binding.overlayView.layoutParams.height.toFloat())
            .setDuration(750)
            .scaleXBy(-0.36f)
            .scaleYBy(-0.36f)
            .start()

        // The shift is half the header height minus half the overlay height, using integer halves.
        // A 600 px header and a 200 px overlay give -(300 - 100) = -200 px.
        binding.coinLottie
            .animate()
            .yBy(
                -((binding.headerContainer.height / 2) - binding.overlayView.layoutParams.height / 2).toFloat()
            )
            .setDuration(750)
            .scaleXBy(-0.36f)
            .scaleYBy(-0.36f)
            .start()


        // The button list slides back from its off-screen offset, and the scroll sound plays once
        // as the slide begins.
        animateView(binding.buttonListView, duration = 750L, onStart = {
            scrollSound?.play(true)
        })

        // These slide in over the same 750 ms with no start action, so the card and its buttons
        // arrive together.
        listOf(
            binding.shadowView,
            binding.scrollView,
            binding.buttonListLayout
        ).forEach { view ->
            animateView(
                view = view,
                duration = 750L
            )
        }
    }

    /**
     * translationYBy is passed to translationY, which takes an absolute target. The default 0
     * therefore returns a view to its laid-out place from whatever offset it had, such as the one
     * set in showSuccessAnimation. Start and end actions go through the lifecycle helpers with
     * viewLifecycleOwner.
     */
    private fun animateView(
        view: View,
        translationYBy: Float = 0f,
        duration: Long = 0L,
        startDelay: Long = 0L,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        view.animate()
            .translationY(translationYBy)
            .setDuration(duration)
            .setStartDelay(startDelay)
            .runOnStartWithLifecycle(viewLifecycleOwner) { onStart?.invoke() }
            .runOnEndWithLifecycle(viewLifecycleOwner) { onEnd?.invoke() }
            .start()
    }

    /**
     * A ConstraintLayout Group passes visibility on to its members but not alpha, so each
     * referenced view is faded on its own. An id not found in the current view tree is skipped.
     */
    private fun animateGroups(
        groups: List<Group>,
        alpha: Float = 1f,
        duration: Long = 750
    ) {
        groups.forEach { group ->
            group.referencedIds.forEach { id ->
                binding.root.findViewById<View>(id)?.let { animateFade(it, alpha, duration, 0L) }
            }
        }
    }

    /**
     * Walks the group members the same way as animateGroups but sets alpha at once. The default 0
     * makes the members transparent while they stay laid out, ready to be faded in later.
     */
    private fun setGroupsAlpha(groups: List<Group>, progress: Float = 0f) {
        groups.forEach { group ->
            group.referencedIds.forEach { id ->
                binding.root.findViewById<View>(id)?.alpha = progress
            }
        }
    }

    override fun onResumeScreen() {}

    override fun onTabSelected(position: Int) {}

    /**
     * Argument keys. newInstance and createArguments write all of them, and the lazy properties
     * above read back the transaction id, wallet type and source.
     */
    companion object {
        private const val ARG_WITHDRAW_STATUS = "WITHDRAW_STATUS"
        private const val ARG_SHOW_ANIMATION = "SHOW_ANIMATION"
        private const val ARG_TRANSACTION_ID = "TRANSACTION_ID"
        private const val ARG_USER_WALLET_TYPE = "USER_WALLET_TYPE"
        private const val ARG_SOURCE = "SOURCE"

        private const val ARG_SERVICE_TYPE = "serviceType"

        /**
         * These give other code in the module access to the private lazy values. Calling one
         * forces its argument read, which needs the arguments to be set.
         */
        internal fun analyticsHelperOf(fragment: WithdrawStatusFragment) = fragment.analyticsHelper

        internal fun transactionIdOf(fragment: WithdrawStatusFragment) = fragment.transactionId

        internal fun sourceOf(fragment: WithdrawStatusFragment) = fragment.sourceType

        /**
         * Builds the fragment with its argument bundle. Nothing is read from the bundle until the
         * lazy properties are first used.
         */
        fun newInstance(
            withdrawStatusObject: WithdrawStatusResponse?,
            showAnimation: Boolean,
            transactionId: String,
            userWalletType: UserWalletType,
            source: Int,
            serviceType: String?
        ): WithdrawStatusFragment {
            val fragment = WithdrawStatusFragment()
            fragment.arguments = createArguments(withdrawStatusObject, showAnimation, transactionId, userWalletType, source, serviceType)
            return fragment
        }

        /**
         * Public, so the same bundle can be built without creating the fragment. Unlike
         * newInstance, it accepts a null transactionId, which the transactionId property would
         * reject with the !! above.
         */
        fun createArguments(
            withdrawStatusObject: WithdrawStatusResponse?,
            showAnimation: Boolean,
            transactionId: String?,
            userWalletType: UserWalletType,
            source: Int,
            serviceType: String?
        ): Bundle {
            return bundleOf(
                ARG_WITHDRAW_STATUS to withdrawStatusObject,
                ARG_SHOW_ANIMATION to showAnimation,
                ARG_TRANSACTION_ID to transactionId,
                ARG_USER_WALLET_TYPE to userWalletType,
                ARG_SOURCE to source,
                ARG_SERVICE_TYPE to serviceType
            )
        }
    }

    /**
     * The receiver is unregistered and the countdown cancelled before _binding is cleared, so
     * neither can reach a destroyed view. The sound players are dropped here, and onViewCreated
     * builds them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        TransactionStatusBroadcastReceiver.unregisterReceiver(statusReceiver, requireContext())
        cancelCountdown()
        _binding = null
        coinSound = null
        scrollSound = null
    }

    /**
     * 15 dp of extra touch area on every side of the copy icons and the refund details toggle.
     */
    private val touchAreaPadding = 15f.dpToPx().toInt()

    /**
     * Initialized when the fragment is constructed, so it is ready before onCreate first uses it.
     */
    private val fileDownloadHelper = FileDownloadHelper(FileFeatureFolder.WITHDRAW)

    /**
     * The stamp in the status card. toggleViewDetails shows it only while details are expanded and
     * the response asks for it.
     */
    private fun setStampVisible(failed: Boolean) {
        if(failed) {
            binding.withdrawalStatusCardLayout.stamp.setVisible()
        } else {
            binding.withdrawalStatusCardLayout.stamp.setGone()
        }
    }
    
    /**
     * Order matters here. The binding must exist before styleViews and the click listener, and the
     * observers are set last so the first emission finds a styled view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
        // getChildBinding comes from the base class, and the !! throws if it returns null.
        _binding = getChildBinding<FragmentWithdrawStatusBinding>()!!
        // Needed after the view is rebuilt: onDestroyView nulls both players, but onCreate does
        // not run again.
        if (coinSound == null) {
            coinSound = fileDownloadHelper.createSoundPlayer(
                requireContext(),
                requireActivity().lifecycle,
                WithdrawSoundFiles.WITHDRAW_SUCCESS_COIN_SOUND.fileUrl
            )
        }
        if (scrollSound == null) {
            scrollSound = fileDownloadHelper.createSoundPlayer(
                requireContext(),
                requireActivity().lifecycle,
                WithdrawSoundFiles.WITHDRAW_SUCCESS_SCROLL_SOUND.fileUrl
            )
        }
        styleViews()
        TransactionStatusBroadcastReceiver.registerReceiver(statusReceiver, requireContext())
        binding.backButton.setCydenoClickListener {
            navigateBack()
        }
        setupObservers()
    }


    /**
     * Styling set in code: stroked backgrounds for the help button and the timer, card
     * backgrounds, the divider, the breakdown box, and a gradient behind the button list.
     */
    private fun styleViews() {
        binding.helpButton.setStyledBackground(
            strokeWidth = CoreR.dimen.stroke_width.getDimensionPx(),
            strokeColor = UiR.color.surface_color.getColorCompat(),
            bgColors = listOf(UiR.color.help_button_background.getColorCompat()),
            radius = CoreR.dimen.button_corner_radius.getDimensionPx()
        )

        binding.transferDetailsLayout.setStyledBackground(
            bgColors = listOf(CoreR.color.card_background.getColorCompat()),
            radius = CoreR.dimen.card_spacing.getDimensionPx()
        )

        binding.withdrawalStatusCardLayout.withdrawalStatusCard.setStyledBackground(
            bgColors = listOf(CoreR.color.card_background.getColorCompat()),
            radius = CoreR.dimen.card_spacing.getDimensionPx()
        )

        binding.withdrawalStatusCardLayout.timerTextView.setStyledBackground(
            bgColors = listOf(UiR.color.timer_background.getColorCompat()),
            strokeWidth = CoreR.dimen.stroke_width.getDimensionPx(),
            strokeColor = UiR.color.timer_stroke.getColorCompat(),
            radius = CoreR.dimen.small_corner_radius.getDimensionPx(),
        )

        binding.withdrawalStatusCardLayout.finalSeparationLine.setStyledBackground(
            bgColors = listOf(UiR.color.divider_color.getColorCompat())
        )

        binding.withdrawalStatusCardLayout.breakDownBox.setStyledBackground(
            bgColors = listOf(UiR.color.surface_color.getColorCompat()),
            strokeColor = UiR.color.box_stroke.getColorCompat(),
            strokeWidth = CoreR.dimen.stroke_width.getDimensionPx(),
            radius = CoreR.dimen.spacing_small.getDimensionPx()
        )

        // The gradient runs bottom to top, from gradient_start to card_background.
        binding.buttonListView.setStyledBackground(
            bgColors = listOf(
                CoreR.color.gradient_start.getColorCompat(),
                CoreR.color.card_background.getColorCompat()
            ),
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )


        // Dashed line
        binding.withdrawalStatusCardLayout.horizontalDashedLine.background = GradientDrawable().apply {
            // A LINE shape draws its stroke across the middle of the view. Using dash_width for
            // both dash length and gap gives equal dashes and spaces.
            shape = GradientDrawable.LINE
            setStroke(
                CoreR.dimen.stroke_width.getDimensionPx().toInt(),
                UiR.color.divider_color.getColorCompat(), // Dash color
                CoreR.dimen.dash_width.getDimensionPx(), // Dash Length
                CoreR.dimen.dash_width.getDimensionPx() // Dash Gap
            )
        }
    }

    /**
     * The expanded flag is stored on the response object, so bindStatusCard restores it whenever
     * that same response is bound again.
     */
    private fun onViewDetailsClicked(
        response: WithdrawStatusResponse,
        hasMiddleKey: Boolean
    ) {
        response.expanded = !response.expanded
        toggleViewDetails(response.expanded, response.stampVisible, hasMiddleKey)
    }

    /**
     * Collapsing hides the stamp and the middle row whatever the flags say. Expanding shows each
     * of them only if its flag is true.
     */
    private fun toggleViewDetails(isExpanded: Boolean, showStamp: Boolean, showMiddleKey: Boolean) {
        val cardBinding = binding.withdrawalStatusCardLayout
        if (isExpanded) {
            cardBinding.viewDetailsText.applyImageSrc(drawableEnd = "no_land_support/ic_eggplant_arrow_up.png")
            cardBinding.viewDetailsText.text = R.string.hide_details.getStringFromHelper()
            cardBinding.viewDetailsCardGroup.setVisible()
            setStampVisible(showStamp)
            updateMiddleKeyGroup(showMiddleKey)
        } else {
            cardBinding.viewDetailsText.applyImageSrc(drawableEnd = "no_land_support/ic_eggplant_arrow_down.png")
            cardBinding.viewDetailsText.text = R.string.view_details.getStringFromHelper()
            cardBinding.viewDetailsCardGroup.setGone()
            cardBinding.stamp.setGone()
            cardBinding.middleKeyGroup.setGone()
        }
    }


    /**
     * Sets the starting state for the success sequence: the sunray invisible, the failure and help
     * members at alpha 0, and the card views pushed below the screen. It then starts the podium,
     * coin and confetti Lotties. The coin listener drives the rest: its start plays the coin sound
     * and dims the overlay, and its end removes the confetti and runs animateCardExit.
     */
    private fun showSuccessAnimation() {
        binding.sunrayImage.alpha = 0f
        setGroupsAlpha(
            listOf(
                binding.failureGroup,
                binding.helpGroup,
            )
        )

        // Screen height plus four button margins. On a 2000 px screen with a 16 px margin this
        // gives 2064 px, so the views start fully off screen.
        val translationY = (getDisplayMetrics().heightPixels + (buttonMargin * 4)).toFloat()

        // Views start below the screen and slide in later
        listOf(
            binding.shadowView,
            binding.scrollView,
            binding.buttonListView,
            binding.buttonListLayout
        ).forEach { view ->
            view.translationY = translationY
        }

        // UI state
        setViewsVisibility(
            visible = listOf(
                binding.successGroup,
                binding.scrollView,
                binding.shadowView,
                binding.failureGroup,
                binding.helpGroup,
                binding.contentGroup
            ),
            gone = listOf(
                binding.iconLottie,
                binding.staticIconView
            )
        )

        // Load Lottie animations
        binding.coinLottie.loadLottieUrl(LottieHelper.LottieDetails.WD_SUCCESS_MONEY_LOTTIE.url)
        binding.podiumLottie.loadLottieUrl(LottieHelper.LottieDetails.WD_SUCCESS_PORTAL_LOTTIE.url)

        binding.podiumLottie.playAnimation()
        // The listener is given the view lifecycle, so its handlers follow this view's lifetime
        // rather than the fragment's.
        binding.coinLottie.addAnimatorListener(
            object : LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {
                override fun handleEnd(animation: Animator) {
                    binding.confettiLottie.setGone()
                    animateCardExit()
                }
                override fun handleStart(animation: Animator) {
                    coinSound?.play(true)
                    dimOverlay()
                }
            }
        )

        // Start animations
        binding.coinLottie.playAnimation()
        binding.confettiLottie.playAnimation()
    }


    /**
     * The failed transition from an in-progress state. The processing icon shrinks to nothing in
     * 250 ms, while the failed Lottie plays once in staticIconView.
     */
    private fun showFailedAnimation() {
        // Load Lottie animation
        binding.staticIconView.loadLottieUrl(LottieHelper.LottieDetails.WD_STATUS_FAILED_LOTTIE.url)

        setViewsVisibility(
            visible = listOf(
                binding.failureGroup,
                binding.helpGroup,
                binding.scrollView,
                binding.shadowView,
                binding.iconLottie,
                binding.staticIconView,
                binding.contentGroup
            ),
            gone = listOf(
                binding.successGroup
            )
        )

        // Only the scale is animated. iconLottie stays in the visible list, so it ends up visible
        // at zero size.
        binding.iconLottie.animate()
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(250)
            .start()

        binding.staticIconView.setVisible()
        binding.staticIconView.repeatCount = 0
        binding.staticIconView.playAnimation()
    }

    /**
     * The processing sequence. The content starts transparent and is revealed when the looping
     * verification Lottie starts. The first loop runs at half speed, and later loops run at full
     * speed.
     */
    private fun showProcessingAnimation() = with(binding) {
        // ---- Initial UI State ----
        listOf(
            scrollView, shadowView, buttonListView, buttonListLayout
        ).forEach { it.alpha = 0f }
        setGroupsAlpha(
            listOf(
                failureGroup,
                helpGroup
            )
        )
        // helpGroup goes through updateHelpGroup here, so it stays gone when the response had no
        // support number.
        setViewsVisibility(
            visible = listOf(
                staticIconView,
                scrollView,
                shadowView,

                failureGroup,
                helpGroup,

                contentGroup,
                iconLottie
            ),
            gone = listOf(
                successGroup
            )
        )

        // ---- Loading Lottie ----
        iconLottie.loadLottieUrl(LottieHelper.LottieDetails.WD_IN_VERIFICATION_LOTTIE.url)
        // A Lottie that fails to load never starts, so the content is shown without its reveal.
        iconLottie.setFailureListener { listOf(scrollView, shadowView, buttonListView, buttonListLayout).forEach { it.alpha = 1f } }

        // The infinite repeat keeps the icon looping until another status is bound or the view is
        // torn down.
        iconLottie.apply {
            speed = 0.5f
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

        iconLottie.addAnimatorListener(object :
            LifecycleAwareAnimatorListener(viewLifecycleOwner.lifecycle) {

            // Counts repeats. Only the first repeat changes the speed, and later repeats leave it
            // at 1.
            private var loops = 0
            override fun handleEnd(animation: Animator) {
                // With system animations off, the Lottie ends at once, so the reveal runs here
                // instead. With animations on, an end event is ignored, so stopping the loop does
                // not run the reveal a second time.
                if (isAnimationDisabled(requireContext().contentResolver)) {
                    moveIconDown()
                    fadeInViews()
                }
            }
            override fun handleRepeat(animation: Animator) {
                // Full speed after the first loop
                if (++loops == 1) {
                    iconLottie.speed = 1f
                }
            }
            // Runs at the start of the first loop: the icon moves to its resting place and the
            // content fades in.
            override fun handleStart(animation: Animator) {
                moveIconDown()
                fadeInViews()
            }
        })

        iconLottie.playAnimation()
    }
    
    /**
     * Opens a dialog from popup data. Each CTA becomes a ButtonData whose bundle carries what
     * onButtonClicked later reads back: the source event, the reconfirmation dialog, the mode id,
     * the metadata, the input amount and the transaction ids. Request code 3 sends this dialog's
     * taps to the matching branch of onButtonClicked.
     */
    override fun onPopupInfo(popupInfoData: PopupInfoData) {
        val buttonDataList = popupInfoData.popup.cta.map { cta ->
            ButtonData(
                isPrimary = cta.isPrimary,
                text = cta.title,
                subText = cta.subText,
                type = cta.type,
                bundle = bundleOf(
                    "SOURCE_EVENT" to popupInfoData.popup.sourceEvent,
                    "RECONFIRMATION_DIALOG" to cta.reconfirmationDialog,
                    "MODE_ID" to popupInfoData.modeId,
                    "BUTTON_META_DATA" to cta.data,
                    "INPUT_AMOUNT" to popupInfoData.inputAmount,
                    "TRANSACTION_IDS" to popupInfoData.transactionIds
                )
            )
        }

        // An empty icon string leaves the dialog without a header image.
        val defaultBg =
            if(popupInfoData.popup.icon.isNotEmpty())
                DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageUrlRes.DialogImageUrl(popupInfoData.popup.icon)
                )
            else null

        // A VERTICAL arrangement stacks the buttons, and any other value from
        // ButtonArrangement.fromType lays them side by side. A null isCrossEnabled counts as
        // false.
        StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                R.string.alert_header_title.getStringFromHelper(),
                dialogImageInfo = defaultBg,
                title = popupInfoData.popup.title,
                subtitle = popupInfoData.popup.text,
                dialogRequestCode = 3,
                dialogButtons = if (ButtonArrangement.fromType(popupInfoData.popup.ctaArrangement) == ButtonArrangement.VERTICAL) {
                    DialogButtons.VerticalDialogButtons(buttonDataList)
                } else {
                    DialogButtons.HorizontalDialogButtons(buttons = buttonDataList)
                },
                isCrossEnabled = popupInfoData.popup.isCrossEnabled ?: false
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Only request code 3, the popup from onPopupInfo, is handled, and taps from other dialogs do
     * nothing here. Each tap is tracked first. Then CANCEL_WITHDRAWAL asks the view model to
     * cancel and logs the cancel, OK only logs the exit, and any other type does nothing more.
     */
    override fun onButtonClicked(buttonId: Int, buttonProps: ButtonData) {

        when (buttonId) {
            3 -> {
                // mode uses Bundle.getInt, which gives 0 when MODE_ID is absent. transactionIds is
                // always this fragment's own id, not the list stored in the bundle.
                analyticsHelper.trackDelayedPopupCtaClick(
                    source = buttonProps.bundle?.getString("SOURCE_EVENT"),
                    type = buttonProps.type,
                    data = buttonProps.bundle?.getString("BUTTON_META_DATA"),
                    mode = buttonProps.bundle?.getInt("MODE_ID"),
                    transactionIds = arrayListOf(transactionId)
                )
                when (DelayedWithdrawCtaType.fromType(buttonProps.type)) {
                    DelayedWithdrawCtaType.CANCEL_WITHDRAWAL -> {
                        // The ids come from the popup's bundle. When that list is missing, an
                        // empty list is passed rather than this fragment's id.
                        viewModel.cancelWithdraw(
                            buttonProps.bundle?.getStringArrayList("TRANSACTION_IDS") ?: arrayListOf()
                        )
                        Analytics.logEvent(
                            "WD_Cancel_Pop-up_Cancel_Clicked",
                            bundleOf(
                                "Source" to "WITHDRAWAL_STATUS",
                                "Txn_id" to transactionId
                            )
                        )
                    }

                    DelayedWithdrawCtaType.OK-> {
                        Analytics.logEvent(
                            "WD_Cancel_Pop-up_Exit_Clicked",
                            bundleOf(
                                "Source" to "WITHDRAWAL_STATUS",
                                "Txn_id" to transactionId
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Logs the tap, then acts on the WithdrawStatusButtonAction. The three link actions open a
     * deep link and finish the activity. ChangeMethod returns to the previous screen only inside
     * the withdraw journey, and does nothing for other sources. CancelWithdrawal opens the bottom
     * sheet, Ok navigates back, and CustomerSupport does nothing here. withdrawInfo is received
     * but not read.
     */
    private fun handleButtonAction(
        response: WithdrawStatusResponse,
        ctaType: Int,
        deepLink: String?,
        withdrawInfo: WithdrawalInfo?
    ) {
        // timerMillis is reported only while the countdown is on screen. Once timerTextView is
        // hidden, it is sent as null.
        analyticsHelper.trackStatusScreenCtaClicked(
            status = response.status,
            timerMillis = if (binding.withdrawalStatusCardLayout.timerTextView.isVisible) response.timerMillis else null,
            transactionId = transactionId,
            source = sourceType,
            actionType = ctaType,
            subStatus = response.subStatus
        )

        when (WithdrawStatusButtonAction.fromType(ctaType)) {
            WithdrawStatusButtonAction.GoToWallet -> {
                // Navigate to wallet screen
                AppLinksUtils.handleDeepLink(requireContext(), "${AppLinksUtils.baseUrl}subscription")
                requireActivity().finish()
            }

            WithdrawStatusButtonAction.GoToHome -> {
                AppLinksUtils.handleDeepLink(
                    requireContext(),
                    AppLinksUtils.baseUrl + "melvonor"
                )
                requireActivity().finish()
            }

            WithdrawStatusButtonAction.DeepLink -> {
                AppLinksUtils.handleDeepLink(requireContext(), deepLink)
                requireActivity().finish()
            }

            WithdrawStatusButtonAction.CancelWithdrawal -> {
                DelayedWithdrawalInfoBottomSheet.createInstance(
                    transactionId,
                    "WITHDRAWAL_STATUS"
                ).show(childFragmentManager, null)
            }
            WithdrawStatusButtonAction.ChangeMethod -> {
                // Only navigate back for withdraw journey
                if (sourceType == WithdrawStatusSource.WITHDRAW_JOURNEY.id) {
                    // The result is set before popBackStack, so a listener on
                    // "status_fragment_result" receives it as this screen leaves. The bundle is
                    // empty, so the key itself is the signal.
                    parentFragmentManager.setFragmentResult(
                        "status_fragment_result",
                        bundleOf()
                    )
                    parentFragmentManager.popBackStack()
                }
            }


            WithdrawStatusButtonAction.Ok -> {
                // Navigate back
                navigateBack()
            }

            WithdrawStatusButtonAction.CustomerSupport -> {}
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so it outlives a view rebuild and
     * setupObservers attaches to the same instance again.
     */
    private val viewModel: WithdrawStatusViewModel by viewModels()

    /**
     * The refetch that the broadcast receiver triggers. StatusTransition makes
     * applyStatusAnimation play a fresh sequence; for example, a status that is now Failed runs
     * showFailedAnimation.
     */
    private fun refreshStatus() {
        viewModel.fetchWithdrawStatusData(
            transactionId = transactionId,
            userWalletType = userWalletType,
            animationType = StatusScreenAnimationType.StatusTransition,
            showState = false
        )
    }

    /**
     * observeViewModel comes from the base class. Each screen-data emission runs four steps in
     * order: result status, help visibility, UI bind, help button. updateHelpVisibility must run
     * before bindResponseUi, because the show routines read helpVisible through
     * setViewsVisibility.
     */
    private fun setupObservers() {
        observeViewModel(viewModel)
        viewModel.getScreenData().observe(viewLifecycleOwner) { data ->
            setResultStatus(data.statusResponse.status)
            updateHelpVisibility(data.statusResponse.supportNumber)
            bindResponseUi(data.statusResponse, data.animationType)
            // bindStatusCard inside bindResponseUi has already set up the help button. When a
            // countdown is running, its next tick sets the button up again with the remaining
            // time.
            setupHelpButton(data.statusResponse.supportNumber, statusResponse = data.statusResponse)
        }

        // Dismiss events close the dialog held in standardDialog, and toast events choose a theme
        // in handleToastEvent.
        viewModel.popupDismissEvents.observe(viewLifecycleOwner, EventObserver {
            handlePopupDismiss(it)
        })

        viewModel.toastEvents.observe(viewLifecycleOwner, EventObserver {
            handleToastEvent(it)
        })
    }

    /**
     * Logs a load for every emission, refreshes included. All status views are set gone first, so
     * each show routine starts from a blank state and turns on only its own views. bindResponse
     * fills in the content before applyStatusAnimation picks the visuals.
     */
    private fun bindResponseUi(response: WithdrawStatusResponse,animationType : StatusScreenAnimationType) {
        analyticsHelper.trackStatusScreenLoaded(
            status = response.status,
            timerMillis = response.timerMillis,
            transactionId = transactionId,
            source = sourceType,
            subStatus = response.subStatus
        )
        setViewsVisibility(
            visible = null,
            gone = listOf(
                binding.failureGroup,
                binding.helpGroup,
                binding.successGroup,
                binding.scrollView,
                binding.shadowView,
                binding.iconLottie,
                binding.staticIconView,
                binding.contentGroup,
            ),
        )
        bindResponse(response)
        applyStatusAnimation(response, animationType)
    }

    /**
     * Closes whatever dialog showDialog last stored, if any. dismissAllowingStateLoss also works
     * after the state has been saved. DismissPopup is the only case handled.
     */
    private fun handlePopupDismiss(result: PopupDismissEvents) {
        fun close() {
            standardDialog?.dismissAllowingStateLoss()
        }
        when (result) {
            is PopupDismissEvents.DismissPopup -> close()
        }
    }

    private fun updateMiddleKeyGroup(expanded: Boolean) {
        if (expanded) {
            binding.withdrawalStatusCardLayout.middleKeyGroup.setVisible()
        } else {
            binding.withdrawalStatusCardLayout.middleKeyGroup.setGone()
        }
    }


    /**
     * Shows a warning in the status card. supportText goes into warningMessage as HTML, statusDesc
     * goes into warningText, and the colors and background come from WarningType. A null warning
     * hides the message, and setTextOrHideIfNull hides the text as well.
     */
    internal fun showWarning(warning: WarningStatusObject?, warningType: WarningType) {
        with(binding.withdrawalStatusCardLayout) {
            val summary = warning?.supportText
            if (summary != null) {
                warningMessage.setVisible()
                warningMessage.text = HtmlCompat.fromHtml(summary, HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                warningMessage.setGone()
            }
            val iconUrl = warningType.iconUrl
            if (iconUrl != null) {
                // The icon load runs in lifecycleScope, which follows the fragment's lifecycle,
                // not the view's.
                lifecycleScope.launch {
                    warningText.applyImageSrc(drawableStart = iconUrl)
                }
            } else {
                // Clears any icon left from an earlier warning when this type has none.
                warningText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            warningText.setTextOrHideIfNull(warning?.statusDesc)
            warningText.setTextColor(warningType.textColor.getColorCompat())
            warningBackground.background =
                createBackgroundDrawable(
                    0,
                    warningType.bgColor,
                    radius = 4f,
                    strokeWidth = 1f,
                    strokeColor = warningType.strokeColor
                )
        }
    }

    /**
     * The visible list is applied first and the gone list second, so a view in both lists ends up
     * gone. helpGroup is never set visible directly; updateHelpGroup decides from helpVisible.
     */
    private fun setViewsVisibility(visible: List<View>?, gone: List<View>?) {
        visible?.forEach {
            if (it == binding.helpGroup) {
                updateHelpGroup()
            } else {
                it.setVisible()
            }
        }
        gone?.forEach {
            it.setGone()
        }
    }

    private fun updateHelpGroup() {
        if (helpVisible) {
            binding.helpGroup.setVisible()
        } else {
            binding.helpGroup.setGone()
        }
    }

    /**
     * Shows the still version of a status. Any running animation and background on staticIconView
     * are cleared before the new image loads, so a looping Lottie from the previous status stops.
     */
    private fun showStatusImage(image: WithdrawStatusImage) {

        setViewsVisibility(
            visible = listOf(
                binding.staticIconView,
                binding.scrollView,
                binding.shadowView,
                binding.failureGroup,
                binding.helpGroup,
                binding.contentGroup,
            ),
            gone = listOf(
                binding.successGroup,
                binding.iconLottie
            )
        )
        binding.staticIconView.cancelAnimation()
        binding.staticIconView.background = null


        // LottieResource loads the Lottie and holds it on one frame. ImageResource loads a remote
        // image by its path.
        when (image) {
            is WithdrawStatusImage.LottieResource -> {
                binding.staticIconView.loadLottieUrl(image.lottieUrl)
                // Show a fixed frame of the animation
                binding.staticIconView.setFrame(image.frame)
            }

            is WithdrawStatusImage.ImageResource -> {
                binding.staticIconView.loadRemoteImage(image.drawableImage)
            }
        }
    }

    /**
     * Shows the disclaimer when there is one, then picks the visuals. A fresh animation plays for
     * the Animation and StatusTransition types, and any other type shows a still. Failed has its
     * own split in showFailedStatus. PartialSuccess always shows a still together with the partial
     * total.
     */
    private fun applyStatusAnimation(
        response: WithdrawStatusResponse,
        animationType: StatusScreenAnimationType
    ) {
        response.disclaimer?.let {
            binding.disclaimerText.setVisible()
            binding.disclaimerText.text = it.text

            // The icon is drawn at 12 x 12 before the text. Its callback can arrive after the view
            // is gone, which is why _binding is checked.
            it.icon?.let { icon ->
                icon.loadImageDrawable(12f, 12f, binding.disclaimerText) { drawable ->
                    if (_binding != null) {
                        binding.disclaimerText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            drawable, null, null, null
                        )
                    }
                }
            }
        }
        // For example, a Success status with the Animation type runs showSuccessAnimation, while
        // any other type shows the success image.
        val isFreshAnimation =
            animationType == StatusScreenAnimationType.Animation ||
                    animationType == StatusScreenAnimationType.StatusTransition
        when (WithdrawStatusEnum.fromType(response.status)) {
            WithdrawStatusEnum.Success -> {
                if (isFreshAnimation) {
                    showSuccessAnimation()
                } else {
                    showStatusImage(
                        WithdrawStatusImage.ImageResource("no_land_support/wd_success_status.png")
                    )
                }
            }
            // InVerification and Processing share their visuals. The fresh path reveals the
            // content with a half-speed first loop. The still path loops the same Lottie at full
            // speed with no reveal.
            WithdrawStatusEnum.InVerification,
            WithdrawStatusEnum.Processing -> {
                if (isFreshAnimation) {
                    showProcessingAnimation()
                } else {
                    showInVerificationLottie()
                }
            }
            WithdrawStatusEnum.Failed -> {
                showFailedStatus(animationType)
            }

            // Cancelled reuses the failed Lottie: it plays once when fresh, and is held on a
            // single frame otherwise.
            WithdrawStatusEnum.Cancelled -> {
                if (isFreshAnimation) {
                    showFailedLottie()
                } else {
                    showStatusImage(
                        WithdrawStatusImage.LottieResource(
                            lottieUrl = LottieHelper.LottieDetails.WD_STATUS_FAILED_LOTTIE.url,
                            frame = 38
                        )
                    )
                }
            }
            WithdrawStatusEnum.PartialSuccess -> {
                response.partialAmount?.toDouble()?.let { partialAmount ->
                    binding.withdrawalStatusCardLayout.totalAmountText.setVisible()
                    binding.withdrawalStatusCardLayout.totalAmountText.text =
                        R.string.total_amount_format.getStringFromHelper(partialAmount.formatAmount())
                } ?: binding.withdrawalStatusCardLayout.totalAmountText.setGone()
                binding.withdrawalStatusCardLayout.amountTick.setVisible()
                showStatusImage(WithdrawStatusImage.ImageResource("no_land_support/wd_partial_success.webp"))
            }
        }
    }

    /**
     * The still version of the processing state. The verification Lottie loops in staticIconView
     * with no reveal sequence, and iconLottie is gone.
     */
    private fun showInVerificationLottie() = with(binding) {
        setViewsVisibility(
            visible = listOf(
                staticIconView,
                scrollView,
                shadowView,
                failureGroup,
                helpGroup,
                contentGroup,
            ),
            gone = listOf(
                successGroup,
                iconLottie
            )
        )
        staticIconView.loadLottieUrl(LottieHelper.LottieDetails.WD_IN_VERIFICATION_LOTTIE.url)

        staticIconView.apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        staticIconView.playAnimation()
    }


    /**
     * Plays the failed Lottie once in staticIconView, with repeatCount 0. It is used for Failed
     * with the Animation type and for a fresh Cancelled.
     */
    private fun showFailedLottie() = with(binding) {

        setViewsVisibility(
            visible = listOf(
                staticIconView,
                failureGroup,
                helpGroup,
                scrollView,
                shadowView,
                contentGroup
            ),
            gone = listOf(
                successGroup,
                iconLottie
            )
        )

        staticIconView.loadLottieUrl(LottieHelper.LottieDetails.WD_STATUS_FAILED_LOTTIE.url)

        staticIconView.repeatCount = 0
        staticIconView.playAnimation()
    }

    /**
     * Fills the optional dropdown under one refund card. The stub is inflated and bound, its rows
     * are rebuilt from dropDownList with optional copy icons, an info box is added, and the open
     * state is taken from mode.isDetailsOpen. Without a dropdown, the toggle text and the stub are
     * hidden.
     */
    @SuppressLint("SetBackgroundDetector")
    private fun bindRefundDropDown(
        refundsCardBinding: RefundsCardBinding,
        mode: ModeDetails
    ) {
        val dropDown = mode.dropDown
        val boundDropDown = dropDown?.let { itemDropDown ->
            refundsCardBinding.viewDetailsText.setVisible()
            // ViewStubProxy.viewStub is null once the stub has been inflated, so this call acts
            // only on the first bind. Later binds reuse the inflated root.
            refundsCardBinding.dropDownStub.viewStub?.setVisible()
            val bindingDropDown: CardDropDownLayoutBinding? =
                DataBindingUtil.bind(refundsCardBinding.dropDownStub.root)
            bindingDropDown?.let { dropDownBinding ->
                dropDownBinding.dropDownItemsContainer.removeAllViews()
                dropDownBinding.cardDropDownParent.background =
                    createBackgroundDrawable(
                        0,
                        UiR.color.surface_color,
                        radius = 6f,
                        strokeWidth = 1f,
                        strokeColor = UiR.color.dropdown_stroke
                    )
                // Each row is inflated without being attached, filled in, and then added to the
                // items container. A null list leaves the container empty.
                itemDropDown.dropDownList?.forEach { items ->
                    val bindingItem =
                        CardDropDownLlItemBinding.inflate(
                            LayoutInflater.from(requireContext()),
                            dropDownBinding.cardDropDownParent,
                            false
                        )
                    bindingItem.apply {
                        titleText.text = items.title
                        valueText.text = items.value

                        // Only an explicit true shows the copy icon; false and null both hide it.
                        if (items.allowCopy == true) {
                            copyIcon.setVisible()
                            copyIcon.setCydenoOnClickListener(
                                TouchAreaConfig(
                                    touchAreaPadding,
                                    touchAreaPadding,
                                    touchAreaPadding,
                                    touchAreaPadding
                                )
                            ) {
                                // Passes the row's title, the row's value and the copied message
                                // to Constants.copyToClipboard.
                                Constants.copyToClipboard(
                                    requireContext(),
                                    items.title,
                                    items.value, CoreR.string.copied_to_clipboard.getStringFromHelper()
                                )
                            }
                        } else {
                            copyIcon.setGone()
                        }

                    }
                    dropDownBinding.dropDownItemsContainer.addView(bindingItem.root)

                }
                bindInfoBoxInDropDown(itemDropDown.userInfo, dropDownBinding)

                // The stored open state is applied before the toggle is wired, so a card that is
                // bound again keeps its state.
                bindDropDownToggle(
                    mode.isDetailsOpen,
                    dropDownBinding,
                    refundsCardBinding
                )


                refundsCardBinding.viewDetailsText.setCydenoOnClickListener(
                    TouchAreaConfig(
                        touchAreaPadding,
                        touchAreaPadding,
                        touchAreaPadding,
                        touchAreaPadding
                    )
                ) {
                    onDetailsToggleClicked(mode, dropDownBinding, refundsCardBinding)
                }
            }
            bindingDropDown
        }
        // Reached when there is no dropdown or the binding came back null, and in both cases the
        // toggle text is hidden.
        boundDropDown ?: refundsCardBinding.viewDetailsText.setGone()
        if(mode.dropDown == null) {
            refundsCardBinding.dropDownStub.viewStub?.setGone()
            refundsCardBinding.dropDownStub.root?.setGone()
        }

    }

    /**
     * Flips the flag on the ModeDetails itself, so the state lasts as long as that object does.
     */
    private fun onDetailsToggleClicked(
        it: ModeDetails,
        binding: CardDropDownLayoutBinding,
        refundsCardBinding: RefundsCardBinding
    ) {
        it.isDetailsOpen = !it.isDetailsOpen
        bindDropDownToggle(
            it.isDetailsOpen,
            binding,
            refundsCardBinding
        )
    }

    /**
     * Open shows the up arrow and the hide label with the dropdown visible. Closed shows the down
     * arrow and the view label with the dropdown gone.
     */
    private fun bindDropDownToggle(
        isOpen: Boolean,
        binding: CardDropDownLayoutBinding,
        refundsCardBinding: RefundsCardBinding,
    ) {
        if (isOpen) {
            refundsCardBinding.viewDetailsText.applyImageSrc(drawableEnd = "no_land_support/up_arrow_blue.webp")
            refundsCardBinding.viewDetailsText.text = R.string.hide_details.getStringFromHelper()
            binding.cardDropDownParent.setVisible()
        } else {
            refundsCardBinding.viewDetailsText.applyImageSrc(drawableEnd = "no_land_support/down_arrow_blue.webp")
            refundsCardBinding.viewDetailsText.text = R.string.view_details.getStringFromHelper()
            binding.cardDropDownParent.setGone()
        }
    }


    /**
     * StatusTransition, the type refreshStatus asks for, plays the shrink-and-fail sequence.
     * Animation plays the failed Lottie once. Any other type holds the Lottie on one frame.
     */
    private fun showFailedStatus(animationType: StatusScreenAnimationType) {
        when (animationType) {
            StatusScreenAnimationType.StatusTransition -> {
                showFailedAnimation()
            }
            StatusScreenAnimationType.Animation -> {
                showFailedLottie()
            }
            else -> {
                showStatusImage(WithdrawStatusImage.LottieResource(
                    lottieUrl = LottieHelper.LottieDetails.WD_STATUS_FAILED_LOTTIE.url, frame = 38))
            }
        }
    }

    /**
     * Binds the content only. Whether the success, failure and help groups are visible is left to
     * the show routines that applyStatusAnimation calls afterwards.
     */
    private fun bindResponse(response: WithdrawStatusResponse) = with(binding) {
        bindStatusCard(withdrawalStatusCardLayout, response)
        populateActionButtons(buttonListLayout, response)

        bindInfoBoxTop(response.infoBox)
        bindRefundDetails(response.refundModes, response.refundDescription)
        bindTransferDetails(transferDetailsLayout, response.transferMode)
    }


    /**
     * Rebuilds the refund list. With no modes, the card is hidden and left as it was. Otherwise
     * the list is cleared and refilled with one card per mode.
     */
    @SuppressLint("SetBackgroundDetector")
    private fun bindRefundDetails(
        refundModes: ArrayList<ModeDetails>?,
        refundDescription: String?,
    ) {
        val refundInclude = binding.refundDetailsLayout.refundCardParent

        // Returns before removeAllViews, so an empty list hides the old cards without removing
        // them.
        if (refundModes.isNullOrEmpty()) {
            refundInclude.setGone()
            return
        }

        binding.refundDetailsLayout.refundListContainer.removeAllViews()

        refundInclude.setVisible()
        binding.refundDetailsLayout.refundCardParent.background = createBackgroundDrawable(
            0,
            UiR.color.refund_card_background,
            radius = 8f
        )

        // Cards are inflated straight into the container, with attachToParent true. The last card
        // gets a bottom margin and no divider: with three modes, indices 0 and 1 keep their
        // dividers and index 2 drops it.
        refundModes.forEachIndexed { index, mode ->

            val itemBinding = RefundsCardBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.refundDetailsLayout.refundListContainer,
                true
            )

            // The description shared by the whole list; a null value hides it.
            binding.refundDetailsLayout.description.setTextOrHideIfNull(refundDescription)

            itemBinding.ivIcon.loadImageWithListener(mode.iconUrl, false)
            itemBinding.modeTitle.text = mode.title

            // Each optional field is shown when it is non-null and set gone when it is null.
            mode.regId?.let {
                itemBinding.regId.setVisible()
                itemBinding.regId.text = it
            } ?: itemBinding.regId.setGone()

            mode.description?.let {
                itemBinding.description.setVisible()
                itemBinding.description.text = it
            } ?: itemBinding.description.setGone()

            mode.amount?.toDouble()?.let {
                itemBinding.amount.setVisible()
                itemBinding.amount.text = it.formatAmount()
            } ?: itemBinding.amount.setGone()

            mode.message?.let {
                itemBinding.message.setVisible()
                itemBinding.message.text = it
            } ?: itemBinding.message.setGone()

            if (index == refundModes.size - 1) {
                itemBinding.root.setBottomMargin(
                    CoreR.dimen.card_bottom_margin.getDimensionPx()
                )
                itemBinding.bottomDividerLine.setGone()
            } else {
                itemBinding.bottomDividerLine.setVisible()
            }
            bindRefundDropDown(itemBinding, mode)
            // The status pill is applied after the dropdown, and it uses the card's own binding.
            applyRefundStatus(mode.status, itemBinding)
        }
    }

    /**
     * A status taken from a response already in hand (the countdown's end): the activity result
     * carries it, and the help button no longer counts a wait.
     */
    internal fun updateWithdrawStatus(status: Int, response: WithdrawStatusResponse) {
        setResultStatus(status)
        setupHelpButton(response.supportNumber, statusResponse = response)
    }

    /**
     * Builds the activity result from the status and a JSON string holding transactionId and
     * paymentType. setResult replaces any earlier result, so the caller receives the status from
     * the last call.
     */
    private fun setResultStatus(status: Int) {
        val intent = Intent()
        intent.putExtras(
            bundleOf(
                "bundle_transaction_status" to status,
                "response_extra_meta_data" to buildJsonObject {
                    put("transactionId", transactionId)
                    put("paymentType", PayType.WITHDRAWAL.getType())
                }.toString(),
            )
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
    }

    /**
     * Rebuilds the button row from response.buttons, in list order. Each entry becomes one
     * full-width big button with buttonMargin on every side, styled primary or secondary by its
     * flag. Each click passes on the response that was bound when the buttons were built.
     */
    private fun populateActionButtons(
        container: LinearLayout,
        response: WithdrawStatusResponse
    ) {
        val buttons = response.buttons

        container.removeAllViews()

        buttons.forEach { button ->
            val buttonView = CydenoButton(requireContext())
            buttonView.buttonType = ButtonType.BUTTON_TYPE_PRIMARY_BIG
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CoreR.dimen.button_height_big.getDimensionPx().toInt()
            ).apply {
                setMargins(buttonMargin, buttonMargin, buttonMargin, buttonMargin)
            }

            buttonView.layoutParams = params
            buttonView.text = button.title
            buttonView.isAllCaps = true
            buttonView.buttonType =
                if (button.primary) ButtonType.BUTTON_TYPE_PRIMARY_BIG
                else ButtonType.BUTTON_TYPE_SECONDARY_BIG

            buttonView.setCydenoClickListener {
                handleButtonAction(
                    response = response,
                    ctaType = button.ctaActionType,
                    deepLink = button.deepLink,
                    withdrawInfo = button.popupData
                )
            }
            container.addView(buttonView)
        }
    }

    /**
     * Uses the same stub pattern as bindInfoBoxTop, inside a refund dropdown. User info inflates
     * and binds the info box, and null hides both the stub and any root already inflated.
     */
    private fun bindInfoBoxInDropDown(
        userInfo: UserInfo?,
        binding: CardDropDownLayoutBinding
    ) {
        userInfo?.let {
            binding.infoBoxStub.viewStub
                ?.setVisible()

            DataBindingUtil.bind<InfoBoxLayoutBinding>(binding.infoBoxStub.root)
                ?.let { layoutBinding ->
                    bindInfoBox(it, layoutBinding)
                }
        } ?: run {
            binding.infoBoxStub.viewStub
                ?.setGone()

            binding.infoBoxStub.root
                ?.setGone()
        }
    }


    /**
     * Styles the refund status pill and the amount color from CardWarningType. When the type has
     * an alpha, it dims the title and description.
     */
    private fun bindRefundStatus(
        cardWarningType: CardWarningType,
        itemBinding: RefundsCardBinding
    ) {
        itemBinding.statusText.setVisible()
        itemBinding.statusText.setTextColor(cardWarningType.textColor.getColorCompat())
        itemBinding.statusText.background =
            createBackgroundDrawable(
                0,
                cardWarningType.bgColor,
                radius = 4f
            )

        itemBinding.statusText.text =
            cardWarningType.text.getStringFromHelper()
        // The icon load runs in lifecycleScope, as in showWarning.
        lifecycleScope.launch {
            itemBinding.statusText.applyImageSrc(drawableStart = cardWarningType.iconUrl)
        }
        itemBinding.amount.setTextColor(cardWarningType.amountColor.getColorCompat())


        cardWarningType.alpha?.let {
            itemBinding.modeTitle.alpha = it
            itemBinding.description.alpha = it
        }
    }



    /**
     * A null status leaves the pill untouched. Success, Processing and Failed get a pill, and any
     * other status, such as InVerification or Cancelled, hides it.
     */
    private fun applyRefundStatus(
        status: Int?,
        itemBinding: RefundsCardBinding
    ) {
        status?.let {
            when (WithdrawStatusEnum.fromType(it)) {
                WithdrawStatusEnum.Success -> {
                    bindRefundStatus(
                        cardWarningType = CardWarningType.Success,
                        itemBinding = itemBinding
                    )
                }

                WithdrawStatusEnum.Processing -> {
                    bindRefundStatus(
                        cardWarningType = CardWarningType.Processing,
                        itemBinding = itemBinding
                    )
                }

                WithdrawStatusEnum.Failed -> {
                    bindRefundStatus(
                        cardWarningType = CardWarningType.Failed,
                        itemBinding = itemBinding
                    )
                }

                else -> {
                    itemBinding.statusText.setGone()
                }
            }
        }
    }

    /**
     * Draws the info box as a rounded rectangle with 4 dp corners and a 1 dp stroke, using fill
     * and stroke colors read through parseColorOrDefault, then sets the text and the icon. Null
     * hides the box.
     */
    @SuppressLint("SetBackgroundDetector")
    private fun bindInfoBox(
        infoBox: UserInfo?,
        binding: InfoBoxLayoutBinding
    ) {
        infoBox?.let{
            binding.infoBoxParent.setVisible()
            binding.infoBoxParent.background =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 4f.dpToPx()

                    setColor(parseColorOrDefault(it.bgColor))

                    setStroke(
                        1f.dpToPx().toInt(),
                        parseColorOrDefault(it.strokeColor)
                    )
                }
            binding.infoText.text = it.text
            binding.icon.loadImageWithListener(it.icon, false)

        } ?: run {
            binding.infoBoxParent.setGone()
        }
    }

    /**
     * The info box in the status card, reached through its ViewStub. Present info inflates and
     * binds it, and null hides both the stub and the root.
     */
    private fun bindInfoBoxTop(infoBox: UserInfo?) {
        infoBox?.let {
            binding.withdrawalStatusCardLayout.infoBoxStub.viewStub
                ?.setVisible()

            DataBindingUtil.bind<InfoBoxLayoutBinding>(
                binding.withdrawalStatusCardLayout.infoBoxStub.root
            )?.let { layoutBinding ->
                bindInfoBox(it, layoutBinding)
            }
        } ?: run {
            binding.withdrawalStatusCardLayout.infoBoxStub.viewStub
                ?.setGone()
            binding.withdrawalStatusCardLayout.infoBoxStub.root
                ?.setGone()
        }
    }

    /**
     * Does nothing when no counter exists. Called before every new countdown and when the view is
     * destroyed.
     */
    private fun cancelCountdown() {
        counter?.cancel()
        counter = null
    }

    /**
     * Installs the help button's click handler. A non-empty support number posts the premium
     * support flow. Otherwise a dialog states the wait taken from timerMillis. The countdown calls
     * this again on each tick, so the dialog shows the time left at the last tick.
     */
    private fun setupHelpButton(
        supportNumber: String?,
        timerMillis: Long = 0,
        statusResponse: WithdrawStatusResponse
    ) {

        // Each tap is logged as a CustomerSupport action, with the timer included only while it is
        // on screen.
        binding.helpButton.setCydenoClickListener {
            analyticsHelper.trackStatusScreenCtaClicked(
                status = statusResponse.status,
                timerMillis = if (binding.withdrawalStatusCardLayout.timerTextView.isVisible) statusResponse.timerMillis else null,
                transactionId = transactionId,
                source = sourceType,
                actionType = WithdrawStatusButtonAction.CustomerSupport.type,
                subStatus = statusResponse.subStatus
            )
            if (!supportNumber.isNullOrEmpty()) {
                EventX.post(PremiumCustomerSupportFlow(supportNumber, requireActivity()))
            } else {
                val title: String
                val subTitle: String

                // Above one minute the wait is given in whole minutes, otherwise in seconds.
                // 125000 ms shows 2 minutes, 45000 ms shows 45 seconds, and exactly 60000 ms shows
                // 60 seconds. The default of 0 shows 0 seconds.
                if (timerMillis > 60000L) {
                    title = R.string.support_wait_minutes_title.getStringFromHelper(
                        (timerMillis / 60000L).toString()
                    )
                    subTitle = R.string.support_wait_minutes_message.getStringFromHelper(
                        (timerMillis / 60000L).toString(),
                        (timerMillis / 60000L).toString()
                    )
                } else {
                    title = R.string.support_wait_seconds_title.getStringFromHelper(
                        (timerMillis / 1000L).toString()
                    )
                    subTitle = R.string.support_wait_seconds_message.getStringFromHelper(
                        (timerMillis / 1000L).toString(),
                        (timerMillis / 1000L).toString()
                    )
                }

                // The dialog has a single vertical Okay button of type OK. It is shown through
                // showDialog, so a dismiss event can close it.
                showDialog(
                    image = DialogImageInfo.IconDefaultBg(
                        DialogImage.DialogImageUrlRes.DialogImageUrl(
                            buildDrawableUrl(
                                "no_land_support/cs_flow_icon_new.png", requireContext()
                            ) ?: " "
                        )
                    ),
                    title = title,
                    message = subTitle,
                    buttons = buildDialogButtons(
                        showHorizontal = false, listOf(
                            ButtonData(
                                isPrimary = true,
                                text = CoreR.string.okay.getStringFromHelper(),
                                type = DelayedWithdrawCtaType.OK.type
                            )
                        )
                    ),
                    maxLines = 2
                )
            }
        }
    }

    /**
     * Keeps the dialog in standardDialog so that handlePopupDismiss can close it, and marks it
     * dismissible.
     */
    private fun showDialog(
        image: DialogImageInfo.IconDefaultBg,
        title: String,
        message: String,
        buttons: DialogButtons,
        maxLines: Int
    ) {
        val dialog = StandardDialog.newInstance(
            DialogData.DialogDataAlertHeader(
                R.string.alert_header_title.getStringFromHelper(),
                dialogImageInfo = image,
                title = title,
                subtitle = message,
                dialogButtons = buttons,
                isDismissible = true
            )
        )
        standardDialog = dialog
        dialog?.show(childFragmentManager, null)
    }

    /**
     * Wraps the same button list horizontally or vertically.
     */
    private fun buildDialogButtons(
        showHorizontal: Boolean,
        buttonData: List<ButtonData>
    ): DialogButtons =
        if (showHorizontal) {
            DialogButtons.HorizontalDialogButtons(
                buttons = buttonData
            )
        } else {
            DialogButtons.VerticalDialogButtons(
                buttonData
            )
        }


    /**
     * The transfer mode row takes its title and icon from the mode. With no mode, the whole view
     * is gone.
     */
    private fun bindTransferDetails(view: View, mode: ModeDetails?) {
        if (mode != null) {
            view.setVisible()
            binding.transferDetailsTitle.text = mode.title
            binding.transferDetailsImage.loadImageWithListener(mode.iconUrl, false)
        } else {
            view.setGone()
        }
    }

    /**
     * The left icon follows the theme: the failed icon, the success icon, or the pending icon for
     * any Custom theme.
     */
    private fun showToast(
        message: String,
        theme: TopPopupTheme,
    ) {
        TopPopupToast(
            toastText = message,
            leftIcon =
                TopPopupIcon.ImageUrl(
                    when (theme) {
                        TopPopupTheme.Fail -> {
                            "no_land_support/ic_toast_failed.png".buildAppDrawableUrl()
                        }

                        TopPopupTheme.Success -> {
                            "no_land_support/ic_toast_success.png".buildAppDrawableUrl()
                        }

                        is TopPopupTheme.Custom -> {
                            "no_land_support/ic_toast_pending.png".buildAppDrawableUrl()
                        }
                    } ?: ""
                ),
            toastTheme = theme
        ).show()
    }

    /**
     * Intermediate messages use a Custom theme built from Fail's shape and background colors, and
     * showToast gives that theme the pending icon.
     */
    private fun handleToastEvent(toastEvent: TopPopupToastEvents) = when (toastEvent) {
        is TopPopupToastEvents.ShowNegativeToast -> {
            showToast(
                message = toastEvent.msg,
                theme = TopPopupTheme.Fail
            )
        }

        is TopPopupToastEvents.ShowPositiveToast -> {
            showToast(
                message = toastEvent.msg,
                theme = TopPopupTheme.Success
            )
        }

        is TopPopupToastEvents.ShowIntermediateToast -> {
            showToast(
                message = toastEvent.msg,
                theme = TopPopupTheme.Fail.run {
                    TopPopupTheme.Custom(
                        shapeColor,
                        backgroundColor
                    )
                }
            )
        }
    }

    /**
     * Any non-null number makes the help group eligible. The change takes effect the next time
     * setViewsVisibility lists helpGroup.
     */
    private fun updateHelpVisibility(supportNumber: String?) {
        val isVisible = supportNumber != null
        helpVisible = isVisible
    } 
    
    /**
     * The value goes through formatAmount, so every detail row shows its value as an amount.
     */
    private fun bindTransferDetail(detail: TransferDetails, titleView: TextView, valueView: TextView) {
        titleView.text = detail.title
        valueView.text = detail.value.formatAmount()
    }

    /**
     * Success gets a two-color gradient. Every other status passes heading_text twice, which draws
     * a single flat color.
     */
    private fun setHeadingGradient(view: GradientTextView, status: Int) {
        when (WithdrawStatusEnum.fromType(status)) {
            WithdrawStatusEnum.Success -> {
                view.setTextGradientHexCode(
                    intArrayOf(
                        R.color.success_gradient_start.getColorCompat(),
                        R.color.success_gradient_end.getColorCompat()
                    )
                )
            }
            else -> {
                val color = UiR.color.heading_text
                view.setTextGradientHexCode(intArrayOf(color.getColorCompat(), color.getColorCompat()))
            }
        }
    }

    /**
     * Binds the status card: heading, amount, date, transfer detail rows and expanded state, then
     * the warnings and the countdown. The old counter is cancelled first, so binding again never
     * leaves two counters running.
     */
    private fun bindStatusCard(
        cardBinding: WithdrawalStatusCardLayoutBinding,
        response: WithdrawStatusResponse
    ) = with(cardBinding) {

        cancelCountdown()
        setupHelpButton(response.supportNumber, statusResponse = response)

        cardHeading.text = response.cardHeading
        setHeadingGradient(cardHeading, response.status)

        amountText.text = response.amount.formatAmount()

        // The timestamp is taken as epoch milliseconds for Date, and a null timestamp hides the
        // date.
        response.timestamp?.toLong()?.let { instant ->
            dateText.setVisible()
            dateText.text = CydenoDateFormat(
                pattern = R.string.withdraw_date_format.getStringFromHelper()
            ).formatDate(Date(instant))
        } ?: dateText.setGone()

        // Cleared so that rows inflated by an earlier bind do not stay.
        transferDetailsContainer.removeAllViews()

        val details = response.transferDetailList

        // With no details, the toggle, the dashed line and the expandable group are all hidden,
        // and no click handler is set.
        if (details.isNullOrEmpty()) {
            viewDetailsText.setGone()
            horizontalDashedLine.setGone()
            viewDetailsCardGroup.setGone()
        } else {

            var hasMiddleKey = false
            response.transferDetailList?.let {
                viewDetailsCardGroup.setVisible()
                viewDetailsText.setVisible()
                horizontalDashedLine.setVisible()
                // The layout depends on the count. The first entry fills the top row, the last
                // fills the bottom row, index 1 fills the middle row, and indices from 2 to size -
                // 2 become inflated rows. With five entries: 0 is top, 4 is bottom, 1 is middle,
                // and 2 and 3 are inflated. A single entry binds no row.
                if (it.size >= 2) {
                    // First and last entries
                    bindTransferDetail(it.first(), topKey, topValue)
                    bindTransferDetail(it.last(), bottomKey, bottomValue)
                    if (it.size > 2) {
                        for (i in 1 until (it.size - 1)) {
                            if (i == 1) {
                                hasMiddleKey = true
                                middleKeyGroup.setVisible()
                                bindTransferDetail(it[i], middleKey, middleValue)
                            } else {
                                val itemBinding = DataBindingUtil.inflate<WdTransferDetailItemBinding>(
                                    LayoutInflater.from(binding.root.context),
                                    R.layout.wd_transfer_detail_item,
                                    transferDetailsContainer,
                                    true
                                )

                                itemBinding.root.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                // The first inflated row, index 2, gets detail_row_top_margin, and
                                // later rows get spacing_small.
                                if (i == 2) {
                                    itemBinding.root.setTopMargin(CoreR.dimen.detail_row_top_margin.getDimensionPx())
                                } else {
                                    itemBinding.root.setTopMargin(CoreR.dimen.spacing_small.getDimensionPx())
                                }

                                bindTransferDetail(
                                    it[i],
                                    itemBinding.topKey,
                                    itemBinding.topValue
                                )
                            }

                        }
                        // The separation line is set visible only when there are inflated rows,
                        // which takes four or more entries.
                        if (it.size > 3) {
                            finalSeparationLine.setVisible()
                        }
                    } else {
                        hasMiddleKey = false
                        middleKeyGroup.setGone()
                        finalSeparationLine.setGone()
                    }
                }

            }
            // Applies the stored expanded flag now, and hasMiddleKey tells toggleViewDetails
            // whether the middle row may show.
            toggleViewDetails(response.expanded, response.stampVisible, hasMiddleKey)

            viewDetailsText.setCydenoClickListener {
                onViewDetailsClicked(response, hasMiddleKey)
            }
        }

        // Failed and Cancelled use Error styling, and every other status uses Alert.
        val warningType = when (WithdrawStatusEnum.fromType(response.status)) {
            WithdrawStatusEnum.Failed,
            WithdrawStatusEnum.Cancelled -> WarningType.Error

            else -> WarningType.Alert
        }


        // Sorted by ascending priority. During a countdown the first warning shows, and after it
        // ends, or when there is no timer, the last one shows. With priorities 1 and 3, warning 1
        // shows while the timer runs and warning 3 afterwards.
        val warnings = response.warnings?.sortedBy { it.priority }
        if (response.timerMillis != null) {
            if (!warnings.isNullOrEmpty()) {
                showWarning(warnings[0], warningType)
            }
            // While counting, the help button is set up with no support number, so a tap shows the
            // wait dialog instead of the support flow.
            setupHelpButton(null, response.timerMillis!!, response)
            cancelCountdown()
            timerTextView.setVisible()
            // The counter follows the fragment lifecycle. Each tick updates the timer text and the
            // wait shown by the help dialog.
            counter = Counter.Builder(response.timerMillis!!)
                .setLifecycle(this@WithdrawStatusFragment.lifecycle)
                .setCounterListener(object : Counter.CounterListener {
                    override fun onTick2(millisUntilFinished: Long) {
                        // DateUtils.formatElapsedTime turns seconds into MM:SS, or H:MM:SS from
                        // one hour up. 125000 ms becomes 125 s, shown as "02:05".
                        timerTextView.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                        setupHelpButton(null, millisUntilFinished, response)
                    }

                    // When the countdown ends, the timer is hidden, the real support number goes
                    // back on the help button, and the last warning is shown.
                    override fun onFinish() {
                        timerTextView.setGone()
                        setupHelpButton(response.supportNumber, statusResponse = response)
                        showWarning(warnings?.lastOrNull(), warningType)
                    }
                })
                .build()
            counter?.start()
        } else {
            // With no timer, the timer view is hidden and the last warning shows at once.
            timerTextView.setGone()
            showWarning(warnings?.lastOrNull(), warningType)
        }
    }
}
