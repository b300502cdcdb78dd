/*
 * Shows the details screen of one single-player tournament. It reads the tournament id and launch
 * options from the intent, asks ArenaDetailsSPTViewModel for details on every resume, and rebinds
 * the header card, CTA button, bottom timer and tab pager each time a result arrives. A CTA press
 * goes through handleCtaAction to the view model, which answers through observed events that start
 * payment, launch the game, open an overflow popup or leave through a deeplink. Dialog button
 * clicks come back through onButtonClicked keyed by request code, and payment results come back
 * through onActivityResult. The lifecycle callbacks keep the shared state in step: the binding,
 * the running Counter, the tab position and the progress animation flag.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AnalyticEventParam
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.ZoPassCtaType
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.Constants as UtilsConstants
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.CrashlyticsEventLogError
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupActivityEvent
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.OpenArenaActivityGame
import com.velvonix.tictokgame.utils.ProgressBarAnimHelper
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.formatAmount
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.showShortToast
import com.cydeno.arena.ArenaDetailsActionEvent
import com.cydeno.arena.Constants
import com.cydeno.arena.R
import com.cydeno.arena.activities.ArenaActivity
import com.cydeno.arena.activities.ViewPageAdapter
import com.cydeno.arena.data.ArenaRegisterOverflow
import com.cydeno.arena.data.ArenaTabs
import com.cydeno.arena.data.DetailsTab
import com.cydeno.arena.data.RegisterOverFlowTypes
import com.cydeno.arena.databinding.ActivityDetailsSptBinding
import com.cydeno.arena.databinding.ItemArenaTabViewBinding
import com.cydeno.arena.singlePlayerTournament.data.SPTCardButtonStatus
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.singlePlayerTournament.data.TournamentStatusV2
import com.cydeno.arena.singlePlayerTournament.data.TournamentType
import com.cydeno.arena.singlePlayerTournament.models.ArenaDetailsSPT
import com.cydeno.arena.singlePlayerTournament.ui.viewmodel.ArenaDetailsSPTViewModel
import com.cydeno.arena.ui.fragments.ArenaListingDialogButtons
import com.cydeno.arena.viewModels.ArenaPaymentViewModel
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.cydeno.uitoolkit.customDrawables.applyTrapezium
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.uitoolkit.utils.setSairaFont

class ArenaSPTDetailsActivity : BaseLayoutActivity(), StandardDialogListener{

    /**
     * Stops the running countdown and drops the reference. setUpBottomTimer calls this before
     * building a new Counter, so two countdowns never write to timerText at once.
     */
    private fun cancelCounter() {
        counter?.cancel()
        counter = null
    }

    /**
     * Set in onCreate and nulled in onDestroy. Every binding!! use in between assumes the activity
     * has not been destroyed yet.
     */
    var binding: ActivityDetailsSptBinding? = null
    /**
     * Index of the last selected tab. It is restored from saved state in onCreate, updated by the
     * tab listener, and written out again in onSaveInstanceState, so a recreated screen reopens on
     * the same tab.
     */
    private var tabPosition = 0
    /**
     * The one live countdown for the bottom timer, replaced on each setUpBottomTimer call.
     */
    var counter: Counter? = null

    private val viewModel: ArenaDetailsSPTViewModel by viewModels()

    /**
     * Hands the payment breakup bundle onward with requestCode 122, the same code onActivityResult
     * checks before completing payment.
     */
    private fun postBreakupEvent(bundle: Bundle?) {
        EventX.post(HandleAmountBreakupActivityEvent(this, requestCode, bundle))
    }

    /**
     * Kept so onDestroy can remove the exact listener that attachListeners added to vP.
     */
    var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Kept so setupTabs can remove its previous listener before adding a new one, because tabs are
     * rebuilt on every details result.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Paints the header card with a top-to-bottom gradient and picks one of two header texts,
     * depending on whether the screen was opened for past details.
     */
    private fun applyHeaderStyle() {
        binding!!.cardContainer.background =
            createGradientDrawable(
                startColorRes = R.color.D,
                endColorRes = R.color.h,
                strokeColorRes = com.velvonix.tictokgame.core.R.color.q0,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        if (isPastDetailsLazy) {
            binding!!.text1.text =  com.cydeno.baazi.R.string.X.getStringFromHelper()
        } else {
            binding!!.text1.text =  R.string.i.getStringFromHelper()
        }
    }

    override fun getLayoutId(): Int = R.layout.b

    override fun shouldUseBrandColors(): Boolean = true

    /**
     * Throws on first read if the intent has no tour_id. start always puts one, and onCreate reads
     * it straight away for the arrival analytics event.
     */
    private val tourId: String by lazy { intent.getStringExtra("tour_id")!! }
    /**
     * Null when not given; it is passed along with every details fetch.
     */
    private val privateCode: String? by lazy { intent.getStringExtra("private_code") }
    /**
     * Read once, in onCreate, to show an overflow message that came with the launch.
     */
    private val registerOverflow: ArenaRegisterOverflow? by lazy {
        intent.getParcelableExtra(
            "register_overflow"
        )
    }

    private val showReminder: Boolean by lazy {
        intent.getBooleanExtra(
            "show_reminder", false
        )
    }

    /**
     * Chooses the header text and is sent as IS_RESULT in the landed analytics event.
     */
    private val isPastDetailsLazy: Boolean by lazy {
        intent.getBooleanExtra(
            "is_past_details", false
        )
    }

    /**
     * Starts as the intent's LAST_GAME_PLAY_ENDED flag and becomes null after the first onResume,
     * so only that first details fetch carries the flag.
     */
    private var lastGamePlayEnded: Boolean? = null

    var viewPageAdapter: ViewPageAdapter? = null
    private val requestCode = 122

    /**
     * Created on first use. It drives the progress bar animation, which onPause and onResume pause
     * and resume until animationFinished is set.
     */
    private val progressHelper by lazy { ProgressBarAnimHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the tab index before any tab setup, so the first setupTabs call scrolls to it.
        savedInstanceState?.let {
            tabPosition = it.getInt("tab_position")
        }
        binding = getContentBinding<ActivityDetailsSptBinding>()
        // Uses the same three colours as the header card gradient in applyHeaderStyle, so the
        // window background matches the card.
        setGradientBackground(
            intArrayOf(
                R.color.D.getColorCompat(),
                R.color.h.getColorCompat(),
                com.velvonix.tictokgame.core.R.color.q0.getColorCompat()
            )
        )
        lastGamePlayEnded = intent.getBooleanExtra("LAST_GAME_PLAY_ENDED", false)
        // Header styling and observers are in place before any data arrives. The first details
        // fetch is made in onResume, which runs after onCreate.
        applyHeaderStyle()
        setupObserver()
        EventX.post(
            AnalyticsEvent(
                "GT_SPT_details_page_arrived",
                bundleOf(
                    "tournament_id" to tourId,
                    "time_stamp" to ServerTime.getServerTimeMillis()
                )
            )
        )
        attachListeners()
        // An overflow passed at launch is reported once here: a toast for TOAST, a popup with
        // request code 311 for POPUP, a logged error when the message type maps to no known value,
        // and nothing for NONE.
        registerOverflow?.let {
            val registerOverFlowType =
                RegisterOverFlowTypes.fromType(it.messageType)
            when (registerOverFlowType) {
                RegisterOverFlowTypes.TOAST -> {
                    it.bodyText?.let { it1 -> showShortToast(it1, this) }
                }

                RegisterOverFlowTypes.POPUP -> {
                    Constants.showOverflowPopup(
                        overflowType = it,
                        requestCode = 311,
                        fragmentManager = supportFragmentManager,
                        lifecycleScope = lifecycleScope
                    )
                }

                // fromType gives null for a messageType it does not know, and the raw value is put
                // into the logged message.
                null -> {
                    val registerOverFlowMessage = "Arena Overflow Register wrong message type - " + it.messageType
                    val throwable = Throwable(registerOverFlowMessage)
                    EventX.post(CrashlyticsEventLogError(throwable))
                }

                RegisterOverFlowTypes.NONE -> {}
            }
        }
    }

    private fun setupObserver() {
        observeViewModel(viewModel)
        // A deeplink action hands the link on and closes this screen.
        viewModel.getActionEvents().observe(this) {
            when (it) {
                is ArenaDetailsActionEvent.ActionDeeplink -> {
                    EventX.post(HandleDeeplink(this, it.deeplink))
                    finish()
                }
            }
        }
        // Each details result is logged with the CTA state and every timer value, then bound. This
        // runs on every fetch, including each onResume and each pull-to-refresh, so the whole
        // screen is rebound each time.
        viewModel.getApiCallResult().observe(this) {
            val spt = it.first
            val timerInfo = spt.timerInfo
            val bundle = bundleOf(
                "tournament_id" to tourId,
                "details_cta_state" to spt.button.buttonStatus,
                "tournament_status" to spt.status,
                "cta_text" to spt.button.text,
                "cta_desc" to spt.button.description,
                "START_TIME" to timerInfo?.startTime,
                "ENTRY_FREEZE_TIME" to timerInfo?.entryFreezeTime,
                "GAMEPLAY_ENTRY_FREEZE" to timerInfo?.gameplayEntryFreezeTime,
                "RESULT_GENERATION_TIME" to timerInfo?.resultGenerationTime,
                "PLAYER_REDIRECTION_TIME" to timerInfo?.playerRedirectionTime,
                "IS_RESULT" to isPastDetailsLazy,
            )
            EventX.post(AnalyticsEvent("GT_SPT_details_landed", bundle))
            bindDetails(spt)
        }
        // Breakup events are passed on with request code 122, and their outcome returns through
        // onActivityResult.
        viewModel.paymentBreakUpEvents.observe(this, EventObserver {
            postBreakupEvent(it)
        })

        // After a join, details are fetched again for the tournament id carried by the event.
        viewModel.joinedTournament.observe(this){
            viewModel.fetchSPTDetails( it.first, privateCode)
        }

        viewModel.getAssetsDownloadedEvent().observe(this,  EventObserver{
            val spt = it.second
            // The condition reduces to registered with a status other than PURCHASE. A registered
            // player at PLAY is logged and sent into playNow, while any other registered
            // non-PURCHASE status does nothing. An unregistered player, or any PURCHASE status,
            // takes the payment branch. Example: isRegistered false with status PLAY still goes to
            // initPayment.
            if(spt.isRegistered && (!spt.isRegistered || spt.button.buttonStatus != SPTCardButtonStatus.PURCHASE.buttonStatus)) {
                if(spt.isRegistered && spt.button.buttonStatus == SPTCardButtonStatus.PLAY.buttonStatus) {
                    EventX.post(
                        AnalyticsEvent(
                            "GT_SPT_details_page_playnow_CTA",
                            bundleOf(
                                "tournament_id" to tourId,
                                "tournament_game_id" to spt.gameInfo.gameId,
                                "tournament_boot_amount" to spt.amountInfo.amount,
                                "cta_text" to spt.button.text,
                                "time_stamp" to ServerTime.getServerTimeMillis(),
                            )
                        )
                    )

                    EventX.post(
                        AnalyticsEvent(
                            "GT_SPT_details_page_auto_redirection_api_called",
                            bundleOf(
                                "tournament_id" to tourId,
                                "tournament_game_id" to spt.gameInfo.gameId,
                                "tournament_boot_amount" to spt.amountInfo.amount,
                                "time_stamp" to ServerTime.getServerTimeMillis(),
                            )
                        )
                    )
                    // playNow answers through getPlayNowEvent, observed below, which opens the
                    // game.
                    viewModel.playNow(tourId, spt)
                }
            } else {
                EventX.post(
                    AnalyticsEvent(
                        "GT_SPT_details_page_register_CTA",
                        bundleOf(
                            "tournament_id" to tourId,
                            "tournament_game_id" to spt.gameInfo.gameId,
                            "tournament_boot_amount" to spt.amountInfo.amount,
                            "cta_text" to spt.button.text,
                            "time_stamp" to ServerTime.getServerTimeMillis(),
                        )
                    )
                )
                // Payment starts for this screen's tour id. Its later steps arrive through the
                // breakup and overflow observers.
                viewModel.initPayment( tourId)
            }
        })

        // A successful playNow opens the game with arguments built from the tour id, game image
        // and format. isResume defaults to false when absent, and the passed callback finishes
        // this screen.
        viewModel.getPlayNowEvent().observe(this, EventObserver {
            val spt = it.first
            EventX.post(
                AnalyticsEvent(
                    "GT_SPT_details_page_auto_redirection_success",
                    bundleOf(
                        "tournament_id" to tourId,
                        "tournament_game_id" to spt.gameInfo.gameId,
                        "tournament_boot_amount" to spt.amountInfo.amount,
                        "time_stamp" to ServerTime.getServerTimeMillis()
                    )
                )
            )

            EventX.post(
                OpenArenaActivityGame(
                    this,
                    spt.gameInfo.gameId,
                    ArenaActivity.buildArguments(
                        tourId,
                        spt.cardInfo.gameImageUrl,
                        spt.tournamentFormat
                    ),
                    it.second.isResume ?: false,
                    spt.gameInfo.chatInfo,
                    { finish() }
                )
            )
        })

        // Overflow events from the payment flow: asking shows a popup whose buttons
        // onButtonClicked handles, and a finished overflow registration moves to that tournament's
        // details.
        viewModel.registerOverflowEvents.observe(this, EventObserver {
            when (it) {
                is ArenaPaymentViewModel.RegisterOverflowEvents.AskRegisterOverflow -> {
                    // 312 identifies the overflow popup opened from the payment flow
                    Constants.showOverflowPopup(
                        overflowType = it.overflowData,
                        requestCode = 312,
                        fragmentManager = supportFragmentManager,
                        lifecycleScope = lifecycleScope,
                        tournamentType = it.tournamentType
                    )
                }

                is ArenaPaymentViewModel.RegisterOverflowEvents.RegisteredOverflow -> {
                    // Opens a details screen for the overflow tournament and then closes this one,
                    // so the current screen is replaced rather than stacked under the new one.
                    start(
                        this,
                        it.overflowData.tournamentId.toString(),
                        it.overflowData,
                    )
                    finish()
                }
            }
        })
    }

    private fun attachListeners() {
        binding!!.apply {
            backButton.setCydenoClickListener {
                onBackPressed()
            }
            // The spinner is cleared at once instead of when the fetch ends. Fresh data shows up
            // later through the api result observer.
            swipeRefresh.setOnRefreshListener {
                viewModel.fetchSPTDetails(tourId, privateCode)
                swipeRefresh.isRefreshing = false
            }
            // Extends the TabLayout page listener so the tab strip still follows swipes while
            // pull-to-refresh is also toggled.
            val listener = object : TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout) {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // Pull-to-refresh is only allowed while the pager is idle
                    swipeRefresh.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
                }
            }
            pageChangeListener = listener
            vP.addOnPageChangeListener(listener)
        }
    }

    /**
     * Rebuilds the tab strip and pager from the server's tab list on every details result. The
     * fragment adapter is recreated each time. Custom tab views and styles are applied after
     * setupWithViewPager, because that call repopulates the tabs from the adapter's titles.
     */
    private fun setupTabs(tabData: List<ArenaTabs>, isRegistered: Boolean) {
        binding!!.apply {
            tabLayout.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(com.cydeno.uitoolkit.R.color.qb.getColorCompat(), R.color.y.getColorCompat())
            )
            // The jump is handed to postWhenStarted instead of being made directly, and the
            // adapter for vP is only assigned further down in this method.
            scrollToTabWhenReady(tabPosition)

            // Removing the previous listener keeps one listener on the tab strip, so each
            // selection logs one analytics event even after many rebinds.
            tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        // Event keys are looked up one-based: the tab at position 0 uses type 1,
                        // and position 2 uses type 3.
                        val eventKey = DetailsTab.getEventForType(tab.position + 1)
                        val bundle = Bundle().apply {
                            putString("tournament_id", tourId)
                            putLong("time_stamp", ServerTime.getServerTimeMillis())
                        }
                        EventX.post(AnalyticsEvent(eventKey, bundle))

                        // Selection also stores the index that onSaveInstanceState writes out.
                        tabPosition = tab.position
                        styleTab(tab.position, tab.isSelected)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let {
                        styleTab(tab.position, tab.isSelected)
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(tabSelectedListener!!)

            // Each tab id becomes a fragment created for this tour, fixed to the single-player
            // format and to the current registration state, and paired with its title for the
            // adapter.
            val tabs = tabData.map {
                DetailsTab.createFragment(
                    it.id, tourId,
                    isRegistered,
                    TournamentFormat.SINGLE_PLAYER_TOURNAMENT,
                ) to it.title
            }

            viewPageAdapter = ViewPageAdapter(supportFragmentManager)
            viewPageAdapter?.tabs = tabs
            vP.adapter = viewPageAdapter
            tabLayout.setupWithViewPager(vP)


            // The tab count comes from the adapter built from tabData, so each index here has a
            // matching tabData entry.
            repeat(tabLayout.tabCount) { index ->
                val tab = tabLayout.getTabAt(index)
                tab?.setCustomView(createTabView(tabData[index]))
            }
            // The first tab is drawn as selected at first. Later selections, including the posted
            // jump to tabPosition, are restyled by the listener above.
            tabData.forEachIndexed { index, _ ->
                styleTab(index, index == 0)
            }

            divider.background = TrapeziumNotchDrawable(
                angle = 70f,
                strokeWidth = com.velvonix.tictokgame.core.R.dimen.I.getDimensionPx(),
                shapeHeight = R.dimen.k.getDimensionPx(),
                drawableHeight = com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx(),
                notchDepth = R.dimen.q.getDimensionPx(),
                shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(com.velvonix.tictokgame.core.R.dimen.E.getDimensionPx()),
                trapeziumPathGradientColor = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.N.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.s2.getColorCompat()
                ),
                colorsGradient = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.V.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.W.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.E1.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.W.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.V.getColorCompat()
                ),
                backgroundGradient = intArrayOf(
                    R.color.D.getColorCompat(),
                    R.color.h.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.q0.getColorCompat(),
                    R.color.y.getColorCompat()
                ),
                flipped = false,
                cornerRadius = com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx(),
                shapeTopColors = intArrayOf(
                    R.color.c.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.w.getColorCompat()
                )
            )
        }
    }

    private fun scrollToTabWhenReady(i: Int) {
        binding!!.vP.postWhenStarted(lifecycle) {
            binding!!.vP.setCurrentItem(i, false)
        }
    }

    /**
     * Looks up the text view inside a tab's custom view and switches its weight, pixel size and
     * colour. It returns quietly when the tab or its custom view is missing, which is the case
     * before createTabView has been applied.
     */
    private fun styleTab(index: Int, selected: Boolean) {
        val tabView = binding!!.tabLayout.getTabAt(index)?.customView ?: return
        val iconView = tabView.findViewById<CydenoTextView>(R.id.c)!!

        if (selected) {
            iconView.setSairaFont(TextWeight.BOLD)
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.h.getDimensionPx())
            iconView.setTextColor(R.color.E.getColorCompat())
        } else {
            iconView.setSairaFont(TextWeight.MEDIUM)
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.g.getDimensionPx())
            iconView.setTextColor(R.color.H.getColorCompat())
        }
    }

    /**
     * Inflates a tab view without a parent, so its layout params are set by hand to wrap content.
     */
    private fun createTabView(tab: ArenaTabs): View {
        val tabBinding = DataBindingUtil.inflate<ItemArenaTabViewBinding>(
            LayoutInflater.from(this),
            R.layout.A,
            null,
            false
        )
        tabBinding.tvTabName.text = tab.title
        tabBinding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return tabBinding.root
    }

    /**
     * Binds the multi-entry card only when timerInfo is present. With null timer info nothing on
     * the card changes, including the CTA text and the timer.
     */
    private fun bindMultiEntryCard(spt: ArenaDetailsSPT) {
        spt.timerInfo?.run {
            val timerInfo = this
            binding!!.grpMultiEntryCardView.setVisible()
            binding!!.singleEntryCard.root.setInvisible()
            loadImageWithListener(binding!!.cardBg, spt.cardInfo.cardBgUrl)
            loadImageWithListener(binding!!.gameImage, spt.cardInfo.gameImageUrl)
            binding!!.text2.text = spt.cardInfo.prizeInfo.prizeValue
            binding!!.text3.text = spt.cardInfo.prizeInfo.prizeLabel

            binding!!.text9.text = spt.cardInfo.statsInfo.statsValue
            binding!!.text10.text = spt.cardInfo.statsInfo.statsLabel
            binding!!.text4.text = com.cydeno.arena.R.string.P.getStringFromHelper()
            // Times are in milliseconds, since setUpBottomTimer compares them with server millis.
            // The date helper is given seconds after division by 1000, while the clock helper
            // takes the raw value; for example, 90000 becomes 90 for the date.
            binding!!.text5.text = com.cydeno.arena.R.string.Q.getStringFromHelper(
                TimeUtils.formatDateDayMonth(timerInfo.entryFreezeTime/1000).orEmpty(),
                TimeUtils.formatClockTime(timerInfo.entryFreezeTime)
            )

            binding!!.text6.text = com.cydeno.arena.R.string.R.getStringFromHelper()
            binding!!.text7.text = com.cydeno.arena.R.string.Q.getStringFromHelper(
                TimeUtils.formatDateDayMonth(timerInfo.resultGenerationTime/1000).orEmpty(),
                TimeUtils.formatClockTime(timerInfo.resultGenerationTime)
            )

            // CTA text rules: a free entry still at PURCHASE shows the button text in freeAmount
            // and the amount text on the button. A registered player at PLAY gets the button text,
            // or a fallback string when it is empty. Everyone else gets the button text, or a
            // fallback string followed by the formatted amount.
            if(spt.amountInfo.isFreeEntry == true && spt.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus) {
                binding!!.freeAmount.setVisible()
                binding!!.freeAmount.text = spt.button.text
                binding!!.text11.text = spt.amountInfo.amountText
            } else {
                binding!!.freeAmount.setGone()
                if (spt.isRegistered && spt.button.buttonStatus == SPTCardButtonStatus.PLAY.buttonStatus) {
                    binding!!.text11.text = if (spt.button.text.isNullOrEmpty()) {
                        com.velvonix.tictokgame.core.R.string.L4.getStringFromHelper()
                    } else spt.button.text
                } else {
                    binding!!.text11.text = if (spt.button.text.isNullOrEmpty()) {
                        R.string.s.getStringFromHelper() + " " + formatAmount(spt.amountInfo.amount, true)
                    } else spt.button.text
                }
            }
            // A finished tournament swaps the timer for the finished CTA; any other status starts
            // the countdown.
            if (spt.status == TournamentStatusV2.FINISHED.tournamentStatusCode) {
                showFinishedCta(spt.button.text)
            } else {
                setUpBottomTimer(spt)
            }

        }

    }

    /**
     * Binds the single-entry card. Unlike the multi-entry card, it never starts the bottom
     * countdown, because timerText is hidden in both branches below.
     */
    private fun bindSingleEntryCard(spt: ArenaDetailsSPT) {
        binding!!.apply {
            grpMultiEntryCardView.setInvisible()
            singleEntryCard.root.setVisible()
            loadImageWithListener(cardBg, spt.cardInfo.cardBgUrl)

            loadImageWithListener(singleEntryCard.gameImage, spt.cardInfo.gameImageUrl)

            singleEntryCard.primaryText.text = spt.cardInfo.prizeInfo.prizeValue
            singleEntryCard.secondaryText.text = spt.cardInfo.prizeInfo.prizeLabel

            singleEntryCard.statText.text = spt.cardInfo.statsInfo.statsLabel

            singleEntryCard.vParticipantsInfoBg.applyTrapezium(
                angle = 60f,
                inset = com.cydeno.baazi.R.dimen.d.getDimensionPx().toFloat(),
                strokeWidth = com.velvonix.tictokgame.core.R.dimen.d.getDimensionPx().toFloat(),
                shapePathGradientColor = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.M.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.M.getColorCompat()
                ),
                backgroundGradient = intArrayOf(
                    com.velvonix.tictokgame.core.R.color.M.getColorCompat(),
                    com.velvonix.tictokgame.core.R.color.M.getColorCompat()
                ),
                isShapeGradientHorizontal = true,
                isBackgroundGradientHorizontal = true
            )

            // Same CTA text rules as in bindMultiEntryCard.
            if(spt.amountInfo.isFreeEntry == true && spt.button.buttonStatus == SPTCardButtonStatus.PURCHASE.buttonStatus) {
                freeAmount.setVisible()
                freeAmount.text = spt.button.text
                text11.text = spt.amountInfo.amountText
            } else {
                freeAmount.setGone()
                if (spt.isRegistered && spt.button.buttonStatus == SPTCardButtonStatus.PLAY.buttonStatus) {
                    text11.text = if (spt.button.text.isNullOrEmpty()) {
                        com.velvonix.tictokgame.core.R.string.L4.getStringFromHelper()
                    } else spt.button.text
                } else {
                    text11.text = if (spt.button.text.isNullOrEmpty()) {
                        R.string.s.getStringFromHelper() + " " + formatAmount(spt.amountInfo.amount, true)
                    } else spt.button.text
                }
            }

            // Only REDIRECT_TO_LISTING shows a description. It falls back to a string resource
            // when the description is null, and an empty description is shown as it is.
            if(spt.button.buttonStatus == SPTCardButtonStatus.REDIRECT_TO_LISTING.buttonStatus) {
                bottomDesc.text = spt.button.description ?: com.cydeno.baazi.R.string.Y.getStringFromHelper()
                timerText.setGone()
                bottomDesc.setVisible()
                bgBtnDescription.setVisible()
            } else {
                bgBtnDescription.setInvisible()
                timerText.setGone()
                bottomDesc.setGone()
            }

            // When a redirection time is present, the CTA action runs at once on every bind,
            // without waiting for a countdown.
            if(spt.timerInfo?.playerRedirectionTime != null) {
                handleCtaAction(spt)
            }
            // A total winnings value switches the card to its winnings layout, with a different
            // image size, different text sizes and the winnings strip shown. The else branch
            // restores the other sizes and hides the strip, so rebinding with or without winnings
            // leaves the card consistent.
            if(spt.cardInfo.totalWinnings != null) {
                val params = singleEntryCard.gameImage.layoutParams as ViewGroup.LayoutParams
                params.width = com.velvonix.tictokgame.core.R.dimen.F0.getDimensionPx().toInt()
                params.height = com.velvonix.tictokgame.core.R.dimen.z0.getDimensionPx().toInt()
                singleEntryCard.gameImage.layoutParams = params

                singleEntryCard.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.R.getDimensionPx().toFloat())
                singleEntryCard.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.h.getDimensionPx().toFloat())

                singleEntryCard.tvTotalWinnings.setVisible()
                singleEntryCard.totalWinningsBgStrip.setVisible()
                singleEntryCard.totalWinningsBg.setVisible()
                singleEntryCard.totalWinningsBg.background = TrapeziumNotchDrawable(
                    angle = 50f,
                    strokeWidth = com.velvonix.tictokgame.core.R.dimen.H0.getDimensionPx().toFloat(),
                    shapeHeight = com.velvonix.tictokgame.core.R.dimen.H0.getDimensionPx().toFloat(),
                    drawableHeight = com.velvonix.tictokgame.core.R.dimen.g.getDimensionPx().toFloat(),
                    notchDepth = com.velvonix.tictokgame.core.R.dimen.U.getDimensionPx().toFloat(),
                    shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(com.velvonix.tictokgame.core.R.dimen.Y.getDimensionPx().toFloat()),
                    trapeziumPathGradientColor = intArrayOf(com.cydeno.uitoolkit.R.color.L2.getColorCompat(), com.cydeno.uitoolkit.R.color.E6.getColorCompat()),
                    colorsGradient = intArrayOf(com.cydeno.uitoolkit.R.color.L2.getColorCompat()),
                    backgroundGradient = intArrayOf(com.cydeno.uitoolkit.R.color.v6.getColorCompat(), com.cydeno.uitoolkit.R.color.v6.getColorCompat(), com.cydeno.uitoolkit.R.color.v6.getColorCompat()),
                    flipped = false
                )
                singleEntryCard.tvTotalWinnings.text = spt.cardInfo.totalWinnings
            } else {
                singleEntryCard.tvTotalWinnings.setGone()
                singleEntryCard.totalWinningsBgStrip.setGone()
                singleEntryCard.totalWinningsBg.setGone()

                val params = singleEntryCard.gameImage.layoutParams as ViewGroup.LayoutParams
                params.width = com.velvonix.tictokgame.core.R.dimen.K0.getDimensionPx().toInt()
                params.height = com.velvonix.tictokgame.core.R.dimen.G0.getDimensionPx().toInt()
                singleEntryCard.gameImage.layoutParams = params

                singleEntryCard.secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.d0.getDimensionPx().toFloat())
                singleEntryCard.primaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, com.velvonix.tictokgame.core.R.dimen.r.getDimensionPx().toFloat())
            }
        }
    }

    /**
     * Picks the moment the bottom countdown runs to and starts a Counter on timerText. For a
     * registered player the order is: the redirection time if set; else entry freeze while still
     * ahead; else gameplay entry freeze while ahead and the CTA is PLAY; else result generation.
     * An unregistered player always counts to entry freeze. Example: registered, no redirection
     * time, now 6000, entry freeze 5000, gameplay freeze 9000 and status PLAY give 9000, a diff of
     * 3000.
     */
    internal fun setUpBottomTimer(spt: ArenaDetailsSPT) {
        val timerInfo = spt.timerInfo ?: return
        val endTime = if (spt.isRegistered) {
            if (timerInfo.playerRedirectionTime != null) {
                binding!!.bottomDesc.applyFont(Font.SAIRA_REGULAR)
                binding!!.bottomDesc.setTextColor(com.cydeno.uitoolkit.R.color.Ua.getColorCompat())
                // The progress bar runs for the time left until redirection, and a time already
                // passed hides the bar instead.
                var diff = timerInfo.playerRedirectionTime!! - ServerTime.getServerTimeMillis()
                if (diff > 0L) {
                    startProgressAnimation(diff)
                } else {
                    binding!!.progressBar.setInvisible()
                }
                timerInfo.playerRedirectionTime!!
            } else if (ServerTime.getServerTimeMillis() < timerInfo.entryFreezeTime) {
                timerInfo.entryFreezeTime
            } else if ((ServerTime.getServerTimeMillis() < timerInfo.gameplayEntryFreezeTime) && spt.button.buttonStatus == SPTCardButtonStatus.PLAY.buttonStatus) {

                timerInfo.gameplayEntryFreezeTime
            } else {
                timerInfo.resultGenerationTime
            }
        } else {
            timerInfo.entryFreezeTime
        }
        updateBottomDesc(spt)
        val diff = endTime - ServerTime.getServerTimeMillis()

        if (counter != null) cancelCounter()
        counter = Counter.Builder(diff)
            .setTextView(
                binding!!.timerText
            ).setLifecycle(lifecycle)
            .setFinishListener(object : Counter.CounterFinishListener {
                override fun onFinish() {
                    // When the redirection countdown ends, the CTA is triggered automatically
                    if (timerInfo.playerRedirectionTime != null) {
                        handleCtaAction(spt)
                    }
                }
            })
            .build()
        counter?.start()
    }

    /**
     * Sets bottomDesc from a fallback chain only when the button has no description. The chain
     * covers: registered with a redirection time, registered after entry freeze, registered before
     * entry freeze, and unregistered, where the formatted amount is passed as an argument.
     */
    private fun updateBottomDesc(spt: ArenaDetailsSPT) {
        val timerInfo = spt.timerInfo ?: return
        binding!!.bottomDesc.apply {
            text = if (spt.button.description.isNullOrEmpty()) {
                if (spt.isRegistered) {
                    if (timerInfo.playerRedirectionTime != null) {
                        R.string.o.getStringFromHelper()

                    } else if (timerInfo.entryFreezeTime < ServerTime.getServerTimeMillis()) {
                        R.string.m0.getStringFromHelper()

                    } else {
                        R.string.q0.getStringFromHelper()

                    }
                } else {
                    R.string.m0.getStringFromHelper(
                        formatAmount(spt.amountInfo.amount)
                    )
                }
            } else spt.button.description
        }
    }

    /**
     * Holds the Zo Pass dialog so onButtonClicked can dismiss it for request code 987.
     */
    private var dialog: StandardDialog? = null

    /**
     * Logs that the Zo Pass popup was shown, then builds a one-button dialog whose button carries
     * its own click event. An absent deeplink is logged as an empty string.
     */
    private fun showZoPassDialog(tournamentId: String, zoPassInfo: ZoPassPurchaseInfo) {
        val source = GlobalTabsProperties.TabType.ARENA
        EventX.post(
            AnalyticsEvent(
                "Zo_Pass_Popup_Shown",
                bundleOf(
                    "Source" to source.type,
                    "tour_id" to tournamentId
                )
            )
        )
        val ctaClickedEvent = AnalyticEvent(
            "Zo_Pass_Popup_Cta_Clicked",
            listOf(
                AnalyticEventParam("Source", source.type),
                AnalyticEventParam("tour_id", tournamentId),
                AnalyticEventParam("deeplink", zoPassInfo.ctaData.deeplink ?: "")
            )
        )
        dialog = StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                dialogImageInfo = DialogImageInfo.IconDefaultBg(
                    DialogImage.DialogImageUrlRes.DialogImageUrl(zoPassInfo.bannerUrl),
                    true
                ),
                title = zoPassInfo.title,
                subtitle = zoPassInfo.description,
                // 987 identifies the Zo Pass dialog in onDialogButtonClicked
                dialogRequestCode = 987,
                dialogButtons = DialogButtons.VerticalDialogButtons(
                    listOf(
                        ButtonData(
                            text = zoPassInfo.ctaData.text,
                            type = zoPassInfo.ctaData.type,
                            deepLink = zoPassInfo.ctaData.deeplink,
                            analyticEvent = ctaClickedEvent
                        )
                    )
                )
            )
        )
        dialog?.show(supportFragmentManager, null)
    }

    /**
     * Routes a CTA press. REDIRECT_TO_LISTING logs an event and leaves for the arena listing.
     * Otherwise canPlayGame must pass before the view model handles the click, and a failed check
     * ends this method with nothing else done. It is called from button clicks, from the counter's
     * finish and from single-entry binds.
     */
    internal fun handleCtaAction(spt: ArenaDetailsSPT) {
        if (spt.button.buttonStatus == SPTCardButtonStatus.REDIRECT_TO_LISTING.buttonStatus) {
            EventX.post(
                AnalyticsEvent(
                    "GT_SPT_details_page_gameplay_closed_CTA",
                    bundleOf(
                        "tournament_id" to tourId,
                        "tournament_game_id" to spt.gameInfo.gameId,
                        "tournament_boot_amount" to spt.amountInfo.amount,
                        "time_stamp" to ServerTime.getServerTimeMillis()
                    )
                )
            )
            openArenaListing()
            return
        }
        if (!canPlayGame(
                this,
                BaseGameInfo(GameFormat.ARENA, spt.amountInfo.amount, spt.gameInfo.gameId),
                null,
                null
            )
        ) {
            return
        }
        viewModel.onCtaClicked(spt, supportFragmentManager)
    }

    /**
     * Builds the arena listing deeplink from the app's base url and closes this screen.
     */
    internal fun openArenaListing() {
        EventX.post(HandleDeeplink(this, AppLinksUtils.baseUrl + "arena"))
        finish()
    }

    /**
     * Shows the lock icon, loaded from the given url or taken from a bundled drawable when the url
     * is null. Otherwise the lock icon is hidden.
     */
    private fun setCtaLock(showLock: Boolean, iconUrl: String?) {
        if (showLock) {
            val lockView = binding!!.ivCtaLock
            if (iconUrl != null) {
                loadImageWithListener(lockView, iconUrl)
            } else {
                lockView.setImageResource(com.velvonix.tictokgame.core.R.drawable.t0)
            }
            lockView.setVisible()
        } else {
            binding!!.ivCtaLock.setGone()
        }
    }

    /**
     * Dispatches dialog buttons by request code: 312 is the payment-flow overflow popup and 987 is
     * Zo Pass. Buttons from the launch popup opened with 311 match neither case and do nothing
     * here.
     */
    override fun onButtonClicked(requestCode: Int, btn: ButtonData) {
        when (requestCode) {
            312 -> {
                if (btn.type == ArenaListingDialogButtons.JoinButton.type) {
                    // This local tourId is the overflow tournament from the button bundle, not the
                    // screen's own. Payment starts for it with the second argument set to true.
                    val tourId = btn.bundle?.getInt("overflow_tour_id")
                    viewModel.initPayment( tourId.toString(), true)


                } else if (btn.type == ArenaListingDialogButtons.CancelButton.type) {
                    finish()
                }
            }
            987 -> {
                when(btn.type) {
                    ZoPassCtaType.DEEPLINK.type -> {
                        btn.deepLink?.let {
                            EventX.post(HandleDeeplink(this, it))
                        }
                        dialog?.dismiss()
                    }
                    ZoPassCtaType.DISMISS.type -> {
                        dialog?.dismiss()
                    }
                }
            }
        }
    }

    override fun onDialogDismissed(requestCode: Int) {

       }

    fun onRetryClicked() {

       }

    /**
     * Set when the progress bar animation ends. After that, onPause and onResume leave the helper
     * alone.
     */
    var animationFinished = false

    /**
     * Only a successful result for requestCode 122 completes payment. The coupon code is null when
     * the result carries none.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val couponCode = data?.getStringExtra("COUPON_CODE")
            viewModel.completePayment(couponCode)
        }
    }

    /**
     * attachListeners sets pageChangeListener in every onCreate, so the early return does not skip
     * the cleanup after a normal start. LiveData also drops observers of a destroyed owner on its
     * own.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding!!.vP.adapter = null
        val listener = pageChangeListener ?: return
        binding!!.vP.removeOnPageChangeListener(listener)
        binding = null
        viewPageAdapter = null
        viewModel.getApiCallResult().removeObservers(this)
        viewModel.paymentBreakUpEvents.removeObservers(this)
        viewModel.joinedTournament.removeObservers(this)
        viewModel.getAssetsDownloadedEvent().removeObservers(this)
        viewModel.getPlayNowEvent().removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        if (!animationFinished) {
            progressHelper.pauseAnimation()
        }
    }


    /**
     * Resumes the animation, then fetches details on every resume. That fetch is what rebinds the
     * screen after returning from a game or from payment.
     */
    override fun onResume() {
        super.onResume()
        if (!animationFinished) {
            progressHelper.resumeAnimation()
        }
        viewModel.fetchSPTDetails(tourId, privateCode, lastGamePlayEnded)
        // Clearing the flag after the first fetch makes later resumes pass null.
        if(lastGamePlayEnded != null) {
            lastGamePlayEnded = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("tab_position", tabPosition)
    }

    /**
     * Chooses the card by tournament type, then restyles the CTA, rebuilds the tabs and rewires
     * the click handlers so they capture this latest result.
     */
    private fun bindDetails(spt: ArenaDetailsSPT) {
        if(spt.type == TournamentType.SINGLE_ENTRY_SPT.type) {
            bindSingleEntryCard(spt)
        } else {
            bindMultiEntryCard(spt)
        }


        binding!!.apply {
            bgWorkButton.background = GradientBorderDrawable(
                backgroundGradientColors = UtilsConstants.toGradientColors(spt.button.gradientColors),
                backgroundGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderGradientColors = UtilsConstants.toGradientColors(spt.button.borderColors),
                borderGradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP,
                borderWidth = com.velvonix.tictokgame.core.R.dimen.Q.getDimensionPx().toFloat(),
                cornerRadius = com.cydeno.baazi.R.dimen.d.getDimensionPx().toFloat()
            )
            view3.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    com.cydeno.uitoolkit.R.color.p5.getColorCompat(), com.cydeno.uitoolkit.R.color.b9.getColorCompat(), com.cydeno.uitoolkit.R.color.h3.getColorCompat()
                )
            )
            view1.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    com.cydeno.uitoolkit.R.color.aa.getColorCompat(), com.cydeno.uitoolkit.R.color.la.getColorCompat(), com.cydeno.uitoolkit.R.color.G7.getColorCompat(),
                )
            )
            if (spt.button.buttonStatus == SPTCardButtonStatus.LOCKED.buttonStatus) {
                bgBtnDescription.setBackgroundColor(com.velvonix.tictokgame.core.R.color.M2.getColorCompat())
            } else {
                bgBtnDescription.setBackgroundColor(com.cydeno.uitoolkit.R.color.H3.getColorCompat())
            }

            setupTabs(spt.tabs, spt.isRegistered)

            // progressBar and bgWorkButton share one handler. Zo Pass info, when present, takes
            // priority over the normal CTA action whatever the button status.
            listOf(
                progressBar,
                bgWorkButton
            ).forEach { view ->
                view.setCydenoClickListener {
                    if(spt.zoPassPurchaseInfo != null) {
                        showZoPassDialog(
                            tourId,
                            spt.zoPassPurchaseInfo
                        )
                    } else {
                        handleCtaAction(spt)
                    }
                }
            }
            // The lock shows only for UNLOCK_ZO_PASS when Zo Pass info is present.
            setCtaLock(spt.button.buttonStatus == SPTCardButtonStatus.UNLOCK_ZO_PASS.buttonStatus && spt.zoPassPurchaseInfo != null, spt.button.iconUrl)
        }

    }

    /**
     * Replaces the button background with the animated progress bar. Its duration is the time left
     * until redirection, computed from the same redirection time as the bottom counter, so both
     * end at about the same moment.
     */
    private fun startProgressAnimation(diff: Long) {
        binding!!.apply {
            progressBar.setVisible()
            bgWorkButton.background = null
            AnimUtils.fadeTo(bgWorkButton)
            progressHelper.startAnimation(
                progressBar,
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animationFinished = true
                    }
                },
                animDuration = diff
            )
        }
    }

    /**
     * Shows the given text, or a fallback when it is empty, on the CTA, and hides the description
     * strip, the bottom text and the timer.
     */
    internal fun showFinishedCta(votingText: String?) {
        binding!!.text11.text = if (votingText.isNullOrEmpty()) {
            R.string.E.getStringFromHelper()
        } else votingText
        binding!!.bgBtnDescription.setGone()
        binding!!.bottomDesc.setGone()
        binding!!.timerText.setGone()
    }

    companion object {
        /**
         * Packs every launch option as an intent extra under the keys that the lazy properties
         * above read back. Only tourId is required, and the other options have defaults.
         */
        fun start(
            context: Context,
            tourId: String,
            overflow: ArenaRegisterOverflow? = null,
            showReminder: Boolean = false,
            isPastDetails: Boolean = false,
            lastGamePlayEnded: Boolean = false,
            privateCode: String? = null,
            isForResultNeeded: Boolean = false,
            fromHome: Boolean = false
        ) {
            with(context) {
                // A caller that wants the result back starts it for a result when it is an
                // activity; any other context starts it plainly.
                val startIt: (Intent) -> Unit =
                    if (isForResultNeeded && this is android.app.Activity) {
                        { (this as android.app.Activity).startActivityForResult(it, DETAILS_REQUEST_CODE) }
                    } else {
                        { startActivity(it) }
                    }
                startIt(
                    Intent(
                        this,
                        ArenaSPTDetailsActivity::class.java
                    ).putExtra("tour_id", tourId)
                        .putExtra("private_code", privateCode).putExtra(
                        "register_overflow",
                            overflow
                        ).putExtra(
                        "show_reminder",
                        showReminder
                    ).putExtra(
                        "is_past_details",
                        isPastDetails
                    ).putExtra(
                        "LAST_GAME_PLAY_ENDED",
                        lastGamePlayEnded
                    ).putExtra("from_home", fromHome)
                )
            }
        }

        /** The request code of a details screen started for a result. */
        const val DETAILS_REQUEST_CODE = 1062
    }
}
