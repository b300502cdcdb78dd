/*
 * Shows the arena tournament listing and switches between three screens: a paged widget list, a
 * two-card spotlight, or an empty message. It picks the screen from each home response the view
 * model emits. Every screen first runs resetStateViews, so only one state is visible at a time.
 * Pull-to-refresh, onResume, see-all, filter results and code-submission results all go through
 * reloadListing, which clears the adapter, the scroll pager and the view model's pagination before
 * fetching again. Card taps, deep links and dialog buttons lead either to the detail activities or
 * to the view model's payment, reminder and overflow flows. Numeric request codes link each dialog
 * or result back to its branch in onButtonClicked or onActivityResult. The binding exists only
 * between onViewCreated and onDestroyView.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AnalyticEventParam
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.ButtonType
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.ZoPassCtaType
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.fragments.FilterBottomSheet
import com.velvonix.tictokgame.fragments.FilterThemes
import com.velvonix.tictokgame.fragments.createFilterBottomSheet
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.FullCurvedOutlineProvider
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.loadImageUrl
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.parseColorWithAlpha
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.velvonix.tictokgame.videoNudge.VideoNudgeData
import com.cydeno.arena.R
import com.cydeno.arena.activities.ArenaDetailsActivity
import com.cydeno.arena.activities.ArenaNavigationActivity
import com.cydeno.arena.data.ReminderModel
import com.cydeno.arena.databinding.ArenaSptListingFragmentBinding
import com.cydeno.arena.databinding.MultiEntrySptUnregisterCardBinding
import com.cydeno.arena.databinding.SpotlightContainerViewBinding
import com.cydeno.arena.databinding.SpotlightViewBinding
import com.cydeno.arena.singlePlayerTournament.adapter.ArenaListingNestedAdapter
import com.cydeno.arena.singlePlayerTournament.data.ArenaCardItem
import com.cydeno.arena.singlePlayerTournament.data.ArenaSpotlightResponse
import com.cydeno.arena.singlePlayerTournament.data.SPCard
import com.cydeno.arena.singlePlayerTournament.data.SPCardBlock
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.StandardInfo
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.singlePlayerTournament.data.TournamentStatusV2
import com.cydeno.arena.singlePlayerTournament.data.WidgetItemModel
import com.cydeno.arena.singlePlayerTournament.helper.sendCardDetailClicked
import com.cydeno.arena.singlePlayerTournament.helper.sendCardIButtonClick
import com.cydeno.arena.singlePlayerTournament.helper.sendCardCtaClicked
import com.cydeno.arena.singlePlayerTournament.ui.customShapes.CurvedTrapeziumView
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaSpotlightListingViewModel
import com.cydeno.arena.ui.fragments.ArenaHomeTimer
import com.cydeno.arena.ui.fragments.ArenaListingDialogButtons
import com.cydeno.arena.viewModels.ArenaPaymentViewModel
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.arena.Constants as ArenaConstants
import com.cydeno.baazi.R as BaaziR
import com.cydeno.uitoolkit.R as UiToolkitR

/**
 * The overridden callbacks below are called by the nested adapter, which gets this fragment as its
 * listener in init, and by the dialogs this fragment opens.
 */
class ArenaSPTListingFragment : BaseLayoutFragment(), StandardDialogListener, HomeCardInteractionListener {
    /**
     * Set from childBinding in onViewCreated and cleared in onDestroyView. The binding getter
     * throws outside that window, which is why the posted updateCardHeader checks this field for
     * null first.
     */
    private var _binding: ArenaSptListingFragmentBinding? = null
    /**
     * Built at most once per fragment instance, from the first response that carries filters. It
     * reports back through onActivityResult with code 1111.
     */
    internal var filterSheet: FilterBottomSheet? = null
    /**
     * Holds only the pass purchase dialog from onPurchaseRequested, so the 986 branch of
     * onButtonClicked can dismiss it.
     */
    private var dialog: StandardDialog? = null
    internal var adapter: ArenaListingNestedAdapter? = null
    /**
     * Pages the widget list. Its item offset follows the loading state, and reloadListing resets
     * it.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    internal val viewModel: ArenaSpotlightListingViewModel by viewModels()
    /**
     * Stays true until a response with a non-empty filter list arrives. Later responses then skip
     * building the filter sheet again.
     */
    private var filterPending = true
    /**
     * Kept so setHomeListingScreen can remove the previous listener before adding a new one.
     * Otherwise every HOME response would stack one more listener on the list.
     */
    private var homeScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Allows exactly one hard reload after a spotlight response whose card count is not two. It is
     * cleared again once a valid spotlight is bound.
     */
    private var spotlightReloaded = false

    private val binding get() = _binding!!
    /**
     * Registered as a field so the registration happens while the fragment is being created, as
     * the Activity Result API requires. The result code and intent are ignored: any return tells
     * the view model to recheck the reminder permission.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        viewModel.onReminderPermissionResultReceived()
    }


    companion object {
        /**
         * Takes no arguments; the fragment reads all of its state from the view model.
         */
        fun newInstance() = ArenaSPTListingFragment()
    }

    override fun getLayoutResId(): Int =
        R.layout.i

    /**
     * The binding is assigned before anything else because init, setupRefresh and setObservers all
     * use it. init must also run before the observers, since the HOME screen feeds data to the
     * adapter that init creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = childBinding as ArenaSptListingFragmentBinding
        // Listens on the child fragment manager and is scoped to the view lifecycle. Only a true
        // callback_status triggers a hard reload from page 1; false or a missing flag does
        // nothing.
        childFragmentManager.setFragmentResultListener(
            "code_submission_status", viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean("callback_status")) {
                reloadListing(true)
            }
        }
        // Sent every time the view is created, stamped with server time rather than device time.
        EventX.post(AnalyticsEvent("GT_Tab_open", bundleOf("time_stamp" to ServerTime.getServerTimeMillis())))
        // Creates the adapter and the pager, then styles the spotlight views once for this view.
        init()
        setupRefresh()
        setObservers()
    }

    /**
     * Acts only while the spotlight is on screen. Refresh is enabled only when the spotlight
     * scroll view is at scrollY 0, so a downward drag inside scrolled content scrolls it instead
     * of refreshing. When the spotlight is hidden, the refresh state is left as it was.
     */
    private fun updateRefreshEnabled(binding: ArenaSptListingFragmentBinding) {
        if (binding.spotlightContainerView.root.isVisible) {
            val scrollY = binding.spotlightContainerView.scrollView.scrollY
            binding.refreshLayout.isEnabled = scrollY == 0
        }
    }

    /**
     * canPlayGame checks the entry fee and maxEntries for the arena format. When it returns false,
     * nothing is launched; otherwise the view model starts the tournament game using the child
     * fragment manager and the view lifecycle.
     */
    private fun openCard(item: ArenaCardItem) {
        if (
            !canPlayGame(
                requireActivity(),
                BaseGameInfo(GameFormat.ARENA, item.amountInfo.entryFee, item.maxEntries),
                null,
                this
            )
        ) return
        viewModel.launchTourGame(item, childFragmentManager, viewLifecycleOwner)
    }

    /**
     * The refresh spinner is switched off at once, so no progress indicator stays on screen. The
     * spotlight scroll view stays disabled until the next home response turns it back on in
     * setObservers.
     */
    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            binding.spotlightContainerView.scrollView.isEnabled = false
            binding.refreshLayout.isRefreshing = false
            reloadListing()
        }
    }

    /**
     * Fills one spotlight slot from a card block. Only the top slot receives nudge data. The
     * knockout slot relies on the null default, so its nudge view becomes invisible but keeps its
     * space.
     */
    private fun bindSpotlightCard(
        card: SpotlightContainerViewBinding,
        block: SPCardBlock,
        nudgeData: VideoNudgeData? = null,
        gradient: IntArray
    ) {
        nudgeData?.let { data ->
            card.videoNudge.setVisible()
            card.videoNudge.bind(
                parentFragmentManager,
                "ARENA_SPT" ,
                data,
                this
            )
        } ?: card.videoNudge.setInvisible()
        // The header text gradient is built from the block's header colors, and the second array
        // comes from the caller's per-slot colors.
        card.gradientText.update(
            1,
            1,
            Constants.toGradientColors(block.header.colors.toArrayList()),
            gradient
        )

        card.gradientText.text = block.header.text

        loadImage(card.headerImg, block.headerImageUrl, true)

        card.titleText.text = block.subtitle.text
        card.titleText.setTextColor(parseColorOrDefault(block.subtitle.color))
        // Inside this apply, this is the card binding that styleCard prepared, so the casts on its
        // view backgrounds depend on the drawables installed there.
        card.cardContainer.apply {
            // The timer views are hidden with setInvisible rather than setGone, so they keep their
            // space in the layout.
            timerBg.setInvisible()

            timerContainer.setInvisible()

            timeText.setInvisible()

            timeValue.setInvisible()

            (footerRow.background as GradientDrawable)
                .setStroke(
                    CoreR.dimen.g.getDimensionPx().toInt(),
                    parseColorOrDefault(block.card.assets.background.borderColor)
                )

            // The footerRow cast just above expects the drawable that styleCard set with
            // createGradientDrawable. Any other drawable type there would throw a
            // ClassCastException.
            loadImageUrl(backgroundImg, block.card.assets.background.imageUrl, true)

            // Runs after the next layout pass. By then the view may have been destroyed, which
            // updateCardHeader guards against.
            cardHeader.post {
                updateCardHeader(block,  this)
            }

            loadImageUrl(gameImage, block.card.assets.gameCard.imageUrl, false)

            // When entryInfo is present, the badge is shown and its tap opens the info popup. When
            // it is null, the badge is hidden and the click listener is cleared, so a rebind never
            // keeps a handler from an earlier block. onEntryClick's non-null assertions rely on
            // this.
            if (block.card.entryInfo != null){
                entryType.setVisible()
                entryTypeBg.setVisible()
                entryTypeBgClickableArea.setBaseClickListener {
                    onEntryClick(block)
                }
                entryTypeIcon.setVisible()

                entryType.text = block.card.entryInfo.text
                entryType.setTextColor(parseColorOrDefault(block.card.entryInfo.textColor))

                (entryTypeBg.background as? GradientDrawable)?.let{bg->
                    bg.setStroke(
                        CoreR.dimen.g.getDimensionPx().toInt(),
                        parseColorWithAlpha(block.card.entryInfo.textColor,0.4f)
                    )

                }

            } else{
                entryType.setGone()
                entryTypeBg.setGone()
                entryTypeBgClickableArea.setBaseClickListener(null)
                entryTypeIcon.setGone()
            }

            (playBtn.background as GradientBorderDrawable)
                .update(
                    Constants.toGradientColors(block.card.button.ctaColorGradient.toArrayList()),
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    Constants.toGradientColors(block.card.button.ctaStrokeGradient.toArrayList()),
                    GradientDrawable.Orientation.BOTTOM_TOP
                )

            // playBtn's background must be the GradientBorderDrawable from styleCard for the cast
            // above to work. Only its colors are replaced here.
            playBtn.setBaseClickListener {
                onPlayClick(block, this)
            }

            // A tap anywhere else on the card logs a detail click and opens the detail screen.
            root.setBaseClickListener {
                onCardClick(block)
            }

            priceText.text = block.card.prizePoolInfo.title
            oldPriceText.text = block.card.prizePoolInfo.value
            // The bar's max is the slot count and its progress is the joined count. For example,
            // 100 slots with 40 joined fills 40 percent of the track. On Android N and later the
            // label is parsed as HTML in legacy mode; older versions show the string as given,
            // tags included.
            if (block.card.participants!=null){
                spotProgressBar.setVisible()
                spotsLabel.setVisible()
                spotProgressBar.max = block.card.participants.slots
                spotProgressBar.progress = block.card.participants.joined
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spotsLabel.text = Html.fromHtml(block.card.participants.progressBarString, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    spotsLabel.text = block.card.participants.progressBarString
                }
            } else{
                spotProgressBar.setInvisible()
                spotsLabel.setInvisible()
            }

            // The free-offer branch uses the button text as the ticket amount and shows the offer
            // text beside the ticket icon. Otherwise the label is the button text, or the
            // formatted entry fee when that is null. The gift bonus row appears only when
            // walletBonus is above 0.0, so a bonus of 0.0 hides both bonus views.
            amountText.text = CoreR.string.C0.getStringFromHelper()
            if (block.card.amountInfo.freeOfferApplicable){
                freeTicketAmount.setVisible()
                freeTicketAmount.text = block.card.button.text
                labelText.text = block.card.amountInfo.freeOfferTicketPriceText
                bonusImg.setVisible()
                bonusText.setVisible()
                bonusText.text = block.card.amountInfo.freeOfferDisplayText
                bonusImg.setRemoteDrawable("no_land_support/ic_offer_ticket.png")
            } else{
                freeTicketAmount.setGone()
                labelText.text = block.card.button.text?:formatAmount(block.card.amountInfo.entryFee)
                if (block.card.amountInfo.walletBonus>0.0){
                    bonusImg.setVisible()
                    bonusText.setVisible()
                    bonusText.text = CoreR.string.r4.getStringFromHelper(
                        formatAmount(block.card.amountInfo.walletBonus)
                    )
                    bonusImg.setRemoteDrawable("no_land_support/ic_gift_yellow.png")
                }else{
                    bonusImg.setGone()
                    bonusText.setGone()
                }
            }
            taxText.text = block.card.prizePoolInfo.title
            detailText.text = block.card.prizePoolInfo.value
            // Both gradients get the same color twice, so the trapezium's fill and outline are one
            // solid color. The 60-degree angle and the insets set its shape.
            prizeBg.applyTrapezium(
                angle = 60f,
                inset = BaaziR.dimen.d.getDimensionPx(),
                strokeWidth = CoreR.dimen.d.getDimensionPx(),
                shapePathGradientColor = Constants.toGradientColors(arrayListOf(block.card.prizePoolInfo.color,block.card.prizePoolInfo.color)),
                backgroundGradient = Constants.toGradientColors(arrayListOf(block.card.prizePoolInfo.color,block.card.prizePoolInfo.color)),
                isShapeGradientHorizontal = true
            )
        }
    }


    /**
     * The binding parameter is the card binding and shadows the fragment's binding. The _binding
     * check drops the call when the view was destroyed between post and execution.
     */
    private fun updateCardHeader(
        block: SPCardBlock,
        binding: MultiEntrySptUnregisterCardBinding,
    ) {
        if (_binding == null) return

        // A null tournamentInfo hides the whole header strip. Otherwise the text, icon and
        // background gradient all come from it.
        if (block.card.tournamentInfo!=null){
            binding.cardHeader.setVisible()
            binding.cardHeaderImg.setVisible()
            binding.cardHeaderBg.setVisible()
            binding.cardHeader.text = block.card.tournamentInfo.text
            binding.cardHeader.update(
                1,
                1,
                Constants.toGradientColors(block.card.tournamentInfo.textColorGradient.toArrayList()),
                Constants.toGradientColors(block.card.tournamentInfo.strokeColorGradient.toArrayList())
            )
            loadImage(binding.cardHeaderImg, block.card.tournamentInfo.icon, true)
            (binding.cardHeaderBg.background as? GradientDrawable)?.let { bg ->
                bg.setColors(Constants.toGradientColors(block.card.tournamentInfo.bgColorGradient.toArrayList()))
                // Only one of the two background paths applies: a GradientDrawable background gets
                // top-to-bottom colors, and a CurvedTrapeziumView gets them through its own
                // setter. The safe casts skip whichever does not match.
                bg.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            (binding.cardHeaderBg as? CurvedTrapeziumView)?.setGradientColors(
                Constants.toGradientColors(block.card.tournamentInfo.bgColorGradient.toArrayList())
            )

        }else{
            binding.cardHeader.setGone()
            binding.cardHeaderImg.setGone()
            binding.cardHeaderBg.setGone()
        }
    }

    /**
     * Logs the info-button tap with -1 placeholders and fixed Spotlight labels, then opens the
     * standard info popup for the entry badge.
     */
    private fun onEntryClick(block: SPCardBlock) {
        sendCardIButtonClick(
            block.card.title,
            block.card.position,
            -1,
            -1,
            "Spotlight",
            "Spotlight",
            "Spotlight_Card_Normal",
            block.header.text,
            block.card.entryInfo!!.text
        )
        onStandardInfoClicked(block.card.entryInfo!!.standardInfo)
    }

    /**
     * Logs the CTA tap first, with a flag for finished tournaments and the button text. When the
     * button text is null, it falls back to the label that bindSpotlightCard wrote. Then the
     * button status decides the action: REDIRECT_TO_DETAILS opens details, PURCHASE goes through
     * onCardClicked and the canPlayGame gate, and any other status is only logged.
     */
    private fun onPlayClick(
        block: SPCardBlock,
        binding: MultiEntrySptUnregisterCardBinding
    ) {
        sendCardCtaClicked(
            block.card.status == TournamentStatusV2.FINISHED.tournamentStatusCode,
            block.card.title,
            block.card.position,
            -1,
            -1,
            "Spotlight",
            "Spotlight",
            "Spotlight_Card_Normal",
            block.header.text,
            block.card.button.text
                ?: binding.labelText.text.toString(),
            block.card.button.status
        )
        if(block.card.button.status == SPTCardButtonStatus.REDIRECT_TO_DETAILS.buttonStatus){
            // Passes the card's title, currentEntries and status as onProgressUpdated's tourId,
            // format and status. The second value chooses which details activity opens.
            onProgressUpdated(
                block.card.title,
                block.card.currentEntries,
                block.card.status
            )
        }else if (block.card.button.status == SPTCardButtonStatus.PURCHASE.buttonStatus){
            // The card itself is handed over as an ArenaCardItem, so openCard reads its entry fee
            // and maxEntries.
            onCardClicked(block.card)
        }
    }

    /**
     * Logs the detail tap with the same labels as the other spotlight events, then opens details
     * the same way as the REDIRECT_TO_DETAILS button.
     */
    private fun onCardClick(block: SPCardBlock) {
        sendCardDetailClicked(
            block.card.title,
            block.card.position,
            -1,
            -1,
            "Spotlight",
            "Spotlight",
            "Spotlight_Card_Normal",
            block.header.text
        )
        onProgressUpdated(
            block.card.title,
            block.card.currentEntries,
            block.card.status
        )
    }

    /**
     * Builds a fresh drawable for each card. The ClipDrawable shows the fill from the start edge,
     * clipped horizontally in proportion to its level (0 to 10000), which the progress bar drives.
     * The track layer underneath stays fully drawn.
     */
    private fun createProgressDrawable(): LayerDrawable {
        val layers = mutableListOf<Drawable>()
        // Track (background)
        layers.add(
            createGradientDrawable(
                solidColor = CoreR.color.W2,
                cornerRadiusDp = 8f
            )
        )
        // Fill
        val fill = createGradientDrawable(
            solidColor = R.color.E,
            cornerRadiusDp = 8f
        )
        layers.add(
            ClipDrawable(fill, Gravity.START or Gravity.CENTER_VERTICAL, ClipDrawable.HORIZONTAL)
        )
        return LayerDrawable(layers.toTypedArray())
    }

    /**
     * Request code 121 is the one onActivityResult matches to finish the payment with an optional
     * coupon code.
     */
    private fun postBreakupEvent(bundle: Bundle?) {
        EventX.post(
            HandleAmountBreakupEvent(
                this@ArenaSPTListingFragment,
                121,
                bundle
            )
        )
    }

    /**
     * Called once per view from onViewCreated. The pager starts at page 1 and asks the view model
     * for each further page as the list nears its end.
     */
    private fun init() {
        adapter = ArenaListingNestedAdapter(
            viewLifecycleOwner.lifecycle,
            this,
            "Home_Listing"
        )
        binding.homeListRv.setHasFixedSize(true)
        binding.homeListRv.adapter = adapter

        // The list's layout manager must already be a LinearLayoutManager, set in the layout, or
        // this cast throws.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.homeListRv.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.fetchHomeData(page)
            }
        }.apply {
            setStartingPageIndex(1)
        }
        binding.homeListRv.addOnScrollListener(
            scrollListener!!
        )
        setupSpotlight(binding.spotlightContainerView)

    }

    /**
     * Installs the drawables that bindSpotlightCard later casts and recolors: the progress layers,
     * the rounded card and footer backgrounds, the entry badge background and the play button
     * border. The price and amount texts set here are defaults that binding overwrites.
     */
    private fun styleCard(binding: MultiEntrySptUnregisterCardBinding) {
        // progress
        binding.spotProgressBar.progressDrawable = createProgressDrawable()
        // card background
        binding.cardContainer.background =
            createGradientDrawable(
                cornerRadiusDp = 10f,
            )

        binding.footerRow.background =
            createGradientDrawable(
                cornerRadiusDp = 10f,
            )
        binding.entryTypeBg.background =
            createGradientDrawable(
                cornerRadiusDp = 20f,
            )

        binding.priceText.text = BaaziR.string.N.getStringFromHelper()
        binding.amountText.text = CoreR.string.C0.getStringFromHelper()

        // rounded outline
        binding.cardContainer.apply {
            // Clipping to the outline cuts the children to the card's rounded corners.
            clipToOutline = true
            outlineProvider =
                FullCurvedOutlineProvider(
                    CoreR.dimen.x1.getDimensionPx()
                )
        }

        binding.playBtn.background = GradientBorderDrawable(
            backgroundGradientColors = intArrayOf(
                CoreR.color.v0.getColorCompat(),
                CoreR.color.K0.getColorCompat()
            ),
            backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderGradientColors = intArrayOf(
                CoreR.color.S2.getColorCompat(),
                CoreR.color.p1.getColorCompat()
            ),
            borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
            borderWidth = CoreR.dimen.Q.getDimensionPx(),
            cornerRadius = CoreR.dimen.L0.getDimensionPx()
        )
    }

    /**
     * Styles the parts of the spotlight that do not depend on data. The spotlightBg background
     * created here is later cast to GradientDrawable and recolored in bindSpotlightView.
     */
    private fun setupSpotlight(binding: SpotlightViewBinding) {
        binding.privateTournamentTv.background =
            GradientBorderDrawable(
                backgroundGradientColors = intArrayOf(
                    UiToolkitR.color.F0.getColorCompat(),
                    UiToolkitR.color.F0.getColorCompat()
                ),
                backgroundGradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
                borderGradientColors = intArrayOf(
                    UiToolkitR.color.M3.getColorCompat(),
                    UiToolkitR.color.I0.getColorCompat()
                ),
                borderGradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
                borderWidth = CoreR.dimen.g.getDimensionPx(),
                cornerRadius = BaaziR.dimen.d.getDimensionPx()
            )
        binding.seeAllCTA.background = createGradientDrawable(
            gradientStartColor = CoreR.color.w,
            centerColor = CoreR.color.A2,
            gradientEndColor = CoreR.color.w,
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
            cornerRadiusDp = 6f,
            strokeWidthDp = 2f,
            strokeColor = R.color.E
        )
        binding.seeAllCTA.text = CoreR.string.r3.getStringFromHelper()

        binding.spotlightBg.background =
            createGradientDrawable()

        // Both slots are styled here once per view, so each bind only changes colors and text.
        this.styleCard(binding.topScoreView.cardContainer)
        this.styleCard(binding.knockoutView.cardContainer)

    }


    /**
     * All observers use the view lifecycle owner, so they stop when the view is destroyed and are
     * registered again with the next view.
     */
    private fun setObservers() {
        viewModel.getHomeResponseData().observe(viewLifecycleOwner) { it ->
            if (filterPending && !it.filters.isEmpty()) {
                filterPending = false
                filterSheet = createFilterBottomSheet(
                    it.filters.toArrayList(), filterSheet, FilterThemes.CustomTheme(
                        intArrayOf(
                            R.color.D.getColorCompat(),
                            R.color.h.getColorCompat(),
                            CoreR.color.q0.getColorCompat(), R.color.y.getColorCompat()
                        )
                    )
                )

                filterSheet?.setTargetFragment(this@ArenaSPTListingFragment, 1111)
            }
            // Undoes the disable from the refresh listener now that fresh data has arrived.
            binding.spotlightContainerView.scrollView.isEnabled = true
            // Spotlight data wins whenever it is present, whatever the widgets contain. Without
            // it, a non-empty widget list shows HOME and an empty list shows EMPTY with the
            // server's message. The cached video nudge is passed along in all three cases.
            if (it.spotLightData == null) {
                if (it.listingPageData.widgets.isNotEmpty()) {
                    showScreen(
                        ScreenType.HOME.type,
                        it.listingPageData.widgets,
                        null,
                        null,
                        it.cachedComponent?.videoNudge?.data
                    )
                } else {
                    showScreen(
                        ScreenType.EMPTY.type,
                        it.listingPageData.widgets,
                        null,
                        it.listingPageData.emptyListMessage,
                        it.cachedComponent?.videoNudge?.data
                    )
                }
            } else {
                showScreen(
                    ScreenType.SPOTLIGHT.type,
                    listOf(),
                    it.spotLightData,
                    null,
                    it.cachedComponent?.videoNudge?.data
                )
            }
        }
        viewModel.getActivityAreaData().observe(viewLifecycleOwner) {
            setupActivityArea(it)
        }
        // The item offset is 1 exactly while the adapter shows its loader row, and 0 otherwise.
        viewModel.getLoadingData().observe(viewLifecycleOwner) {
            if (it) {
                scrollListener?.setItemOffset(1)
                adapter?.showLoader()
            } else {
                scrollListener?.setItemOffset(0)
                adapter?.hideLoader()
            }
        }
        observeUiEvents(viewModel)
        observeViewModel(viewModel)
        // EventObserver wraps one-shot events, so a new view lifecycle does not replay a breakup
        // that was already posted.
        viewModel.paymentBreakUpEvents.observe(
            viewLifecycleOwner,
            EventObserver<Bundle> {
                postBreakupEvent(it)
            }
        )
        // The pair carries the tournament id first and the format second. Knockout opens
        // ArenaDetailsActivity and every other format opens the SPT details screen, both asking
        // for a result.
        viewModel.joinedTournament.observe(viewLifecycleOwner) {
            if (it.second == TournamentFormat.KNOCKOUT.type) {
                ArenaDetailsActivity.start(requireContext(), it.first, isForResultNeeded = true)
            } else {
                ArenaSPTDetailsActivity.start(
                    requireContext(),
                    it.first,
                    isForResultNeeded = true
                )
            }

        }
        viewModel.reminderEvents.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    is ArenaPaymentViewModel.ReminderEvents.CheckAlarmPermission -> {
                        // Tries to schedule the reminder. The callback then asks the view model to
                        // show the reminder popup for the same data.
                        ArenaConstants.scheduleReminder(
                            requireContext(),
                            event.reminderData
                        ) {
                            viewModel.showReminderPopUp(event.reminderData)
                        }
                    }

                    is ArenaPaymentViewModel.ReminderEvents.HandleDialogButton -> {
                        // Receives the launcher, so a permission screen it opens reports back
                        // through onReminderPermissionResultReceived.
                        ArenaConstants.handleReminderButtonClick(
                            requireContext(),
                            resultLauncher,
                            event.btn,
                            ScrollToDialogPosition(event, this@ArenaSPTListingFragment)
                        )
                    }

                    is ArenaPaymentViewModel.ReminderEvents.ShowPopUp -> {
                        ArenaConstants.showReminderDialog(
                            event.reminderData,
                            childFragmentManager
                        )
                    }
                }
            }
        )
        // AskRegisterOverflow opens the consent popup with code 312, which onButtonClicked matches
        // to start payment. RegisteredOverflow logs and opens the format's details screen with the
        // overflow data.
        viewModel.registerOverflowEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ArenaPaymentViewModel.RegisterOverflowEvents.AskRegisterOverflow -> {
                    ArenaConstants.showOverflowPopup(
                        it.overflowData,
                        312,
                        childFragmentManager,
                        this.lifecycleScope,
                        it.tournamentType
                    )
                    val bundle = bundleOf(Pair("time_stamp", ServerTime.getServerTimeMillis()))
                    EventX.post(
                        AnalyticsEvent(
                            "GT_popup_overflow_consent",
                            bundle
                        )
                    )
                }

                is ArenaPaymentViewModel.RegisterOverflowEvents.RegisteredOverflow -> {
                    val bundle = bundleOf(Pair("time_stamp", ServerTime.getServerTimeMillis()))
                    EventX.post(
                        AnalyticsEvent(
                            "GT_popup_overflow_information",
                            bundle
                        )
                    )
                    if (it.tournamentType == TournamentFormat.KNOCKOUT.type) {
                        ArenaDetailsActivity.start(
                            requireContext(),
                            it.overflowData.tournamentId.toString(),
                            it.overflowData
                        )
                    } else {
                        ArenaSPTDetailsActivity.start(
                            requireContext(),
                            it.overflowData.tournamentId.toString(),
                            it.overflowData
                        )
                    }

                }
            }
        })
    }

    /**
     * Any unknown type falls back to the empty state. A SPOTLIGHT call with null data changes
     * nothing, not even the reset, so the previous screen stays.
     */
    private fun showScreen(
        type: Int,
        data: List<WidgetItemModel>,
        spotlightData: ArenaSpotlightResponse?,
        emptyMessage: String?,
        nudgeData: VideoNudgeData?
    ) {
        when (type) {
            ScreenType.HOME.type -> setHomeListingScreen(binding, data, nudgeData)
            ScreenType.SPOTLIGHT.type -> {
                if (spotlightData != null) {
                    bindSpotlightView(binding, spotlightData, nudgeData)
                }
            }
            ScreenType.EMPTY.type -> showEmptyState(binding, emptyMessage)
            else -> showEmptyState(binding, emptyMessage)
        }
    }

    /**
     * An empty activity bar returns early and leaves the layout as it was.
     */
    private fun setupActivityArea(activityArea: ActivityAreaModel) {
        if (activityArea.activityBar.isEmpty()) return
        binding.activityAreaLayout.apply {
            // The click handler is attached to the model before the model is handed to the layout,
            // so the bound views receive it. Through the setter: an assignment to data would write the
            // binding's public field and never bind the bar.
            setData(activityArea.apply {
                clickHandler = ActivityAreaTopBarClickHandler(
                    this@ArenaSPTListingFragment,
                    requireContext(),
                    ActivityAreaOfferModel(
                        CouponVariants.ARENA,
                        childFragmentManager
                    )
                )
            })
        }
    }

    /**
     * The fixed tag names the sheet in the child fragment manager.
     */
    private fun showPrivateTourCodeSheet() {
        SPTPrivateTourCodeBottomSheet.newInstance().show(
            childFragmentManager,
            "SPTPrivateTourCodeBottomSheet"
        )
    }

    /**
     * Opens a popup with the info's title and subtitle and a single OK button that logs its own
     * event. No request code is set on this dialog.
     */
    override fun onStandardInfoClicked(standardInfo: StandardInfo) {
        StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                title = standardInfo.title,
                subtitle = standardInfo.subtitle,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            true,
                            text = CoreR.string.c2.getStringFromHelper(),
                            type = ButtonType.OKAY.type,
                            analyticEvent = AnalyticEvent(
                                "GT_Card_i_button_popup_cta_click"
                            )
                        )
                    )
                )
            )
        )
            .show(childFragmentManager, null)
    }

    /**
     * A null deeplink is ignored; otherwise the deeplink is posted for the app to handle.
     */
    override fun onLinkClicked(deeplink: String?) {
        deeplink?.let {
            EventX.post(HandleDeeplink(context = requireContext(), deeplink = deeplink))
        }
    }

    override fun onCardClicked(tourData: ArenaCardItem) {
        openCard(tourData)
    }


    fun showContentStub() {

    }

    /**
     * Stores the filters in the view model first, so the soft reload that follows already fetches
     * with them.
     */
    private fun loadPage(filters: List<Int>) {
        viewModel.setFilters(filters)
        reloadListing()
    }

    /**
     * itemId is the request code of the dialog that was tapped. Code 312 is the overflow popup:
     * its join button reads the tournament id and type from the button bundle, and a missing type
     * falls back to knockout. Code 123432 goes straight to the view model. Code 986 is the pass
     * dialog: a deeplink button posts its link and then dismisses, and a dismiss button only
     * dismisses.
     */
    override fun onButtonClicked(itemId: Int, btn: ButtonData) {
        when (itemId) {
            312 -> {
                if (btn.type == ArenaListingDialogButtons.JoinButton.type) {
                    val tourId = btn.bundle?.getInt("overflow_tour_id")
                    val tourType = btn.bundle?.getInt("overflow_tour_type")
                    viewModel.initPayment(
                        tourId.toString(),
                        true,
                        tourType ?: TournamentFormat.KNOCKOUT.type
                    )
                }
            }

            123432 -> {
                viewModel.onButtonClicked(btn)
            }

            986 -> {
                if (btn.type == ZoPassCtaType.DEEPLINK.type) {
                    btn.deepLink?.let { deeplink ->
                        EventX.post(HandleDeeplink(deeplink = deeplink, context = requireContext()))
                    }
                    dialog?.dismiss()
                } else if (btn.type == ZoPassCtaType.DISMISS.type) {
                    dialog?.dismiss()
                }
            }
        }
    }


    /**
     * Code 121 finishes the payment only on RESULT_OK, passing the COUPON_CODE extra, which may be
     * null. Code 1111 is handled only while the fragment is visible and the result is OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            121 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val couponCode = data?.getStringExtra("COUPON_CODE")
                    viewModel.completePayment(couponCode)
                }
            }

            1111 -> {
                if (isVisible) {
                    if (resultCode == Activity.RESULT_OK) {
                        // An apply is logged only when an intent came back without the cleared
                        // flag. A null intent or a cleared flag logs a clear.
                        if (data != null && !data.getBooleanExtra("IS_FILTERED_CLEARED", false)) {
                            val bundle = bundleOf(Pair("time_stamp", ServerTime.getServerTimeMillis()))
                            EventX.post(
                                AnalyticsEvent(
                                    "GT_Tab_filter_apply",
                                    bundle
                                )
                            )
                        } else {
                            val bundle = bundleOf(Pair("time_stamp", ServerTime.getServerTimeMillis()))
                            EventX.post(
                                AnalyticsEvent(
                                    "GT_Tab_filter_clear",
                                    bundle
                                )
                            )

                        }
                        // Each filter id becomes an Int, and a null id becomes 0. For example, ids
                        // 3 and null produce [3, 0] and a filtered soft reload. Without a
                        // FILTER_RESPONSE list, nothing is reloaded.
                        data?.getParcelableArrayListExtra<Filter>("FILTER_RESPONSE")?.apply {
                            val filterIds = mutableListOf<Int>()
                            forEach {
                                filterIds.add(it.id?.toInt() ?: 0)
                            }
                            loadPage(filterIds)
                        }
                    }
                }
            }
        }
        // super runs for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registers the current activity with ArenaHomeTimer, then schedules one timer for each card
     * that meets all three conditions: currentEntries equals the knockout type, the card is
     * sponsored, and it is an SPCard. The timer gets the card's title, maxEntries and start time.
     */
    private fun scheduleHomeTimers(data: List<WidgetItemModel>) {
        ArenaHomeTimer.setActivity(requireActivity())
        data.forEach { widgetItem ->
            widgetItem.cards.forEach { card ->
                if (card.currentEntries == TournamentFormat.KNOCKOUT.type && card.isSponsored && card is SPCard) {
                    ArenaHomeTimer
                        .scheduleTour(card.title, card.maxEntries, card.timerInfo.startTime)
                }
            }
        }
    }

    /**
     * Hides all four state views and clears the see-all handler. Each screen calls this first and
     * then shows only its own views, so states from earlier responses never overlap.
     */
    private fun resetStateViews(binding: ArenaSptListingFragmentBinding) {
        with(binding) {
            spotlightContainerView.seeAllCTA.setBaseClickListener(null)
            if (spotlightContainerView.parentContainer.isVisible) {
                spotlightContainerView.parentContainer.setGone()
            }
            if (emptyView.isVisible) {
                emptyView.setGone()
            }
            if (homeListRv.isVisible) {
                homeListRv.setGone()
            }
            if (activityAreaLayout.root.isVisible)
                activityAreaLayout.root.setGone()
        }
    }


    /**
     * The activity area stays visible above the message. A null message leaves the text view
     * empty.
     */
    private fun showEmptyState(
        binding: ArenaSptListingFragmentBinding,
        emptyMessage: String?
    ) {
        resetStateViews(binding)
        binding.activityAreaLayout.root.setVisible()
        binding.emptyView.setVisible()
        binding.emptyView.text = emptyMessage
    }

    /**
     * The nudge sits above the list when present and is removed from the layout otherwise.
     */
    private fun setHomeListingScreen(
        binding: ArenaSptListingFragmentBinding,
        data: List<WidgetItemModel>,
        nudgeData: VideoNudgeData?
    ) {
        resetStateViews(binding)
        binding.activityAreaLayout.root.setVisible()
        nudgeData?.let {
            binding.videoNudge.setVisible()
            binding.videoNudge.bind(
                parentFragmentManager,
                "ARENA_SPT" ,
                it,
                this
            )
        } ?: run {
            binding.videoNudge.setGone()
        }

        binding.homeListRv.setVisible()
        // Removes the previous listener first, so repeated HOME responses keep exactly one
        // listener on the list.
        homeScrollListener?.let { binding.homeListRv.removeOnScrollListener(it) }
        homeScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is false only at the very top, so pull-to-refresh works
                // only there.
                binding.refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
            }
        }
        binding.homeListRv.addOnScrollListener(homeScrollListener!!)
        // The adapter gets the whole widget list, and timers are scheduled for the same data.
        adapter?.setItems(data)
        scheduleHomeTimers(data)
    }

    /**
     * Binds the two spotlight slots and the shared background. A response with any other number of
     * slots is handled by the guard below.
     */
    private fun bindSpotlightView(
        binding: ArenaSptListingFragmentBinding,
        spotlightData: ArenaSpotlightResponse,
        nudgeData: VideoNudgeData?
    ) {
        resetStateViews(binding)
        val spotlightView = binding.spotlightContainerView
        // A private tournament entry shows a tappable row with text and a 12 by 12 icon. Without
        // it, the row is hidden and its click handler cleared.
        if (spotlightData.privateTournamentSpotlightInfo != null) {
            spotlightView.privateTournamentContainer.apply {
                setVisible()
                setBaseClickListener {
                    onPrivateTourTapped()
                }
            }
            spotlightView.privateTournamentTv.apply {
                setVisible()
                text = spotlightData.privateTournamentSpotlightInfo.text
                loadImageDrawable(
                    spotlightData.privateTournamentSpotlightInfo.iconUrl,
                    12f,
                    12f,
                    this
                ) { drawable -> setIconDrawable(this, drawable) }
            }
        } else {
            spotlightView.privateTournamentTv.setGone()
            spotlightView.privateTournamentContainer.setGone()
            spotlightView.privateTournamentContainer.setBaseClickListener(null)
        }
        // The spotlight layout has exactly two card slots, and the code below reads
        // spCardBlocks[0] and spCardBlocks[1] without bounds checks. Any other count is logged as
        // a graceful error and the listing is hard-reloaded from page 1 once. The views have
        // already been reset above, so nothing is shown until the next response arrives; a
        // repeated bad response shows the empty state instead of reloading again.
        if (spotlightData.spCardBlocks.size != 2) {
            val graceErrorMsg = Pair("reason", "Spotlight data must have 2 widgets")
            EventX.post(
                AnalyticsEvent(
                    "Graceful_error",
                    bundleOf(
                        graceErrorMsg,
                        Pair("fragment", BaseUI.currentFragmentName()),
                        Pair("activity", BaseUI.currentActivityName() ?: "")
                    )
                )
            )
            if (spotlightReloaded) {
                showEmptyState(binding, null)
            } else {
                spotlightReloaded = true
                reloadListing(true)
            }
            return
        }
        // Cleared after a valid response, so a later bad response again gets one hard reload
        // before falling back to the empty state.
        spotlightReloaded = false
        // The activity area is hidden only in spotlight mode; the other two screens show it.
        binding.activityAreaLayout.root.setGone()
        binding.spotlightContainerView.parentContainer.setVisible()

        binding.spotlightContainerView.seeAllCTA.setBaseClickListener {
            onSeeAllClick()
        }
        // Lets updateRefreshEnabled follow the spotlight's scroll position as it changes.
        binding.spotlightContainerView.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            updateRefreshEnabled(binding)
        }

        val spotlightColor = listOf(
            UiToolkitR.color.O3.getColorCompat(),
            UiToolkitR.color.ob.getColorCompat()
        )
        // The top slot receives the nudge data and the first color pair. The container background
        // is then recolored bottom to top from the response gradient.
        bindSpotlightCard(
            spotlightView.topScoreView,
            spotlightData.spCardBlocks[0],
            nudgeData,
            spotlightColor.toIntArray()
        )
        (spotlightView.spotlightBg.background as GradientDrawable).setColors(
            Constants.toGradientColors(spotlightData.bgColorGradient.toArrayList())
        )
        (spotlightView.spotlightBg.background as GradientDrawable).orientation =
            GradientDrawable.Orientation.BOTTOM_TOP

        // The knockout slot leaves nudgeData at its default, so its nudge view is made invisible.
        bindSpotlightCard(
            spotlightView.knockoutView,
            spotlightData.spCardBlocks[1],
            gradient = listOf(UiToolkitR.color.Q5.getColorCompat(), UiToolkitR.color.K5.getColorCompat()).toIntArray()
        )

        spotlightView.seeAllCTA.text = spotlightData.ctaText
        // Each side glow takes its colors from the gradient of the block on that side.
        spotlightView.glowLeft.update(
            Constants.toGradientColors(spotlightData.spCardBlocks[0].bgGradient.toArrayList())
        )
        spotlightView.glowRight.update(
            Constants.toGradientColors(spotlightData.spCardBlocks[1].bgGradient.toArrayList())
        )
    }

    fun onPageSelected(position: Int) {

    }

    /**
     * The adapter, the pager and the view model's pagination are all reset before the fetch, so
     * old pages never mix with new ones. A hard load asks for page 1 explicitly; otherwise null is
     * passed and the view model decides.
     */
    private fun reloadListing(showHardLoad: Boolean = false) {
        adapter?.clearAll()
        scrollListener?.reset()
        viewModel.resetPagination()

        if (showHardLoad) {
            viewModel.fetchHomeData(1)
        } else {
            viewModel.fetchHomeData(null)
        }
    }


    /**
     * Runs on every resume, including the first. The fragment issues no fetch in onViewCreated, so
     * this reload is its first request.
     */
    override fun onResume() {
        super.onResume()
        EngagementNudgeHandler.getInstance()?.showNudgeIfEligible(
            NudgeScreenType.ARENA_HOME,
            this,
            viewModel
        )
        reloadListing()
    }

    /** The top bar's code icon asks for the private tournament code sheet. */
    fun onPrivateTourCodeRequested() {
        showPrivateTourCodeSheet()
    }

    /**
     * Logs the tap and then opens the same code sheet as the top bar icon.
     */
    private fun onPrivateTourTapped() {
        EventX.post(AnalyticsEvent("PT_listing_clicked"))
        showPrivateTourCodeSheet()
    }

    /**
     * See-all does not navigate anywhere: it logs and hard-reloads the listing from page 1.
     */
    private fun onSeeAllClick() {
        EventX.post(AnalyticsEvent("GT_spotlight_see_all"))
        reloadListing(true)
    }

    /**
     * The icon goes at the start of the text at its intrinsic size.
     */
    private fun setIconDrawable(text: CydenoTextView, drawable: Drawable) {
        text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Logs the popup with its source and tournament id, then shows the pass dialog. The dialog is
     * stored so onButtonClicked can dismiss it. Its request code 986 ties the CTA back to that
     * handler, and a null deeplink is logged as an empty string.
     */
    override fun onPurchaseRequested(
        tourId: String,
        zoPassInfo: ZoPassPurchaseInfo
    ) {
        val source = GlobalTabsProperties.TabType.ARENA
        EventX.post(
            AnalyticsEvent(
                "Zo_Pass_Popup_Shown", bundleOf(
                    Pair("Source", source.type),
                    Pair("tour_id", tourId),
                )
            )
        )
        dialog = StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    image = DialogImage.DialogImageUrlRes.DialogImageUrl(
                        zoPassInfo.bannerUrl
                    ),
                    isDarkBg = true
                ),
                title = zoPassInfo.title,
                subtitle = zoPassInfo.description,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            text = zoPassInfo.ctaData.text,
                            type = zoPassInfo.ctaData.type,
                            deepLink = zoPassInfo.ctaData.deeplink,
                            analyticEvent = AnalyticEvent(
                                "Zo_Pass_Popup_Cta_Clicked",
                                listOf(
                                    AnalyticEventParam("Source", source.type),
                                    AnalyticEventParam("tour_id", tourId),
                                    AnalyticEventParam(
                                        "deeplink",
                                        zoPassInfo.ctaData.deeplink ?: ""
                                    ),
                                )
                            )
                        )
                    )
                ),
                dialogRequestCode = 986
            )
        )
        dialog?.show(childFragmentManager, null)
    }

    /**
     * The format picks the screen. A single-player tournament opens SPT details, with past details
     * when the status is finished. Knockout opens ArenaDetailsActivity. Any other format does
     * nothing.
     */
    override fun onProgressUpdated(tourId: String, format: Int, status: Int) {
        if (format == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type) {
            ArenaSPTDetailsActivity.start(
                requireContext(),
                tourId,
                isPastDetails = status == TournamentStatusV2.FINISHED.tournamentStatusCode
            )
        } else if (format == TournamentFormat.KNOCKOUT.type) {
            ArenaDetailsActivity.start(requireContext(), tourId)
        }
    }

    override fun onReminderClicked(reminderModel: ReminderModel) {
        viewModel.showReminderPopUp(reminderModel)
    }

    /**
     * The home scroll listener is dropped before super. The binding is dropped after super and is
     * unusable from then on.
     */
    override fun onDestroyView() {
        homeScrollListener = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Routes on the URI's last path segment, and unknown segments are ignored. For example, a last
     * segment of arenasptdetails with tourid=5 and isPast=true opens SPT details for 5 as a past
     * tournament. The boolean parameters count as false when they are absent, "false" or "0".
     */
    override fun onUriReceived(uri: Uri?) {
        if (uri == null) return
        when (uri.lastPathSegment) {
            "mytour" -> {
                val tabId =
                    uri.getQueryParameter("tabId") ?: "MY_TOURNAMENTS"
                ArenaNavigationActivity.launch(
                    requireContext(), ArenaNavigationActivity.FragmentType.MY_TOURNAMENT,
                    bundleOf("tabId" to tabId)
                )
            }

            "arenadetails" -> {
                val tourId = uri.getQueryParameter("tourid") ?: ""
                val passCode = uri.getQueryParameter("privatecode")
                // Reminder-notification opens are logged with the tournament id before navigating.
                // A missing tourid is sent as an empty string.
                if(uri.getQueryParameter("source") == "arena_reminder_notification"){
                    EventX.post(AnalyticsEvent(
                        "GT_arena_join_reminder_notification",
                        bundleOf(
                            "tournament_id" to tourId
                        )
                    ))
                }
                ArenaDetailsActivity.start(
                    requireContext(),
                    tourId,
                    privateCode = passCode
                )
            }

            "pastarenadetails" -> {
                val tourId = uri.getQueryParameter("tourid")
                ArenaNavigationActivity.launch(
                    requireContext(),
                    ArenaNavigationActivity.FragmentType.PAST_ARENA_DETAILS,
                    bundleOf("tourid" to tourId)
                )
            }

            "arenasptdetails" -> {
                val tourId = uri.getQueryParameter("tourid") ?: ""
                val passCode = uri.getQueryParameter("privatecode")
                // Absent flags default to false, so a plain details link opens the current
                // tournament view.
                val isPast = uri.getBooleanQueryParameter("isPast", false)
                val lastGamePlayEnded =
                    uri.getBooleanQueryParameter("lastGamePlayEnded", false)
                ArenaSPTDetailsActivity.start(
                    requireContext(),
                    tourId,
                    isPastDetails = isPast,
                    lastGamePlayEnded = lastGamePlayEnded,
                    privateCode = passCode
                )
            }

            else -> {
            }
        }
    }

}
