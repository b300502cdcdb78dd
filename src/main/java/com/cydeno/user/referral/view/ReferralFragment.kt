/*
 * Builds the referral screen from the data the view model emits and handles the screen's actions.
 * Each emission of screenData redraws the top bar, the top media (image, video or carousel,
 * inflated once into the referralMedia stub), the rewards block, one referral section (earnings or
 * rules, inflated once into the referSection stub) and the terms. The view binding, the carousel
 * helper and the video player component are shared between the render methods, and all of them
 * depend on the current view. Rules and referral lists open as child fragments that pause the
 * video, and a back press pops them and calls releasePlayer. The invite flow shows a pending
 * dialog, requests a link through an event, copies the message to the clipboard and posts a share
 * event; a successful withdrawal result makes the view model fetch the screen data again.
 */
package com.cydeno.user.referral.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.viewModels
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.velvonix.tictokgame.exoPlayerUtils.VideoPlayerListener
import com.velvonix.tictokgame.ExoPlayerLifecycleComponent
import com.velvonix.tictokgame.PaymentTransactionStatus
import com.velvonix.tictokgame.commonDataModels.UserWalletType
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.exoPlayerUtils.ExoPlayerCache
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BackPressListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.DrawableCornerRadii
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.GetReferLink
import com.velvonix.tictokgame.utils.OpenWithdrawalMoneyFragment
import com.velvonix.tictokgame.utils.ProgressListener
import com.velvonix.tictokgame.utils.ShareWithImageEvent
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.handleBlockerResponse
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.sendPremiumSupportEvent
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setGradientBackground
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.utils.toDialogData
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.cydeno.user.common.InternalLinkMovementMethod
import com.cydeno.user.databinding.FragmentReferralBinding
import com.cydeno.user.databinding.ItemReferralEarningsBinding
import com.cydeno.user.databinding.ItemReferralTopBarBinding
import com.cydeno.user.databinding.ItemUserWinningsInfoBinding
import com.cydeno.user.databinding.ItemYourReferralsBinding
import com.cydeno.user.databinding.LayoutReferralEarningsSectionBinding
import com.cydeno.user.databinding.LayoutReferralRulesSectionBinding
import com.cydeno.user.databinding.LayoutUserReferralCarouselBinding
import com.cydeno.user.databinding.LayoutUserReferralImageBinding
import com.cydeno.user.databinding.LayoutUserReferralVideoBinding
import com.cydeno.user.referral.fragments.RulesFragment
import com.cydeno.user.referral.fragments.YourReferralsFragment
import com.cydeno.user.referral.model.ButtonData
import com.cydeno.user.referral.model.CTALockedDataUI
import com.cydeno.user.referral.model.CarouselMedia
import com.cydeno.user.referral.model.CsItem
import com.cydeno.user.referral.model.DeepLinkItem
import com.cydeno.user.referral.model.DescriptionObject
import com.cydeno.user.referral.model.DescriptionUI
import com.cydeno.user.referral.model.EarningsItem
import com.cydeno.user.referral.model.EarningsSection
import com.cydeno.user.referral.model.ImageMedia
import com.cydeno.user.referral.model.Media
import com.cydeno.user.referral.model.ReferralRewardsSection
import com.cydeno.user.referral.model.ReferralSection
import com.cydeno.user.referral.model.RulesData
import com.cydeno.user.referral.model.RulesItem
import com.cydeno.user.referral.model.TermsAndConditionsUI
import com.cydeno.user.referral.model.TopBarItem
import com.cydeno.user.referral.model.UserWinningsInfo
import com.cydeno.user.referral.model.VideoMedia
import com.cydeno.user.referral.model.WithdrawalInfoItem
import com.cydeno.user.referral.model.WithdrawalInfoItemUI
import com.cydeno.user.referral.model.YourReferralsSectionData
import com.cydeno.user.applyDividerBackgrounds
import com.cydeno.user.getColoredStrokedDrawable
import com.cydeno.user.getGradientBorderDrawable
import com.cydeno.user.getHorizontalGradientDrawable
import com.cydeno.user.getRoundedDrawableRadius10
import com.cydeno.user.getRoundedDrawableRadius12
import com.cydeno.user.getRoundedDrawableRadius12Alt
import com.cydeno.user.getRoundedDrawableRadius12Alt2
import com.cydeno.user.getRoundedDrawableRadius12Tinted
import com.cydeno.user.getRoundedDrawableRadius4
import com.cydeno.user.getRoundedDrawableRadius6
import com.cydeno.user.getRoundedDrawableRadius6Alt
import com.cydeno.user.getRoundedDrawableRadius6Tinted
import com.cydeno.user.getSolidDrawable
import com.cydeno.user.getStrokedDrawable
import com.cydeno.user.getThreeColorGradientDrawable

@UnstableApi
class ReferralFragment : BaseLayoutFragment(), StandardDialogListener, BackPressListener {

    /**
     * Backing field for binding. It is set in onViewCreated and cleared in onDestroyView, so it is
     * non-null only while a view exists.
     */
    private var _binding: FragmentReferralBinding? = null

    /**
     * The !! throws a NullPointerException if this is read before onViewCreated or after
     * onDestroyView, so every render method and click handler that uses it must run while the view
     * exists.
     */
    val binding: FragmentReferralBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, so the same view model instance and its LiveData survive view
     * recreation and configuration changes.
     */
    private val viewModel by viewModels<ReferralViewModel>()

    /**
     * Created on the first tracking call and then reused for every click event on the screen.
     */
    internal val analyticsHelper by lazy { ReferralAnalyticEventsHelper() }

    /**
     * Replaced on every handleVideo call. attachPlayerView, toggleMute, pausePlayback and
     * releasePlayer all read it when they run, so they always act on the latest player.
     */
    private var playerComponent: ExoPlayerLifecycleComponent? = null

    /**
     * Non-null once a carousel has been built for the current view. renderCarouselMedia reuses it
     * so later emissions only swap the promos, and onDestroyView clears it so a new view gets a
     * new helper.
     */
    private var carouselHelper: PromoCarouselHelper? = null

    /** True when the scroll view has scrolled past the threshold. */
    private var isScrolledPastThreshold = false

    override fun isDarkMode(): Boolean = true

    override fun getIconResId(): Int? = com.cydeno.uitoolkit.R.color.P7

    override fun getLayoutResId(): Int = com.cydeno.user.R.layout.p

    // ─────────────────────────────────────────────
    // Gradient Drawable Cache (lazy, one-time creation)
    // ─────────────────────────────────────────────

    private val primaryGradient by lazy { getRoundedDrawableRadius12Alt2() }

    private val secondaryGradient by lazy { getRoundedDrawableRadius12Alt() }

    private val tertiaryGradient by lazy { getRoundedDrawableRadius6Alt() }

    /**
     * Lazy, so one drawable instance is created and set as the root background of every winnings
     * item that renderRewards inflates, and it is reused across emissions.
     */
    private val cardGradient by lazy { getThreeColorGradientDrawable() }

    private val cardGradientAlt by lazy { getRoundedDrawableRadius4() }

    // Touch area padding for small icon click targets (helps users tap accurately)
    private val touchAreaPadding = 12f.dpToPx().toInt()

    /**
     * These values are resolved once, when the companion is first used, and are shared by every
     * instance of the fragment.
     */
    companion object {
        // Scroll threshold (in pixels)
        private val scrollThreshold = com.cydeno.user.R.dimen.d.getDimensionPx().toInt()

        // Passed with cornerRadiusSmall to loadImageFromUrl as the corner sizes of the locked
        // withdraw button icon.
        private val cornerRadiusLarge = R.dimen.L0.getDimensionPx().toInt()

        private val cornerRadiusSmall = R.dimen.I.getDimensionPx().toInt()

        // Takes no arguments. A caller that wants the invite dialog opened on creation must set a
        // "bundle_aap_link" argument with the share_refer_link query flag before the fragment is
        // created.
        fun newInstance(): ReferralFragment {
            return ReferralFragment()
        }
    }

    // ─────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on the first creation. A recreated fragment therefore
        // does not start a second link request or show a second invite dialog.
        if (savedInstanceState == null) {
            handleDeepLinkArgs()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, because the helper holds views from the old layout. The next
        // carousel render builds a new helper.
        carouselHelper = null
        // Cleared after super.onDestroyView so that nothing uses the old view hierarchy. Any later
        // read of binding throws until onViewCreated runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: setupBackgrounds, setupScrollListener and the observers all read
        // binding. The observers are attached last so that the first render finds the backgrounds
        // and the scroll state already set.
        _binding = getChildBinding<FragmentReferralBinding>() as FragmentReferralBinding
        setupBackgrounds()
        setupScrollListener()
        observeViewModel()
    }

    // ─────────────────────────────────────────────
    // Setup
    // ─────────────────────────────────────────────

    private fun setupBackgrounds() {
        // Uses the same color resource that getIconResId returns.
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.P7))
        binding.headerDivider.background = getRoundedDrawableRadius12Tinted()

        // Apply gradients to dividers
        applyDividerBackgrounds(binding.leftLine, binding.rightLine)

        // Apply backgrounds to the top bar overlays
        binding.topGradient.background = getStrokedDrawable()
        binding.topSolidColor.background = getSolidDrawable()
    }

    /**
     * The flag is reset on each view creation, so the first scroll event is compared against the
     * not-scrolled state. With a threshold of 200 px: scrolling to 150 does nothing, 250 shows the
     * solid bar and hides the gradient, 260 does nothing, and going back to 100 swaps them back.
     */
    fun setupScrollListener() {
        // Read once here, so the listener compares against the same pixel value for the whole life
        // of the view.
        val threshold = scrollThreshold
        isScrolledPastThreshold = false
        binding.scrollView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val shouldShowOpaque = scrollY >= threshold
                // Only update views if state changed (optimization)
                if (shouldShowOpaque == isScrolledPastThreshold) return@OnScrollChangeListener

                // Updated before the visibility swap, so later events at the same side of the
                // threshold return early.
                isScrolledPastThreshold = shouldShowOpaque
                if (shouldShowOpaque) {
                    binding.topGradient.setInvisible()
                    binding.topSolidColor.setVisible()
                } else {
                    binding.topGradient.setVisible()
                    binding.topSolidColor.setInvisible()
                }
            }
        )
    }

    // ─────────────────────────────────────────────
    // ViewModel Observer
    // ─────────────────────────────────────────────

    private fun observeViewModel() {
        // Gives the view model to the base fragment's observeViewModel overload before this
        // fragment's own observers are added.
        observeViewModel(viewModel)
        // Each emission redraws every section. The list renderers clear their containers first, so
        // a repeated emission replaces rows instead of adding to them.
        viewModel.screenData.observe(viewLifecycleOwner) { data ->
            renderTopBar(data.topbarItemList)
            renderMedia(data.media)
            renderRewards(data.referralRewardsSection)
            // The section type decides which layout is inflated into the referSection stub. The
            // stub inflates only on its first use.
            when (val section = data.getReferralSection()) {
                is ReferralSection.EarningsSectionData ->
                    renderEarningsSection(section.earningsSection)

                is ReferralSection.RulesSectionData ->
                    renderRulesSection(section.rulesData)
            }
            // NoTerms hides the whole terms group. renderTerms shows it again on a later emission
            // that has text.
            when (val terms = data.termsAndConditions) {
                is TermsAndConditionsUI.TermsText -> renderTerms(terms.text)
                is TermsAndConditionsUI.NoTerms -> binding.termsAndConditionsGroup.setGone()
            }
        }

        // Actions are only received while the view lifecycle is at least started. OpenRulesScreen
        // is emitted after a rules top bar tap.
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ReferralsAction.OpenRulesScreen -> openRulesScreen(action.rulesData)
            }
        }
    }

    // ─────────────────────────────────────────────
    // Rendering
    // ─────────────────────────────────────────────

    fun ViewStubProxy.inflateViewStub(layoutRes: Int): View {
        // The stub inflates only on the first call. Later calls ignore layoutRes and return the
        // root inflated earlier, so re-renders bind the same views again.
        if (!isInflated) {
            viewStub?.layoutResource = layoutRes
            viewStub?.inflate()
        }
        return root
    }

    /**
     * The text is parsed as HTML in legacy mode. Link taps inside it go to
     * InternalLinkMovementMethod, which is created with the current context.
     */
    fun renderTerms(text: String) {
        binding.termsAndConditionsGroup.setVisible()
        binding.termsAndConditionsText.text =
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.termsAndConditionsText.movementMethod =
            InternalLinkMovementMethod(requireContext())
    }

    /**
     * The lazily cached drawables are used, so each render of the earnings section reuses the same
     * three instances.
     */
    fun applyEarningsBackgrounds(binding: LayoutReferralEarningsSectionBinding) {
        binding.primaryBackground.background = primaryGradient
        binding.secondaryBackground.background = secondaryGradient
        binding.tertiaryBackground.background = tertiaryGradient
    }

    fun renderEarningsSection(section: EarningsSection) {
        // Inside its own initializer the new local is not yet in scope, so binding.referSection
        // still refers to the fragment binding. If bind returns null, the whole section is
        // skipped.
        val binding = DataBindingUtil.bind<LayoutReferralEarningsSectionBinding>(
            binding.referSection.inflateViewStub(com.cydeno.user.R.layout.K)
        ) ?: return

        // Apply divider backgrounds
        applyDividerBackgrounds(binding.leftLine, binding.rightLine)

        // Apply cached gradient backgrounds
        applyEarningsBackgrounds(binding)

        // The header is filled first, then the withdrawal item, then the earnings rows, then the
        // referrals list. Each step writes only to its own views.
        binding.titleText.text = section.title
        renderEarningsItem(binding, section.withdrawalSection)
        renderEarningsItems(binding, section.earningsItemsList)
        renderReferralsSection(binding, section.yourReferralSection)
    }

    /**
     * Follows the same stub and bind pattern as the earnings section, but uses a different layout
     * for the same referSection stub.
     */
    fun renderRulesSection(rulesData: RulesData) {
        val binding = DataBindingUtil.bind<LayoutReferralRulesSectionBinding>(
            binding.referSection.inflateViewStub(com.cydeno.user.R.layout.L)
        ) ?: return
        binding.titleText.text = rulesData.title
        applyDividerBackgrounds(binding.leftLine, binding.rightLine)
        // The whole rules list is passed to the view in one call, and the view builds its own
        // rows.
        binding.rulesView.setData(rulesData.rulesList)
    }

    fun renderRewards(section: ReferralRewardsSection) {
        // Unlike the sections, this writes into the fragment binding itself, not into a stub
        // layout.
        binding.titleText.text = section.title

        // Dynamic winnings items
        binding.bottomBar.removeAllViews()
        // Each item is inflated with attachToRoot false and then added, so its layout params come
        // from bottomBar. The views appear in the order of the list.
        section.userWinningsItems.forEach { item ->
            val itemBinding = ItemUserWinningsInfoBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.bottomBar,
                false
            )
            binding.bottomBar.addView(itemBinding.root)
            bindWinningsItem(itemBinding, item)
        }

        // NoWithdrawalInfo hides the group. WithdrawalInfo shows it and fills it through
        // renderWithdrawalInfo.
        when (section.withdrawalInfoItem) {
            WithdrawalInfoItemUI.NoWithdrawalInfo -> binding.withdrawInfoGroup.setGone()

            is WithdrawalInfoItemUI.WithdrawalInfo -> {
                binding.withdrawInfoGroup.setVisible()
                renderWithdrawalInfo(section.withdrawalInfoItem.info)
            }
        }

        binding.referButton.setText(section.buttonText)
        // Every emission sets this listener again, so a tap always uses the latest analytics
        // helper and the same invite flow.
        binding.referButton.setCydenoClickListener {
            analyticsHelper.trackReferNowClick()
            showReferInviteDialog()
        }
    }

    /**
     * The row is cleared first, then one inflated view is added for each item, in list order. Each
     * view's click listener captures its own item.
     */
    fun renderTopBar(items: List<TopBarItem>) {
        binding.infoRow.removeAllViews()
        items.forEach { item ->
            val itemBinding = ItemReferralTopBarBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.infoRow,
                false
            )
            binding.infoRow.addView(itemBinding.root)

            itemBinding.icon.loadImageWithListener(item.icon)
            itemBinding.titleView.text = item.name

            itemBinding.root.setCydenoClickListener {
                onTopBarItemAction(item)
            }
        }
    }

    /**
     * RulesItem goes through viewModel.openRulesScreen, which emits the OpenRulesScreen action
     * handled at the actions observer. DeepLinkItem and CsItem are handled directly with the
     * current context.
     */
    fun onTopBarItemAction(item: TopBarItem) {
        when (item) {
            is RulesItem -> {
                analyticsHelper.trackRulesClick()
                viewModel.openRulesScreen()
            }

            is DeepLinkItem -> {
                analyticsHelper.trackDeeplinkClick(item.deepLink)
                AppLinksUtils.handleDeepLink(requireContext(), item.deepLink)
            }

            is CsItem -> {
                analyticsHelper.trackHelpClick()
                // The support event is sent with the item's data and source, and with null as its
                // third argument.
                sendPremiumSupportEvent(
                    requireContext(),
                    item.csData,
                    null,
                    item.source
                )
            }

        }
    }

    /**
     * All three media types use the referralMedia stub, so only the type shown first gets inflated
     * for the life of the view.
     */
    fun renderMedia(media: Media) {
        when (media) {
            is ImageMedia -> renderImageMedia(media)
            is VideoMedia -> renderVideoMedia(media)
            is CarouselMedia -> renderCarouselMedia(media)
        }
    }

    /**
     * An empty list hides the carousel and returns before the helper is touched. With a helper
     * already built, only the promos are replaced. Otherwise a helper is built and tied to the
     * view lifecycle. For example, 3 promos create the helper, a later emission with 2 promos only
     * calls setPromos, and after view recreation a new helper is built.
     */
    fun renderCarouselMedia(carousel: CarouselMedia) {
        val binding = DataBindingUtil.bind<LayoutUserReferralCarouselBinding>(
            binding.referralMedia.inflateViewStub(com.cydeno.user.R.layout.Q)
        ) ?: return

        val carouselList = carousel.carousel
        if (carouselList.isEmpty()) {
            binding.root.setGone()
            return
        }

        binding.root.setVisible()
        carouselHelper?.let {
            it.setPromos(carouselList)
            return
        }
        // The helper gets the view lifecycle before its first promos.
        carouselHelper = PromoCarouselHelper(
            parentView = binding.root,
            sizeType = CarouselSizeType.CAROUSEL_TYPE_EXTRA_LARGE,
            indicatorColor = -R.dimen.R.getDimensionPx().toInt()
        ).apply {
            setLifecycle(viewLifecycleOwner.lifecycle)
            setPromos(carouselList)
        }
    }

    /**
     * A tap on the image opens mediaItem.deepLink through AppLinksUtils with the current context.
     */
    fun renderImageMedia(mediaItem: ImageMedia) {
        val binding = DataBindingUtil.bind<LayoutUserReferralImageBinding>(
            binding.referralMedia.inflateViewStub(com.cydeno.user.R.layout.R)
        ) ?: return

        binding.topMediaImage.loadImageWithListener(mediaItem.url)
        binding.topMediaImage.setCydenoClickListener {
            AppLinksUtils.handleDeepLink(requireContext(), mediaItem.deepLink)
        }
    }

    /**
     * The thumbnail is loaded first and stays visible until handleVideo's listener sees the player
     * ready.
     */
    fun renderVideoMedia(media: VideoMedia) {
        val binding = DataBindingUtil.bind<LayoutUserReferralVideoBinding>(
            binding.referralMedia.inflateViewStub(com.cydeno.user.R.layout.S)
        ) ?: return

        binding.topMediaImage.loadImageWithListener(media.thumbnail)
        handleVideo(media, binding)
    }

    /**
     * The container is cleared first. Each row gets new backgrounds from the helper functions, not
     * the lazily cached ones, and shows the item's title in secondValueView and its amount in
     * firstValueView.
     */
    fun renderEarningsItems(
        binding: LayoutReferralEarningsSectionBinding,
        items: List<EarningsItem>
    ) {
        binding.earningsContainer.removeAllViews()

        items.forEach { item ->
            val itemBinding = ItemReferralEarningsBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.earningsContainer,
                false
            )
            itemBinding.root.background = getRoundedDrawableRadius12()
            itemBinding.firstValueView.background = getRoundedDrawableRadius6()
            itemBinding.secondValueView.text = item.title
            itemBinding.firstValueView.text = item.amount

            binding.earningsContainer.addView(itemBinding.root)
        }
    }

    /**
     * Fills the withdrawal header of the earnings section. The button and the description block
     * are each shown or hidden by whether their data is present.
     */
    fun renderEarningsItem(
        binding: LayoutReferralEarningsSectionBinding,
        item: EarningsItem
    ) {
        binding.amountText.text = item.title
        binding.headerText.text = item.amount
        binding.icon.loadImageWithListener(item.icon)

        // Tracked on every tap. The dialog is shown on the parent fragment manager only when the
        // item has a popup; otherwise the tap only records the event.
        binding.withdrawableClick.setCydenoClickListener {
            analyticsHelper.trackWithdrawableAmountInfoClick()
            item.popup?.let { popup ->
                StandardDialog.newInstance(popup.toDialogData())
                    .show(parentFragmentManager, "WITHDRAW_INFO_POPUP")
            }
        }

        if (item.buttonData != null) {
            binding.withdrawButton.setVisible()
            // item.buttonData is non-null here because of the check just above.
            renderWithdrawButton(binding, item.buttonData)
        } else {
            binding.withdrawButton.setGone()
        }

        // NoDescription hides the group. Description shows it again through renderDescription, so
        // switching between emissions works both ways.
        when (val description = item.descriptionObject) {
            is DescriptionUI.Description -> renderDescription(binding, description.descriptionObject)

            is DescriptionUI.NoDescription -> {
                binding.zoPassGroup.setGone()
            }
        }
    }

    /**
     * A locked CTA shows the lock message and icon, and a tap hands the blocker response to
     * handleBlockerResponse with this fragment. An unlocked CTA shows the button text and opens
     * the withdrawal flow. The analytics flag records which of the two was tapped.
     */
    fun renderWithdrawButton(
        binding: LayoutReferralEarningsSectionBinding,
        button: ButtonData
    ) {
        binding.withdrawButton.setVisible()
        when (val ctaData = button.ctaLockedData) {
            is CTALockedDataUI.LockedData -> {
                binding.withdrawButton.text = ctaData.data.message
                // With no icon URL, no icon is loaded and only the message text is set.
                ctaData.data.iconUrl?.let { icon ->
                    binding.withdrawButton.loadImageFromUrl(
                        icon,
                        cornerRadiusLarge,
                        cornerRadiusSmall,
                        cornerRadiusSmall
                    )
                }

                binding.withdrawButton.setCydenoClickListener {
                    analyticsHelper.trackWithdraw(true)
                    handleBlockerResponse(ctaData.data.blockerResponse, this)
                }
            }

            CTALockedDataUI.NoLockedData -> {
                binding.withdrawButton.text = button.text
                binding.withdrawButton.setCydenoClickListener {
                    analyticsHelper.trackWithdraw(false)
                    openWithdrawalScreen()
                }

            }
        }

    }

    /**
     * Makes the group visible and fills it. Only the top right corner of the gradient background
     * is rounded, by 12 dp, and the colors run left to right.
     */
    fun renderDescription(
        binding: LayoutReferralEarningsSectionBinding,
        description: DescriptionObject
    ) {
        binding.zoPassGroup.setVisible()
        binding.infoText.text = description.text
        binding.zoPassImage.loadImageWithListener(description.icon)
        // gradient may be null, and in that case null is what goes to Constants.toGradientColors.
        setGradientBackground(
            binding.goldenBg,
            Constants.toGradientColors(description.gradient?.toArrayList()).toList(),
            orientation = GradientDrawable.Orientation.LEFT_RIGHT,
            cornerRadii = DrawableCornerRadii(topRightRadii = 12.dipIntToPx())
        )
    }

    /**
     * With no background image, bgView is left as it was. Amount, title and description go to
     * titleText, captionText and valueText.
     */
    fun bindWinningsItem(
        binding: ItemUserWinningsInfoBinding,
        item: UserWinningsInfo
    ) {
        binding.root.background = cardGradient
        binding.valueText.background = cardGradientAlt
        binding.titleText.text = item.amount
        binding.captionText.text = item.title
        binding.valueText.text = item.description
        item.backgroundImage?.let { binding.bgView.loadImageWithListener(it) }
    }

    /**
     * Writes into the fragment binding, in the same layout as the rewards block that calls it.
     */
    fun renderWithdrawalInfo(item: WithdrawalInfoItem) {
        binding.topDivider.background = getRoundedDrawableRadius6Tinted()
        binding.codeText.text = item.title
        binding.withdrawIcon.loadImageWithListener(item.icon)
    }

    /**
     * The list is cleared and then rebuilt from referralInfoList. Each row looks up its status
     * popup data by type.
     */
    fun renderReferralsSection(
        binding: LayoutReferralEarningsSectionBinding,
        section: YourReferralsSectionData
    ) {
        binding.footerText.text = section.title
        binding.divider6.background = getHorizontalGradientDrawable()
        binding.descriptionText.text = section.viewAllText

        binding.viewAllClick.setCydenoClickListener {
            openYourReferrals()
        }

        binding.footerContainer.removeAllViews()
        section.referralInfoList.forEach { item ->
            // Match by type - if not found, status will be null
            val referralStatusData = section.referralStatusPopupData.find {
                it.type == item.type
            }
            val status = referralStatusData?.status

            val itemBinding = ItemYourReferralsBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.footerContainer,
                false
            )
            itemBinding.nameText.text = item.initials
            itemBinding.rewardText.text = item.name
            itemBinding.valueText.text = item.date
            itemBinding.labelText.text = item.amount.text
            // The amount color comes from a string, and parseColorOrDefault supplies the fallback
            // when it cannot be parsed.
            itemBinding.labelText.setTextColor(item.amount.color.parseColorOrDefault())

            // Handle status display - hide if status is null
            if (status != null) {
                itemBinding.status.setVisible()
                itemBinding.status.text = status.text
                itemBinding.status.setTextColor(status.color.parseColorOrDefault())
                itemBinding.status.background = getColoredStrokedDrawable(
                    status.backgroundColor,
                    status.borderColor
                )
            } else {
                itemBinding.status.setGone() // Hide if no status match
            }

            itemBinding.nameText.background = getGradientBorderDrawable()
            itemBinding.root.background = getRoundedDrawableRadius10()

            // The icon's tap area grows by touchAreaPadding on all four sides, which is 12 dp
            // converted to pixels.
            itemBinding.infoIcon.setCydenoOnClickListener(
                TouchAreaConfig(
                    touchAreaPadding,
                    touchAreaPadding,
                    touchAreaPadding,
                    touchAreaPadding
                )
            ) {
                // This popup opens on the child fragment manager, while the withdrawable popup
                // opens on the parent fragment manager.
                referralStatusData?.popup?.let { popup ->
                    StandardDialog.newInstance(popup.toDialogData())
                        .show(childFragmentManager, "YOUR_REFERRALS_DIALOG_TAG")
                }
            }

            // Added after all fields are set, in the same order as referralInfoList.
            binding.footerContainer.addView(itemBinding.root)
        }
    }

    // ─────────────────────────────────────────────
    // Player Setup
    // ─────────────────────────────────────────────

    fun handleVideo(
        media: VideoMedia,
        binding: LayoutUserReferralVideoBinding
    ) {
        // Bound to the view lifecycle, not the fragment lifecycle, so the player follows each view
        // creation and destruction. Each call releases and replaces the previous playerComponent.
        playerComponent?.getPlayer()?.release()
        // Built with the current player view and the view lifecycle, so the component follows this
        // view, not the fragment.
        playerComponent = ExoPlayerLifecycleComponent(
            playerView = binding.topMediaVideo,
            context = requireContext(),
            lifecycle = viewLifecycleOwner.lifecycle
        )

        // If no player is available, the apply block below is skipped, but the mute button still
        // gets its listener.
        val player = playerComponent?.getPlayer()
        binding.muteButton.setCydenoClickListener {
            toggleMute(binding.muteButton)
        }

        player?.apply {
            // Loops the single video without end.
            repeatMode = Player.REPEAT_MODE_ALL
            setMediaSource(ExoPlayerCache.createMediaSourceFromUrl(media.url))
            prepare()
            // Playback starts as soon as preparation allows it.
            playWhenReady = true
            // Swap the thumbnail for the player controls once playback is ready
            playerComponent?.replaceListener(object : VideoPlayerListener(this) {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Runs on every return to STATE_READY, for example after rebuffering. Each
                    // time it hides the thumbnail again and calls attachPlayerView again, which
                    // only resets the listeners and the button visibility.
                    if (playbackState == Player.STATE_READY) {
                        binding.topMediaImage.setGone()
                        attachPlayerView(binding.topMediaVideo)
                    }
                }
            })
        }
    }

    /** The player view is ready to show: its play and pause controls take over. */
    fun onPlayerViewReady(playerView: PlayerView) = attachPlayerView(playerView)

    /**
     * The block runs through postWhenStarted with the view lifecycle. The listeners read
     * playerComponent at tap time, so after a new handleVideo they drive the new player.
     */
    fun attachPlayerView(playerView: PlayerView) {
        playerView.postWhenStarted(viewLifecycleOwner.lifecycle) {
            // 1. Find the play and pause controls of the player view
            val playBtn = playerView.findViewById<View>(androidx.media3.ui.R.id.D)
            val pauseBtn = playerView.findViewById<View>(androidx.media3.ui.R.id.C)

            // 2. Replace the click listeners
            playBtn?.setOnClickListener {
                playerComponent?.getPlayer()?.play()
                playBtn.setGone()
                pauseBtn?.setVisible()
            }
            pauseBtn?.setOnClickListener {
                playerComponent?.getPlayer()?.pause()
                pauseBtn.setGone()
                playBtn?.setVisible()
            }

            // Handle initial visibility
            val isPlaying = playerComponent?.getPlayer()?.isPlaying == true
            if (isPlaying) {
                playBtn?.setGone()
                pauseBtn?.setVisible()
            } else {
                playBtn?.setVisible()
                pauseBtn?.setGone()
            }
        }
    }

    /**
     * A volume above 0 becomes 0, and 0 becomes 1, with the icon changed each time. A volume of
     * 0.5 therefore goes to 0 and then to 1, not back to 0.5. With no player the tap does nothing.
     */
    fun toggleMute(ivMute: ImageView) {
        playerComponent?.getPlayer()?.let { player ->
            if (player.volume > 0) {
                player.volume = 0f
                ivMute.setImageResource(com.cydeno.authentication.R.drawable.e)
            } else {
                player.volume = 1f
                ivMute.setImageResource(com.cydeno.authentication.R.drawable.d)
            }
        }
    }

    // ─────────────────────────────────────────────
    // Actions
    // ─────────────────────────────────────────────

    fun openWithdrawalScreen() {
        // The event carries withdrawalLauncher, so a RESULT_OK from the withdrawal flow reaches
        // the launcher below and reloads the screen data.
        EventX.post(
            OpenWithdrawalMoneyFragment(
                requireContext(),
                UserWalletType.SUPERSTAR.type,
                withdrawalLauncher
            )
        )
    }

    /**
     * The pending dialog is shown first and stays up while the link is requested. The error path
     * dismisses it. The success path passes it on to ShareWithImageEvent, or dismisses it when the
     * fragment is no longer added.
     */
    fun showReferInviteDialog() {
        // Title and subtitle come from string resources. The image is the pending Lottie animation
        // loaded from its URL.
        val title = R.string.P2.getStringFromHelper()
        val description = R.string.x.getStringFromHelper()
        val image =
            DialogImageInfo.IconDefaultBg(
                DialogImage.DialogImageLottie.DialogLottieUrl(
                    LottieHelper.LottieDetails.LOTTIE_GENERIC_PENDING.url,
                    true
                )
            )
        val dialogData = StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                dialogImageInfo = image,
                title = title,
                subtitle = description
            )
        )
        // Shown before the request is posted, so the dialog is already on screen when either
        // callback runs.
        dialogData.show(parentFragmentManager, "REFER_INVITE_TAG")
        // onStart and onFinish do nothing. Only onError and the success lambda act on the dialog.
        EventX.post(
            GetReferLink(
                params = null,
                listener = object : ProgressListener {
                    override fun onStart() {}
                    override fun onFinish() {}

                    override fun onError() {
                        // requireContext would throw once the fragment is detached, so the toast
                        // is shown only while added. The dismiss below runs in both cases.
                        if (isAdded) {
                            CydenoToast.makeToast(
                                requireContext(),
                                R.string.L1.getStringFromHelper(),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // Allows state loss because the callback may arrive after the fragment
                        // manager has saved its state.
                        dialogData.dismissAllowingStateLoss()
                    }
                },
                sourceType = "SUPERSTAR"
            ) { _, msg, imageUrl ->
                if (isAdded) {
                    val title1 = com.cydeno.user.R.string.g0.getStringFromHelper()
                    CydenoToast.makeToast(requireContext(), title1, Toast.LENGTH_SHORT).show()
                    val clipboard =
                        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("Playhub", msg)
                    clipboard?.setPrimaryClip(clip)
                    val context = requireContext()
                    // The dialog is passed on with the message and image URL, and this fragment
                    // does not dismiss it on this path.
                    EventX.post(
                        ShareWithImageEvent(
                            context,
                            msg,
                            imageUrl,
                            false,
                            dialogData
                        )
                    )
                } else {
                    dialogData.dismissAllowingStateLoss()
                }
            }
        )
    }

    fun openRulesScreen(rulesData: RulesData) {
        // Replaces the child container O and adds a back stack entry named after the class.
        // handleBackPress pops it.
        childFragmentManager.beginTransaction()
            .replace(com.cydeno.user.R.id.O, RulesFragment.newInstance(rulesData))
            .addToBackStack(RulesFragment::class.java.simpleName)
            .commit()
        // Paused so the top video does not keep playing behind the child screen.
        pausePlayback()
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private val withdrawalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a reload. A cancelled flow leaves the current data on
                // screen.
                viewModel.fetchScreenData()
            }
        }

    fun openYourReferrals() {
        // Uses the same container and back stack pattern as openRulesScreen.
        childFragmentManager.beginTransaction()
            .replace(com.cydeno.user.R.id.O, YourReferralsFragment.newInstance(0))
            .addToBackStack(YourReferralsFragment::class.java.simpleName)
            .commit()
        pausePlayback()
    }

    // ─────────────────────────────────────────────
    // Player Management
    // ─────────────────────────────────────────────

    fun pausePlayback() {
        // With no video rendered, playerComponent is null and nothing happens.
        playerComponent?.pausePlayback()
    }

    fun releasePlayer() {
        // Calls resumePlayback on the component. With no component, nothing happens.
        playerComponent?.resumePlayback()
    }

    /**
     * Dialog dismissal needs no handling on this screen.
     */
    override fun onDialogDismissed() {}

    override fun onDialogEvent(type: Int) {}

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 151 with RESULT_OK. Missing extras, or a status that differs
        // from the success code, leave the screen as it is.
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            val status =
                extras?.get("bundle_transaction_status") == PaymentTransactionStatus.Success().code
            if (status) {
                viewModel.fetchScreenData()
            }
        }
    }

    /**
     * Absent arguments or a missing link return early. getBooleanQueryParameter gives false for
     * "false" or "0", true for other values, and the default false when the flag is absent, so
     * "?share_refer_link=1" opens the invite dialog.
     */
    fun handleDeepLinkArgs() {
        val arguments = arguments ?: return
        val deepLink = arguments.getString("bundle_aap_link") ?: return
        val uri = Uri.parse(deepLink)
        if (uri.getBooleanQueryParameter("share_refer_link", false)) {
            showReferInviteDialog()
        }
    }

    override fun onButtonClicked(
        type: Int,
        btn: com.velvonix.tictokgame.data.model.ButtonData
    ) {
        // A button without a deep link does nothing. Otherwise the link is opened with the current
        // context.
        btn.deepLink?.let { AppLinksUtils.handleDeepLink(requireContext(), it) }
    }

    /**
     * While a child screen is on the back stack, the back press pops one entry, calls
     * releasePlayer and returns true to consume the press. With an empty back stack it returns
     * false, leaving the press to the host.
     */
    override fun handleBackPress(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            releasePlayer()
            return true
        }
        return false
    }

}
