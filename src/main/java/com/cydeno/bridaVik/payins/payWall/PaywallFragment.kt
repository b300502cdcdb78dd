/*
 * Renders a paywall from a server response held in PaywallViewModel. LiveData observers drive the
 * layout, the plan and pack lists, the buy button and the payment-mode row, and one-shot events
 * open the payment activity or a payment-modes screen. The response's paywallType decides which
 * layout a view stub inflates, Buy or Upgrade, and its screenType supplies the colors. The Buy
 * layout inflates its packs and subscription sections through nested stubs and keeps their
 * bindings, so later responses rebind them instead of inflating again. It also takes an ExoPlayer
 * from a factory, which onDestroyView hands back; playback pauses in onPause and resumes in
 * onResume only if it was playing.
 */
package com.cydeno.bridaVik.payins.payWall

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.video.CydenoVideoPlayerFactory
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.common.bindGradientText
import com.cydeno.bridaVik.common.loadImage
import com.cydeno.bridaVik.common.popBackOrFinish
import com.cydeno.bridaVik.common.utils.chamferDrawable
import com.cydeno.bridaVik.common.utils.gradientBorderVertical
import com.cydeno.bridaVik.common.utils.gradientLeftRightColors
import com.cydeno.bridaVik.common.utils.roundedSolid6
import com.cydeno.bridaVik.common.utils.solidRoundedRect4Colored
import com.cydeno.bridaVik.common.utils.solidRoundedRect6
import com.cydeno.bridaVik.common.utils.strokedRoundedRect8Thin
import com.cydeno.bridaVik.common.utils.verticalGradient
import com.cydeno.bridaVik.databinding.FragmentPaywallBinding
import com.cydeno.bridaVik.databinding.LayoutInfoPopupViewBinding
import com.cydeno.bridaVik.databinding.LayoutPaywallPacksSectionBinding
import com.cydeno.bridaVik.databinding.LayoutPaywallSubscriptionSectionBinding
import com.cydeno.bridaVik.databinding.PaywallBuyLayoutBinding
import com.cydeno.bridaVik.databinding.PaywallLimitReachLayoutBinding
import com.cydeno.bridaVik.databinding.PaywallUpgradeLayoutBinding
import com.cydeno.bridaVik.databinding.PaywallUpgradeSubscriptionSectionBinding
import com.cydeno.bridaVik.payins.addCash.BuyVipPointsFragment
import com.cydeno.bridaVik.payins.addCash.PaymentModesFragment
import com.cydeno.bridaVik.payins.addCash.StartPaymentActivityV2
import com.cydeno.bridaVik.payins.models.ConsentInfo
import com.cydeno.bridaVik.payins.models.DisclosureUiState
import com.cydeno.bridaVik.payins.models.LimitReachedObj
import com.cydeno.bridaVik.payins.models.LockObject
import com.cydeno.bridaVik.payins.models.PayModes
import com.cydeno.bridaVik.payins.models.PaywallResponse
import com.cydeno.bridaVik.payins.models.PaywallScreenType
import com.cydeno.bridaVik.payins.models.PaywallType
import com.cydeno.bridaVik.payins.models.SubscriptionSection
import com.cydeno.bridaVik.payins.models.VipPackSection
import com.cydeno.bridaVik.payins.payWall.adapters.SubscriptionPlanAdapter
import com.cydeno.bridaVik.payins.payWall.adapters.VipPackAdapter
import com.cydeno.bridaVik.payins.utils.compoundViews.DisclosureConsentInterface
import com.cydeno.bridaVik.payins.cydenoPass.CydenoPassFragment
import androidx.media3.ui.R as media3R
import com.velvonix.tictokgame.core.R as coreR
import com.cydeno.uitoolkit.R as uiToolkitR

/**
 * Implements DisclosureConsentInterface so the consent disclosure view can report checkbox changes
 * here; bindConsentDisclosure passes this fragment as that listener.
 */
class PaywallFragment : BaseLayoutFragment(), DisclosureConsentInterface {

    override fun getLayoutResId(): Int = R.layout.fragment_paywall

    override fun getIconResId(): Int? = uiToolkitR.color.paywall_background

    // ── State ─────────────────────────────────────────────────────────────
    private var binding: FragmentPaywallBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated sets binding or after onDestroyView
     * clears it, so it must only be used while the view exists.
     */
    private val safeBinding get() = binding!!

    /**
     * Read from the arguments on first access and then kept; requireArguments throws if the
     * fragment has no arguments. It is sent as the analytics Feature value and forwarded to the
     * screens opened from "view all".
     */
    private val source by lazy { requireArguments().getString(PARAM_SOURCE) }

    private var player: ExoPlayer? = null
    /**
     * Kept so releasePlayer can remove exactly the listener that setupVideoPlayer added before the
     * player goes back to the factory.
     */
    private var playerListener: VideoPlayerListener? = null
    /**
     * Created on the first showInfoPopup call and reused after that; onDestroyView clears it
     * together with the view.
     */
    private var infoPopup: PopupWindow? = null

    /**
     * A non-null section binding means its stub is already inflated, so the inflate* methods
     * rebind it instead of inflating again. All three are cleared in onDestroyView.
     */
    private var subscriptionSectionBinding: LayoutPaywallSubscriptionSectionBinding? = null
    private var upgradeSubscriptionSectionBinding: PaywallUpgradeSubscriptionSectionBinding? = null
    private var packsSectionBinding: LayoutPaywallPacksSectionBinding? = null

    /**
     * onPause sets this from the player's playing state and onResume reads it. The pause control
     * also sets it to false.
     */
    private var wasPlayingBeforePause = false

    private val viewModel: PaywallViewModel by viewModels()
    /**
     * A new adapter is assigned each time a section binds, so the list observers submit into
     * whichever section was bound last. The Buy and Upgrade subscription sections share one field.
     */
    lateinit var subscriptionPlanAdapter: SubscriptionPlanAdapter
    lateinit var vipPackAdapter: VipPackAdapter

    // ── View Lifecycle ─────────────────────────────────────────────────────
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getChildBinding must return the binding of getLayoutResId's layout; the !! throws
        // otherwise.
        binding = getChildBinding<FragmentPaywallBinding>()!!
        setStatusBarColor(getColorCompat(uiToolkitR.color.paywall_background))
        // Observers use viewLifecycleOwner, so they stop with the view and are registered again
        // when the view is recreated.
        observeViewModel()
        bindClicks()
        // Back press sets RESULT_PAYWALL_DISMISSED on the host activity, logs the feature and
        // pops. The callback is bound to the view lifecycle, so it is removed together with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.setResult(RESULT_PAYWALL_DISMISSED)
            Analytics.logEvent("Paywall_drawer_back", bundleOf("Feature" to source))
            popBackOrFinish()
        }
    }

    private fun bindClicks() {
        // Tapping the payment row opens the payment-mode picker, the same action the buy button
        // takes when no pay mode is set.
        safeBinding.upiView.setCydenoClickListener {
            viewModel.openPaymentModes()
        }
        // Tapping the space above the sheet dismisses it like back does, but logs no analytics
        // event.
        safeBinding.topSpace.setCydenoClickListener {
            activity?.setResult(RESULT_PAYWALL_DISMISSED)
            popBackOrFinish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the bindings so the fragment holds no detached views. The player is then paused
        // and handed back to the factory.
        subscriptionSectionBinding = null
        upgradeSubscriptionSectionBinding = null
        packsSectionBinding = null
        infoPopup = null
        binding = null
        releasePlayer()
    }

    override fun onConsentChanged(isChecked: Boolean, consentId: String) {
        // Called by the disclosure view for each checkbox toggle, keyed by consentId.
        viewModel.setConsent(isChecked, consentId)
    }

    // ── ViewModel Wiring ───────────────────────────────────────────────────
    private fun observeViewModel() {
        observeViewModel(viewModel)
        // Each emission runs applyResponse again over the same root binding.
        viewModel.paywallResponse.observe(viewLifecycleOwner) { response ->
            applyResponse(response)
        }
        viewModel.subscriptionPlans.observe(viewLifecycleOwner) { plans ->
            subscriptionPlanAdapter.submitList(plans)
        }
        viewModel.vipPacks.observe(viewLifecycleOwner) { packs ->
            vipPackAdapter.submitList(packs)
        }
        viewModel.subtitle.observe(viewLifecycleOwner) { subtitle ->
            safeBinding.buyBtn.setText(subtitle)
        }
        viewModel.disclosure.observe(viewLifecycleOwner) { disclosure ->
            applyDisclosure(disclosure)
        }
        viewModel.consentEnabled.observe(viewLifecycleOwner) { enabled ->
            setBuyEnabled(enabled)
        }
        // There are three states. Loading hides the payment row behind a shimmer and disables buy
        // with no click listener. The two Hide states restore buy from isEnabled and wire its
        // click through bindPaymentModes; they differ only in whether the payment row stays
        // visible.
        viewModel.upiState.observe(viewLifecycleOwner) { uiState ->
            with(safeBinding) {
                when (uiState) {
                    is UpiUiState.ShowUpiUiLoading -> {
                        upiGroup.setInvisible()
                        shimmerLoading.setVisible()
                        buyBtn.setButtonState(ButtonState.INACTIVE)
                        // Clearing the listener as well as setting INACTIVE keeps an earlier
                        // payment action from firing while loading; bindPaymentModes sets a
                        // listener again.
                        buyBtn.setCydenoClickListener(null)
                    }

                    is UpiUiState.HideUpiUiLoading -> {
                        upiGroup.setVisible()
                        shimmerLoading.setGone()
                        setBuyEnabled(uiState.isEnabled)
                        bindPaymentModes(uiState.payMode)
                    }

                    is UpiUiState.HideUpiUiGroup -> {
                        upiGroup.setGone()
                        shimmerLoading.setGone()
                        setBuyEnabled(uiState.isEnabled)
                        bindPaymentModes(uiState.payMode)
                    }
                }
            }

        }
        // One-shot navigation events: start a payment with a known mode, or open the mode picker.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PaywallEvent.StartPaymentActivity -> {
                    // The copy carries the event's amount, so the order sent to the payment
                    // activity matches the selected item. Title text and image are then set on the
                    // copy.
                    val orderInfo = event.paymentInfo.orderInfo.copy(amount = event.paymentInfo.amount)
                    orderInfo.titleMsg = event.paymentInfo.titleMsg
                    orderInfo.titleImageUrl = event.paymentInfo.titleImageUrl
                    Analytics.logEvent("Add_Cash_Mode_Selected",
                        bundleOf("Source" to PAYWALL_SOURCE, "Feature" to source))

                    // REQUEST_PAYMENT is the request code, so the result comes back to the host
                    // activity.
                    StartPaymentActivityV2.launch(
                        requireActivity(), event.paymentInfo.paymentMode, orderInfo, REQUEST_PAYMENT
                    )
                }

                is PaywallEvent.OpenPaymentModes -> {
                    Analytics.logEvent("Add_Cash_More_Payment_Options", bundleOf("Source" to PAYWALL_SOURCE, "Feature" to source ))
                    // Uses add without the back stack, unlike the "view all" screens, which use
                    // addToBackStack.
                    navigator.add(
                        R.id.container, PaymentModesFragment.newInstance(event.orderInfo), null, null
                    )
                }
            }
        })
    }

    /**
     * Show makes the disclosure visible with the server text. Hide calls showDescriptionGroup on
     * the same view and leaves its visibility as it is.
     */
    private fun applyDisclosure(disclosure: DisclosureUiState) {
        with(safeBinding) {
            when (disclosure) {
                is DisclosureUiState.Show -> {
                    consentDisclosure.setVisible()
                    consentDisclosure.setDisclosureText(disclosure.disclosureText)

                }

                is DisclosureUiState.Hide -> {
                    consentDisclosure.showDescriptionGroup()
                }
            }
        }
    }

    // ── Paywall Content ────────────────────────────────────────────────────
    private fun applyResponse(response: PaywallResponse) {
        // screenType and paywallType are raw response values mapped to enums. Bottom colors are
        // applied first because those root views are styled the same for both paywall types.
        val paywallScreen = PaywallScreenType.getTypesAt(response.screenType)
        applyBottomColors(paywallScreen)
        val paywallType = PaywallType.getTypesAt(response.paywallType)
        // Takes a non-null LockObject, so every response must carry lock data.
        bindLockInfo(response.lockObject)
        when (paywallType) {
            PaywallType.Buy -> {
                // Setting layoutResource and then making the stub visible inflates the chosen
                // layout. After inflation viewStub is null, so on later responses these calls are
                // skipped and the first inflated layout stays.
                safeBinding.loaderStub.viewStub?.layoutResource = R.layout.paywall_buy_layout
                safeBinding.loaderStub.viewStub?.setVisible()

                // Reads the binding already attached to the stub's root; applyResponse returns
                // early when none is found.
                val buyPaywallLayoutBinding =
                    DataBindingUtil.getBinding<PaywallBuyLayoutBinding>(safeBinding.loaderStub.root) ?: return
                with(buyPaywallLayoutBinding) {
                    dividerView.background = chamferDrawable(paywallScreen.containerColors)
                    overlayView.background = verticalGradient(paywallScreen.containerColors)

                }
                inflatePacksSection(
                    paywallScreen,
                    response.vipPackSection,
                    buyPaywallLayoutBinding
                )

                inflateSubscriptionSection(
                    paywallScreen,
                    response.subscriptionSection, buyPaywallLayoutBinding
                )

                // The divider between packs and subscriptions shows only when both exist. For
                // example, packs present and subscription null gives hideSection true, so the
                // divider is gone.
                val hideSection =
                    response.subscriptionSection == null || response.vipPackSection == null
                updateBuyItemsDivider(paywallScreen, hideSection, buyPaywallLayoutBinding)

                // The player must be set up before bindVideo, which sets the media source on it.
                setupVideoPlayer(buyPaywallLayoutBinding)
                bindVideo(
                    buyPaywallLayoutBinding, response.videoUrl, response.thumbnailUrl
                )
                // Consents come only from the subscription section; a null section leads to the
                // showCheckBoxes path.
                bindConsentDisclosure(response.subscriptionSection?.consentData, paywallScreen)
            }

            PaywallType.Upgrade -> {
                safeBinding.loaderStub.viewStub?.layoutResource = R.layout.paywall_upgrade_layout
                safeBinding.loaderStub.viewStub?.setVisible()
                val uMsg = DataBindingUtil.getBinding<PaywallUpgradeLayoutBinding>(safeBinding.loaderStub.root)
                    ?: return
                val upgradeSectionData = response.subscriptionSection
                val infoMsg = upgradeSectionData?.infoMessage
                // With an info message, the info icon opens a popup with that text; without one,
                // the icon is hidden.
                if (infoMsg != null) {
                    showInfoPopup(
                        uMsg.ivInfo, infoMsg.text
                    )
                } else {
                    uMsg.ivInfo.setGone()
                }
                with(uMsg) {
                    separator.background = chamferDrawable(paywallScreen.containerColors)
                    headerDivider.background = verticalGradient(paywallScreen.containerColors)

                    thumbNail.clipToOutline = true
                    thumbNail.outlineProvider =
                        CurvedOutlineProvider(getDimensionPx(coreR.dimen.thumbnail_corner_radius))

                    // The thumbnail is shown and loaded only when a URL is present; otherwise it
                    // is removed from layout.
                    response.thumbnailUrl?.let {
                        thumbNail.setVisible()
                        thumbNail.loadImageWithListener(it)
                    } ?: run { thumbNail.setGone() }

                    ivHeader.loadImageWithListener(response.headerImageUrl)
                    ivInfo.loadImageWithListener(upgradeSectionData?.titleImageUrl)

                    actionText.text = response.headerMessage?.text
                    titleText.text = response.subscriptionSection?.title?.text
                }
                applyUpgradeColors(paywallScreen, uMsg)
                // The items divider is hidden when there is no subscription section.
                updateUpgradeItemsDivider(
                    paywallScreen, response.subscriptionSection == null, uMsg
                )
                inflateUpgradeSubscription(
                    paywallScreen, response.subscriptionSection, uMsg
                )
                // Runs last because a limit-reached banner hides the items divider and thumbnail
                // that the steps above may have made visible.
                bindLimitReached(uMsg, response.limitReached)
            }
        }
    }

    /**
     * Styles the root views from the screen type's bottom color set; the disclosure view takes the
     * whole screen type and picks its own colors.
     */
    private fun applyBottomColors(paywallScreen: PaywallScreenType) {
        with(safeBinding) {
            emptyView.background =
                solidRoundedRect6(paywallScreen.bottomSectionColorsAndFont.bottomBackgroundColor)
            dividerView.background =
                solidRoundedRect4Colored(paywallScreen.bottomSectionColorsAndFont.cardBackgroundColor)
            footerView.background =
                solidRoundedRect4Colored(paywallScreen.bottomSectionColorsAndFont.cardBackgroundColor)
            overlayView.background =
                solidRoundedRect4Colored(paywallScreen.bottomSectionColorsAndFont.cardBackgroundColor)
            headerView.setBackgroundColor(
                getColorCompat(
                    paywallScreen.bottomSectionColorsAndFont.headerBackgroundColor
                )
            )
            headerText.setTextColor(
                getColorCompat(
                    paywallScreen.bottomSectionColorsAndFont.headerTextColor
                )
            )
            infoText.setTextColor(
                getColorCompat(
                    paywallScreen.bottomSectionColorsAndFont.infoTextColor
                )
            )
            // SRC_IN replaces the arrow's color and keeps its alpha, so the icon shape stays
            // intact.
            backArrow.setColorFilter(
                getColorCompat(
                    paywallScreen.bottomSectionColorsAndFont.iconTintColor
                ), PorterDuff.Mode.SRC_IN
            )

            consentDisclosure.setUpDisclosureColors(paywallScreen)
        }
    }

    private fun applyUpgradeColors(
        paywallScreen: PaywallScreenType, binding: PaywallUpgradeLayoutBinding
    ) {
        with(binding) {
            actionText.setTextColor(getColorCompat(paywallScreen.upgradePaywallColors.actionTextColor))
            ivHeader.setColorFilter(getColorCompat(paywallScreen.upgradePaywallColors.headerIconTint))
            titleText.setTextColor(getColorCompat(paywallScreen.upgradePaywallColors.titleTextColor))
            ivInfo.setColorFilter(getColorCompat(paywallScreen.upgradePaywallColors.infoIconTint))

        }
    }

    /**
     * The two halves mirror each other: the footer fades from edge to center and the spacer from
     * center to edge, so the pair forms one gradient symmetric around the middle.
     */
    private fun applyUpgradeDividerColors(
        paywallScreen: PaywallScreenType, binding: PaywallUpgradeLayoutBinding
    ) {
        with(binding) {
            footerDivider.background = gradientLeftRightColors(
                paywallScreen.upgradeDividerColors.edgeColor,
                paywallScreen.upgradeDividerColors.centerColor
            )

            bottomSpacer.background = gradientLeftRightColors(
                paywallScreen.upgradeDividerColors.centerColor,
                paywallScreen.upgradeDividerColors.edgeColor
            )
        }
    }

    private fun applyBuyDividerColors(
        paywallScreen: PaywallScreenType, binding: PaywallBuyLayoutBinding
    ) {
        with(binding) {
            headerText.setTextColor(getColorCompat(paywallScreen.buyDividerColors.textColor))
            // The spacer fades from divider_fade to the line color and dimView fades back, the
            // same mirrored pattern the upgrade divider uses.
            spacerView.background = gradientLeftRightColors(
                uiToolkitR.color.divider_fade, paywallScreen.buyDividerColors.lineColor
            )
            dimView.background = gradientLeftRightColors(
                paywallScreen.buyDividerColors.lineColor, uiToolkitR.color.divider_fade
            )
        }

    }

    // ── Consent Disclosure ─────────────────────────────────────────────────
    private fun bindConsentDisclosure(
        consents: List<ConsentInfo>?, paywallScreen: PaywallScreenType
    ) {
        // With a consent list, the view is shown and bound with this fragment as listener. With
        // null, showCheckBoxes is called and the method returns before binding, leaving visibility
        // unchanged.
        val disclosure = consents?.let {
            safeBinding.consentDisclosure.setVisible()
            safeBinding.consentDisclosure
        } ?: kotlin.run {
            safeBinding.consentDisclosure.showCheckBoxes()
            return
        }
        disclosure.bindConsents(consents, listener = this, paywallScreen)
    }

    private fun updateUpgradeItemsDivider(
        paywallScreen: PaywallScreenType, hideSection: Boolean,
        binding: PaywallUpgradeLayoutBinding
    ) {
        // Same rule as the Buy divider: gone when hidden, otherwise visible and colored.
        if (hideSection) {
            binding.itemsDivider.setGone()
        } else {
            binding.itemsDivider.setVisible()
            applyUpgradeDividerColors(paywallScreen, binding)
        }
    }

    private fun updateBuyItemsDivider(
        paywallScreen: PaywallScreenType, hideSection: Boolean,
        binding: PaywallBuyLayoutBinding
    ) {
        if (hideSection) {
            binding.itemsDivider.setGone()
        } else {
            binding.itemsDivider.setVisible()
            applyBuyDividerColors(paywallScreen, binding)
        }
    }

    private fun applyPacksColors(
        binding: LayoutPaywallPacksSectionBinding, paywallScreen: PaywallScreenType
    ) {
        binding.ivArrowRightVip.backgroundTintList = ColorStateList.valueOf(
            getColorCompat(paywallScreen.subscriptionColors.accentColor)
        )
        binding.tvViewAllVip.setTextColor(getColorCompat(paywallScreen.packsColors.accentColor))
    }

    private fun applySubscriptionColors(
        subscriptionBinding: LayoutPaywallSubscriptionSectionBinding, paywallScreen: PaywallScreenType
    ) {
        // priceText takes the trust message color because the trusted badge text is written into
        // it later.
        subscriptionBinding.priceText.setTextColor(getColorCompat(paywallScreen.trustMsgTextColor))
        subscriptionBinding.ivArrowRight.backgroundTintList = ColorStateList.valueOf(
            getColorCompat(paywallScreen.subscriptionColors.accentColor)
        )
        subscriptionBinding.tvViewAllPlans.setTextColor(getColorCompat(paywallScreen.subscriptionColors.accentColor))
    }

    /** Once the video is ready in its view, the play/pause controls are wired to the player. */
    fun onVideoViewInflated(playerView: PlayerView) {
        setupVideoControls(playerView)
    }

    private fun setupVideoControls(playerView: PlayerView) {
        // The body runs through postWhenStarted with the view lifecycle. The player listener calls
        // it again on each playing change, which sets the same click listeners and visibility
        // again.
        playerView.postWhenStarted(viewLifecycleOwner.lifecycle) {
            // Both views are looked up by id inside the PlayerView's own layout and either may be
            // null, hence the safe calls.
            val playButton = playerView.findViewById<View>(media3R.id.D)
            val pauseButton = playerView.findViewById<View>(media3R.id.C)

            playButton?.setOnClickListener {
                player?.play()
                playButton.setGone()
                pauseButton?.setVisible()
            }

            pauseButton?.setOnClickListener {
                player?.pause()
                pauseButton.setGone()
                playButton?.setVisible()

                // Marks a manual pause so this state does not mark the video as playing.
                wasPlayingBeforePause = false
            }

            // Initial visibility follows the current state: while playing, only the pause control
            // shows; otherwise only the play control shows.
            if (player?.isPlaying == true) {
                playButton?.setGone()
                pauseButton?.setVisible()
            } else {
                playButton?.setVisible()
                pauseButton?.setGone()
            }
        }
    }

    // ── Player ─────────────────────────────────────────────────────────────
    private fun setupVideoPlayer(binding: PaywallBuyLayoutBinding) {
        val outlineProvider = CurvedOutlineProvider(
            radius = getDimensionPx(coreR.dimen.video_corner_radius)
        )
        binding.thumbNail.clipToOutline = true
        binding.paywallVideo.clipToOutline = true

        binding.thumbNail.outlineProvider = outlineProvider
        binding.paywallVideo.outlineProvider = outlineProvider

        // The factory may return null, in which case all player calls below are skipped.
        // playWhenReady starts false so that prepare does not start playback before startPlayback.
        player = CydenoVideoPlayerFactory.acquirePlayer()?.apply { playWhenReady = false }

        player?.let {
            // Refreshes the play/pause controls whenever playback toggles.
            val listener = object : VideoPlayerListener(it) {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // Rebuilds the control visibility each time playback starts or stops,
                    // including starts and stops not caused by the on-screen controls.
                    setupVideoControls(binding.paywallVideo)
                }
            }
            it.addListener(listener)
            playerListener = listener
            // REPEAT_MODE_ALL loops the single media item.
            it.repeatMode = Player.REPEAT_MODE_ALL
            binding.paywallVideo.player = it
        }
    }

    private fun bindVideo(
        binding: PaywallBuyLayoutBinding, videoUrl: String?, thumbnailUrl: String?
    ) {
        // Both URLs null hides both views. A thumbnail URL shows the thumbnail and hides the video
        // view, even when a video URL exists. Only a video URL matches neither branch, so
        // visibility stays as laid out.
        when {
            videoUrl == null && thumbnailUrl == null -> {
                binding.thumbNail.setGone()
                binding.paywallVideo.setGone()
            }

            thumbnailUrl != null -> {
                binding.thumbNail.setVisible()
                binding.paywallVideo.setGone()
                binding.thumbNail.loadImageWithListener(thumbnailUrl)
            }

        }
        // With a video URL, the cached media source is set, prepared and started; a null player
        // makes this a no-op.
        if (videoUrl != null) {
            player?.setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(videoUrl))
            player?.prepare()
            startPlayback()
        }

    }

    private fun startPlayback() {
        // Setting playWhenReady as well as calling play means playback begins once the prepared
        // source is buffered.
        player?.playWhenReady = true
        player?.play()
    }

    private fun releasePlayer() {
        // The listener is removed before release so the player returned to the factory no longer
        // calls setupVideoControls on this fragment's views.
        player?.let { p ->
            playerListener?.let { p.removeListener(it) }

            p.pause()
            CydenoVideoPlayerFactory.release(p)
        }
        playerListener = null
        player = null
    }

    // ── Section Inflation ──────────────────────────────────────────────────
    private fun inflatePacksSection(
        paywallScreen: PaywallScreenType,
        packData: VipPackSection?,
        binding: PaywallBuyLayoutBinding
    ) {
        // Returns when there are no packs, so the packs stub stays uninflated.
        if (packData == null) return
        val packsBinding = packsSectionBinding
        if (packsBinding == null) {
            // The inflate listener must be set before inflate, because the section binding is
            // created and bound inside that callback.
            binding.errorStub.setOnInflateListener { _, inflatedView ->
                packsSectionBinding = DataBindingUtil.bind(inflatedView)
                packsSectionBinding?.let { sb ->
                    bindVipPacksSection(sb, paywallScreen, packData)
                }
            }
            binding.errorStub.viewStub?.inflate()
        } else {
            bindVipPacksSection(packsBinding, paywallScreen, packData)
        }
    }

    private fun bindVipPacksSection(
        packsBinding: LayoutPaywallPacksSectionBinding,
        paywallScreen: PaywallScreenType,
        packData: VipPackSection
    ) {
        // A new adapter on every bind; item taps go to viewModel.selectItem.
        vipPackAdapter = VipPackAdapter(
            accentColor = packData.accentColor, onItemSelected = viewModel::selectItem
        )
        applyPacksColors(packsBinding, paywallScreen)
        packsBinding.packsList.adapter = vipPackAdapter
        vipPackAdapter.submitList(packData.packs)
        packsBinding.tvBuyVipPacks.bindGradientText(packData.title)
        packsBinding.ivBuyVipPacks.loadImage(packData.titleImageUrl, true)
        // The touch area grows by 10dp on the left and top so the small "view all" text is easier
        // to hit.
        packsBinding.tvViewAllVip.setCydenoOnClickListener(
            config = TouchAreaConfig(
                increaseLeftBy = 10f.dpToPx().toInt(), increaseTopBy = 10f.dpToPx().toInt()
            )
        ) {
            viewModel.trackViewAllClicked("PACK")
            navigator.addToBackStack(
                R.id.container, BuyVipPointsFragment.newInstance(0.0, source), null, null
            )
        }
        setViewAllVisibility(packsBinding.tvViewAllVip, packsBinding.ivArrowRightVip, packData.packs.size)
    }

    private fun setViewAllVisibility(messageText : View ,messageIcon : View , size : Int){
        // "View all" shows only with two or more items. For example, one pack hides the text and
        // arrow, and two packs show them; zero also hides them.
        if(size > 1) {
            messageText.setVisible()
            messageIcon.setVisible()
        }else {
            messageText.setGone()
            messageIcon.setGone()
        }
    }

    private fun inflateSubscriptionSection(
        paywallScreen: PaywallScreenType,
        subscriptionData: SubscriptionSection?,
        binding: PaywallBuyLayoutBinding
    ) {
        if (subscriptionData == null) return
        val subscriptionBinding = subscriptionSectionBinding
        if (subscriptionBinding == null) {

            // Same lazy pattern as the packs stub: bind inside the inflate callback, which is
            // registered before inflate.
            binding.loadingStub.setOnInflateListener { _, inflatedView ->
                val uMsg = DataBindingUtil.bind<LayoutPaywallSubscriptionSectionBinding>(inflatedView)
                    ?: return@setOnInflateListener

                subscriptionSectionBinding = uMsg

                bindSubscriptionSection(uMsg, paywallScreen, subscriptionData)

            }
            binding.loadingStub.viewStub?.inflate()
        } else {
            bindSubscriptionSection(subscriptionBinding, paywallScreen, subscriptionData)
        }
    }

    private fun bindSubscriptionSection(
        subscriptionBinding: LayoutPaywallSubscriptionSectionBinding,
        paywallScreen: PaywallScreenType,
        subscriptionData: SubscriptionSection
    ) {

        subscriptionBinding.tvBuy.bindGradientText(subscriptionData.title)
        applySubscriptionColors(subscriptionBinding, paywallScreen)
        subscriptionPlanAdapter = SubscriptionPlanAdapter(
            sectionTitle = subscriptionData.selectedBorderColor,
            layoutMode = subscriptionData.cardDisplayType,
            onItemSelected = viewModel::selectItem
        )

        subscriptionBinding.plansList.adapter = subscriptionPlanAdapter
        subscriptionPlanAdapter.submitList(subscriptionData.plans)
        subscriptionBinding.ivCydenoPassLogo.loadImage(subscriptionData.titleImageUrl, true)
        subscriptionBinding.tvViewAllPlans.setCydenoOnClickListener(
            config = TouchAreaConfig(
                increaseLeftBy = 10f.dpToPx().toInt(), increaseTopBy = 10f.dpToPx().toInt()
            )
        ) {
            viewModel.trackViewAllClicked("PASS")
            navigator.addToBackStack(
                R.id.container,
                CydenoPassFragment.newInstance(source), null, null
            )
        }
        setViewAllVisibility(subscriptionBinding.tvViewAllPlans, subscriptionBinding.ivArrowRight, subscriptionData.plans.size)
        // The trust group shows only when the badge text is non-null and non-empty; a null badge
        // or empty text removes it from layout.
        subscriptionData.trustedBadgeText?.let { messageText ->
            if (!messageText.text.isNullOrEmpty()) {
                subscriptionBinding.trustGroup.setVisible()
                subscriptionBinding.ivTrust.loadImageWithListener(subscriptionData.trustedBadgeImageUrl)
                subscriptionBinding.priceText.text = messageText.text
                subscriptionBinding.dividerView.background = roundedSolid6()
            } else {
                subscriptionBinding.trustGroup.setGone()
            }
        } ?: kotlin.run {
            subscriptionBinding.trustGroup.setGone()
        }

    }

    private fun inflateUpgradeSubscription(
        paywallScreen: PaywallScreenType,
        subscriptionData: SubscriptionSection?,
        binding: PaywallUpgradeLayoutBinding
    ) {
        if (subscriptionData == null) return
        val subscriptionBinding = upgradeSubscriptionSectionBinding
        if (subscriptionBinding == null) {

            binding.overlayStub.setOnInflateListener { _, inflatedView ->
                val uMsg = DataBindingUtil.bind<PaywallUpgradeSubscriptionSectionBinding>(inflatedView)
                    ?: return@setOnInflateListener

                upgradeSubscriptionSectionBinding = uMsg

                bindUpgradeSubscriptionSection(uMsg, paywallScreen, subscriptionData)

            }
            binding.overlayStub.viewStub?.inflate()
        } else {
            bindUpgradeSubscriptionSection(subscriptionBinding, paywallScreen, subscriptionData)
        }
    }

    private fun bindUpgradeSubscriptionSection(
        subscriptionBinding: PaywallUpgradeSubscriptionSectionBinding,
        paywallScreen: PaywallScreenType,
        subscriptionData: SubscriptionSection
    ) {
        subscriptionBinding.titleText.setTextColor(getColorCompat(paywallScreen.trustMsgTextColor))
        // Replaces the shared adapter field, so later subscriptionPlans emissions go to this list.
        subscriptionPlanAdapter = SubscriptionPlanAdapter(
            sectionTitle = subscriptionData.selectedBorderColor,
            layoutMode = subscriptionData.cardDisplayType,
            onItemSelected = viewModel::selectItem
        )
        subscriptionBinding.subscriptionList.adapter = subscriptionPlanAdapter
        subscriptionPlanAdapter.submitList(subscriptionData.plans)
        // The same trust-badge rule as bindSubscriptionSection; here the badge text goes into
        // titleText.
        subscriptionData.trustedBadgeText?.let { messageText ->
            if (!messageText.text.isNullOrEmpty()) {
                subscriptionBinding.trustGroup.setVisible()
                subscriptionBinding.ivTrust.loadImageWithListener(subscriptionData.trustedBadgeImageUrl)
                subscriptionBinding.titleText.text = messageText.text
                subscriptionBinding.divider.background = roundedSolid6()
            } else {
                subscriptionBinding.trustGroup.setGone()
            }
        } ?: kotlin.run {
            subscriptionBinding.trustGroup.setGone()
        }
    }

    /**
     * Makes the banner stub visible to inflate it, then reads its binding; it returns without
     * changes when no limit data or no binding is found.
     */
    private fun bindLimitReached(obj: PaywallUpgradeLayoutBinding, limitReachedObj: LimitReachedObj?) {
        if (limitReachedObj == null) return
        obj.bannerStub.viewStub?.setVisible()
        val limitBinding = DataBindingUtil.getBinding<PaywallLimitReachLayoutBinding>(obj.bannerStub.root)
            ?: return
        // Hides the items divider and thumbnail that applyResponse may have shown, so the banner
        // takes their place.
        obj.itemsDivider.setGone()
        obj.thumbNail.setGone()
        with(limitBinding) {
            ivEpIcon.loadImageWithListener(limitReachedObj.icon)
            bodyText.text = limitReachedObj.title
            titleText.text = limitReachedObj.description
            divider.background = gradientBorderVertical()
        }
    }

    private fun bindLockInfo(lockData: LockObject) {
        // Writes the lock image, title and value into the root header views for both paywall
        // types.
        safeBinding.lockIcon.loadImageWithListener(lockData.lockImage)
        safeBinding.titleText.text = lockData.lockTitle
        safeBinding.subtitleText.text = lockData.lockValue
    }

    // ── Buttons ────────────────────────────────────────────────────────────
    private fun setBuyEnabled(enabled: Boolean?) {
        with(safeBinding) {
            if (enabled == true) {
                buyBtn.setButtonState(ButtonState.ENABLED)
                buyBtn.isClickable = true
            } else {
                buyBtn.setButtonState(ButtonState.INACTIVE)
                buyBtn.isClickable = false
            }
        }
    }

    private fun bindPaymentModes(payMode: PayModes?) {
        with(safeBinding) {
            // With no pay mode, buy opens the mode picker. With a mode, its icon and name fill the
            // payment row and buy starts a UPI payment directly.
            if (payMode == null) {
                buyBtn.setCydenoClickListener {
                    viewModel.openPaymentModes()

                }
            } else {
                ivUpiLogo.loadImageWithListener(payMode.iconUrl)
                infoText.text = payMode.displayName
                buyBtn.setCydenoClickListener {
                    viewModel.startUpiPayment()
                }
            }
        }
    }

    // ── Info Popup ─────────────────────────────────────────────────────────
    private fun showInfoPopup(anchor: View, text: String?) {
        anchor.setVisible()
        // 10dp, converted to pixels, added to every side of the anchor's touch area.
        val anchorPadding = 10f.dpToPx().toInt()
        val popupBinding = LayoutInfoPopupViewBinding.inflate(
            LayoutInflater.from(anchor.context), null, false
        )

        // The window is created only once, around the first popup binding's root; the fourth
        // argument makes it focusable.
        if (infoPopup == null) {
            infoPopup = PopupWindow(
                popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
            )
        }
        infoPopup?.elevation = 10f

        with(popupBinding) {
            titleText.text = text
            titleText.background = strokedRoundedRect8Thin()
            ivCross.setCydenoClickListener { infoPopup?.dismiss() }
        }

        anchor.setCydenoOnClickListener(
            config = TouchAreaConfig(
                increaseLeftBy = anchorPadding, increaseTopBy = anchorPadding, increaseRightBy = anchorPadding, increaseBottomBy = anchorPadding
            )
        ) { view ->
            val pos = IntArray(2)
            view.getLocationInWindow(pos)
            // Measures the content and places the popup at the anchor's window position, shifted
            // up by popup_vertical_offset. For example, an anchor at y=400 with a 48px offset puts
            // the popup at y=352.
            popupBinding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            infoPopup?.showAtLocation(
                view,
                Gravity.NO_GRAVITY,
                pos[0],
                pos[1] - getDimensionPx(coreR.dimen.popup_vertical_offset).toInt()
            )
        }
    }

    // ── Playback Lifecycle ─────────────────────────────────────────────────
    override fun onPause() {
        super.onPause()
        // Records whether the video was playing before pausing it, so onResume restores only that
        // case.
        wasPlayingBeforePause = player?.isPlaying == true
        player?.pause()
    }

    override fun onResume() {
        super.onResume()

        // Resumes only if playback was running at the last onPause; a paused video stays paused.
        if (wasPlayingBeforePause) {
            player?.play()
        }
    }

    companion object {
        private const val PARAM_SOURCE = "source"
        private const val PAYWALL_SOURCE = "Paywall"
        /**
         * The request code for the payment activity launch and the result code set on every
         * dismiss path.
         */
        private const val REQUEST_PAYMENT = 9470
        private const val RESULT_PAYWALL_DISMISSED = 1018

        /**
         * Puts source and limit into the arguments; source is read back lazily under PARAM_SOURCE.
         */
        fun newInstance(source: String?, limit: String?) =
            PaywallFragment().apply {
                arguments = bundleOf(PARAM_SOURCE to source, "limit" to limit)
            }
    }
}
