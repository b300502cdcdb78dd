/*
 * Shows a paged, filterable list of team-battle tournaments and handles joining, paying for and
 * opening them. Setup runs from onViewCreated: it builds the adapter and inflates the header and
 * footer off the main thread. Only once the header is bound does it register the view-model
 * observers, which then fill the list, header widgets, payment breakup and navigation. A tap goes
 * through onTeamClicked, which either opens a code sheet, asks for a payment breakup, starts the
 * tournament directly or asks the server to join. The payment result comes back through the
 * activity-result launcher or onActivityResult, and the view model's completion event calls
 * navigateToTournament. The tapped item is kept in selectedItem, which survives recreation, and a
 * deep link waits in pendingDeepLink until tournament themes have been saved.
 */
package com.cydeno.gt.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.AnalyticEvent
import com.velvonix.tictokgame.AnalyticEventParam
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.GlobalTabsProperties
import com.velvonix.tictokgame.core.BaseAdapter
import com.velvonix.tictokgame.core.BaseRecyclerViewFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ActivityAreaModel
import com.velvonix.tictokgame.data.model.ActivityAreaOfferModel
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.Carousel
import com.velvonix.tictokgame.data.model.ConfettiData
import com.velvonix.tictokgame.data.model.CouponVariants
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.data.model.DialogImage
import com.velvonix.tictokgame.data.model.DialogImageInfo
import com.velvonix.tictokgame.data.model.Filter
import com.velvonix.tictokgame.data.model.FilterDataList
import com.velvonix.tictokgame.data.model.StandardDialogListener
import com.velvonix.tictokgame.data.model.ZoPassCtaType
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.fragments.FilterBottomSheet
import com.velvonix.tictokgame.fragments.FilterThemes
import com.velvonix.tictokgame.fragments.newInstance
import com.velvonix.tictokgame.fragments.paymentBreakUp.PaymentBreakupVariants
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.userEducation.GenericUserEducationOverlay
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.HandleAmountBreakupEvent
import com.velvonix.tictokgame.utils.HandleDeeplink
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.StartWebView
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createImageDataFromDrawablePath
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.baseUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadDrawableRes
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.view.CydenoToast
import com.velvonix.tictokgame.view.carousel.CarouselSizeType
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.velvonix.tictokgame.view.floatingactionbutton.FloatingActionsMenu
import com.cydeno.gt.R
import com.cydeno.gt.openPastTeamTournament
import com.cydeno.gt.startTournament
import com.cydeno.gt.databinding.FragmentTeamBattleBinding
import com.cydeno.gt.databinding.HeaderTeamBattleTournamentBinding
import com.cydeno.gt.databinding.TeamBattleFooterBinding
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.model.TeamBattleModel
import com.cydeno.gt.model.TournamentTheme
import com.cydeno.gt.model.UserEducationModel
import com.cydeno.gt.model.themes
import com.cydeno.gt.prefs.GTThemePref
import com.cydeno.gt.ui.UserJourneyActivity
import com.cydeno.gt.ui.adapter.TeamBattleAdapterNew
import com.cydeno.gt.ui.pastTournaments.PastTourContainerActivity
import com.cydeno.gt.ui.viewmodel.TeamBattleViewModel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the adapter's click callback, the submit listener for WWTournamentCodeBottomSheet and
 * the button listener for the standard dialogs it or canPlayGame shows.
 */
class TeamBattleFragment :
    BaseRecyclerViewFragment<TeamBattleListModel>(),
    TeamBattleAdapterNew.TeamBattleInterface,
    WWTournamentCodeBottomSheet.SubmitClickListener,
    StandardDialogListener {

    /**
     * Assigned only inside the async inflation callback, and observeViewModel is called from that
     * same callback, so observers that touch the header always see it bound.
     */
    private lateinit var headerTeamBattleTournamentBinding: HeaderTeamBattleTournamentBinding
    /**
     * Assigned only inside the footer's async inflation callback, just before setUpFooterMenu uses
     * it.
     */
    private lateinit var teamBattleFooterBinding: TeamBattleFooterBinding
    /**
     * Non-null only between onCreateView and onDestroyView, and getBinding asserts that, so view
     * access must stay inside that window.
     */
    private var binding: FragmentTeamBattleBinding? = null
    /**
     * Latest model from the view model; it supplies the terms URL for the footer menu and the
     * user-education list shown after a nudge is dismissed.
     */
    private var teamBattleModel: TeamBattleModel? = null
    /**
     * The tournament the user last tapped, set before any checks in onTeamClicked. Payment results
     * and navigateToTournament act on it, and it is saved and restored under "team_battle_item" so
     * a result arriving after recreation still has a target.
     */
    private var selectedItem: TeamBattleListModel? = null
    internal var filterSheet: FilterBottomSheet? = null
    /**
     * Filter ids passed to every page fetch; only updateFilters replaces them.
     */
    private var selectedFilterIds: List<Int> = emptyList()
    /**
     * Filter state returned by the filter sheet. The cached filter list only seeds it while it is
     * still null, so a re-emitted cached list does not overwrite the user's selections.
     */
    private var filterDataList: ArrayList<FilterDataList>? = null
    /**
     * Last path segment of the current deep link; handleDeepLink reads this field rather than the
     * Uri it is given.
     */
    private var deepLinkSegment: String? = null
    private var pageOffset = 0
    private var pageLimit = 0
    /**
     * Lazy view-model delegate; every use goes through the viewModel getter below.
     */
    private val viewModelLazy = viewModels<TeamBattleViewModel>()

    private var carouselHelper: PromoCarouselHelper? = null
    private var homeListener: WWHomeListener? = null
    private lateinit var mAdapter: TeamBattleAdapterNew
    internal var userEducationOverlay: GenericUserEducationOverlay? = null
    /**
     * Page number of the most recent loadPage call. Page 0 is the only page whose first item
     * decides showTimerWarning and clears the user-education cache.
     */
    private var selectedPosition: Int = 0
    /**
     * Must be true for handleUserEducation to show anything; it is recomputed whenever page 0
     * arrives with items.
     */
    internal var showTimerWarning = false
    /**
     * Kept so onDialogButtonClick can dismiss the dialog after handling its button.
     */
    private var zoPassDialog: StandardDialog? = null

    private val viewModel: TeamBattleViewModel
        get() = viewModelLazy.value

    /**
     * Taken from the deep link's isCouponConfettiVisible flag; while true, onTeamBattleModelLoaded
     * does not ask the host to show confetti.
     */
    private var couponConfettiVisible = false

    /**
     * Deep link held back until the theme observer has saved themes; replayed and then cleared
     * there, so it runs at most once.
     */
    private var pendingDeepLink: Uri? = null

    /**
     * Request code for the payment-breakup screen, passed to HandleAmountBreakupEvent and matched
     * again in onActivityResult.
     */
    private val breakupRequestCode = 1223
    /**
     * Set as the target request code on the filter sheet, so its result arrives in
     * onActivityResult under this value.
     */
    private val filterRequestCode = 1001

    /**
     * Result path for the breakup screen when it is launched through this launcher. On RESULT_OK
     * it retries the server join for selectedItem with the returned COUPON_CODE extra, which may
     * be null. Any other result code is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                selectedItem?.let { item ->
                    viewModel.onCompletePaymentServerRetry(
                        item.tournamentId,
                        result.data?.getStringExtra("COUPON_CODE")
                    )
                }
            }
        }

    /**
     * Returns the adapter built in setUpAdapterAndInflaters during onViewCreated.
     */
    override fun getAdapter(): BaseAdapter<TeamBattleListModel> {
        return mAdapter
    }

    override fun getContentViewId(): Int {
        return R.id.n1
    }

    override fun getData(): List<TeamBattleListModel>? {
        return super.getData()
    }

    /**
     * Stores the requested page so the list observer knows whether it is handling page 0, then
     * fetches that page with the current filter ids.
     */
    override fun loadPage(currentPage: Int) {
        selectedPosition = currentPage
        viewModel.fetchTeamBattleTournament(selectedPosition, selectedFilterIds, pageOffset, pageLimit)
    }

    override fun onPageChanged(currentPage: Int) {
    }

    /**
     * Logs the detail tap and requests the tutorial for that position in the view's lifecycle
     * scope, so the request stops with the view.
     */
    override fun onPositionClicked(position: Int) {
        EventX.post(AnalyticsEvent("WW_TeamDet"))

        com.cydeno.gt.utils.Constants.requestGameTutorial(
            position,
            requireContext(),
            viewLifecycleOwner.lifecycleScope
        )
    }

    /**
     * Only request code 967, the one given to the dialog built in onPassPurchased, is handled. A
     * DEEPLINK button posts its deep link when present and then dismisses; DISMISS only dismisses.
     * Any other CTA type leaves the dialog open.
     */
    override fun onDialogButtonClick(requestCode: Int, btn: ButtonData) {
        when (requestCode) {
            967 ->
                when (btn.ctaType) {
                    ZoPassCtaType.DEEPLINK.type -> {
                        btn.deeplink?.let {
                            EventX.post(HandleDeeplink(requireContext(), it))
                        }
                        zoPassDialog?.dismiss()
                    }

                    ZoPassCtaType.DISMISS.type -> {
                        zoPassDialog?.dismiss()
                    }
                }
        }
    }

    /**
     * Throws outside the view's lifetime; callers run from view callbacks or from observers bound
     * to viewLifecycleOwner.
     */
    internal fun getBinding(): FragmentTeamBattleBinding {
        return binding!!
    }

    /**
     * Restores the item saved in onSaveInstanceState, so a payment result after process or
     * configuration recreation still has a tournament id.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        selectedItem = savedInstanceState?.getParcelable("team_battle_item")
    }

    /**
     * Handles two request codes. The breakup code mirrors resultLauncher and does nothing when no
     * item is selected. The filter code is handled only while the fragment is visible and the
     * result is OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == breakupRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val item = selectedItem ?: return
                viewModel.onCompletePaymentServerRetry(
                    item.tournamentId,
                    data?.getStringExtra("COUPON_CODE")
                )
            }
        } else if (requestCode == filterRequestCode && isVisible && resultCode == Activity.RESULT_OK) {

            // The apply event is logged only when the sheet did not report clearing; a cleared
            // result still goes on to apply whatever FILTER_RESPONSE carries.
            if (data != null && !data.getBooleanExtra("IS_FILTERED_CLEARED", false)) {
                EventX.post(AnalyticsEvent("WW_Filter_Apply"))
            }

            data?.getParcelableArrayListExtra<Filter>("FILTER_RESPONSE")?.let {
                // Converts each returned filter's id to Int; updateFilters then stores the ids and
                // reloads the list.
                updateFilters(it.map { filter -> filter.id!!.toInt() })
            }

            // Keeps the sheet's returned filter list so it is passed to the next sheet instance
            // instead of the cached one.
            data?.getParcelableArrayListExtra<FilterDataList>("FILTER_LIST")?.let {
                filterDataList = it
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The host activity may implement WWHomeListener; if it does not, homeListener stays null and
     * confetti requests are dropped.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is WWHomeListener) {
            homeListener = context
        }
    }

    /**
     * Reads the launch deep link only on first creation, so recreation does not replay it. For a
     * path ending in past_team_tournament with isCouponConfettiVisible=true, the segment becomes
     * "past_team_tournament", the confetti flag becomes true and the Uri waits in pendingDeepLink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val deepLink = arguments?.getParcelable<Uri>("TT_bundle_deep_link")
            couponConfettiVisible =
                deepLink?.getBooleanQueryParameter("isCouponConfettiVisible", false) ?: false
            deepLinkSegment = deepLink?.lastPathSegment
            pendingDeepLink = deepLink
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned
        // root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.k,
            container,
            false
        )
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held after the view is destroyed; getBinding fails
        // from here until the next onCreateView.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        homeListener = null
    }

    /**
     * The overlay was added to the activity window, not to this fragment's view, so it is
     * dismissed and removed from its parent when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        userEducationOverlay?.dismiss()
        (userEducationOverlay?.parent as? ViewGroup)?.removeView(userEducationOverlay)
        if (userEducationOverlay?.parent != null) {
            userEducationOverlay?.setGone()
            userEducationOverlay = null
        }
    }

    /**
     * Checks on every resume whether a home-screen nudge should show; its dismissal comes back
     * through the fragment-result listener registered in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        EngagementNudgeHandler.getInstance()
            ?.showNudgeIfEligible(NudgeScreenType.WW_HOME, this, viewModel)
    }

    /**
     * Saves the selected tournament so restoring it in onActivityCreated keeps pending payment
     * results tied to the right item.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("team_battle_item", selectedItem)
        super.onSaveInstanceState(outState)
    }

    /**
     * Registers the nudge-dismiss listener before starting adapter setup and async inflation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEngagementNudgeListener()
        setUpAdapterAndInflaters()
    }

    /**
     * Checks run in a fixed order, and selectedItem is set first so later payment callbacks target
     * this item even if a check stops the flow.
     */
    override fun onTeamClicked(teamBattleItem: TeamBattleListModel) {
        selectedItem = teamBattleItem

        // A blocked tournament shows its server-provided message and goes no further.
        if(teamBattleItem.cannotJoin) {
            CydenoToast.makeToast(
                requireContext(),
                teamBattleItem.cannotJoinMessage,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Logs a paid-retry analytics event only for a joined tournament with entry type
        // PAID_RETRIES and a positive price; the flow continues either way.
        when (teamBattleItem.isJoined && teamBattleItem.entryType == "PAID_RETRIES" && teamBattleItem.ticketPrice > 0) {
            true -> com.cydeno.gt.utils.Constants.logAnalyticsEvent(
                "WW_PayRetries_retry",
                "tb"
            )
            else -> {}
        }

        // canPlayGame may show its own dialog, reporting back through this fragment as
        // StandardDialogListener; a false result stops the join.
        if (!requireActivity().canPlayGame(
                BaseGameInfo(
                    GameFormat.WW,
                    entryFee = teamBattleItem.ticketPrice.toDouble(),
                    gameId = teamBattleItem.gameId
                ),
                participateGameRequestInfo = null,
                standardDialogListener = this
            )
        ) {
            return
        }

        // Joining is only offered above API 23; older devices get a plain alert instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Branch order matters. A code-protected tournament not yet joined opens the code
            // sheet. Otherwise a paid entry asks for a payment breakup, an already joined one
            // opens directly, and anything else joins through the server with no coupon. For
            // example, a free, unjoined tournament with no code reaches
            // onCompletePaymentServerRetry(id, null).
            if (teamBattleItem.isCodeNeeded && !teamBattleItem.isJoined) {
                WWTournamentCodeBottomSheet.show(
                    childFragmentManager,
                    teamBattleItem.tournamentId,
                    teamBattleItem
                )
            } else if (teamBattleItem.ticketPrice > 0 && !teamBattleItem.isPaidRetries) {
                viewModel.fetchTeamBattlePaymentDetails(
                    teamBattleItem.tournamentId,
                    if (teamBattleItem.isPaidRetries) PaymentBreakupVariants.WORLD_WAR_RETRY else PaymentBreakupVariants.WORLD_WAR,
                    if (teamBattleItem.isPaidRetries) "MATCH_RETRY" else "MATCH_ENTRY"
                )
            } else if (teamBattleItem.isJoined) {
                requireContext().startTournament(
                    teamBattleItem.tournamentId,
                    teamBattleItem.isJoined,
                    false,
                    teamBattleItem.showAnimation
                )
            } else {
                viewModel.onCompletePaymentServerRetry(teamBattleItem.tournamentId, null)
            }
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.q)
                .setPositiveButton(com.velvonix.tictokgame.core.R.string.a2, null)
                .show()
        }
    }

    /**
     * Starts the payment-breakup request for the chosen item, choosing the retry variant and
     * MATCH_RETRY when it uses paid retries, otherwise the regular variant and MATCH_ENTRY.
     */
    override fun onTeamBattleSelected(teamBattleItem: TeamBattleListModel) {
        viewModel.fetchTeamBattlePaymentDetails(
            teamBattleItem.tournamentId,
            if (teamBattleItem.isPaidRetries) PaymentBreakupVariants.WORLD_WAR_RETRY else PaymentBreakupVariants.WORLD_WAR,
            if (teamBattleItem.isPaidRetries) "MATCH_RETRY" else "MATCH_ENTRY"
        )
    }

    override fun onSheetDismissed() {
    }

    /**
     * Parses the Uri the same way onCreate does. If no themes have been saved yet, the link waits
     * for the theme observer; otherwise it is handled at once.
     */
    override fun onUriReceived(deepLinkUri: Uri?) {
        couponConfettiVisible =
            deepLinkUri?.getBooleanQueryParameter("isCouponConfettiVisible", false) ?: false
        deepLinkSegment = deepLinkUri?.lastPathSegment
        if (GTThemePref.loadThemes() == null)
            pendingDeepLink = deepLinkUri
        else
            handleDeepLink(deepLinkUri)
    }

    /**
     * Logs that the pass popup was shown, then builds a one-button vertical dialog from the
     * purchase info. The button carries its own click analytics event, with the deep link or an
     * empty string.
     */
    override fun onPassPurchased(tourId: String, zoPassInfo: ZoPassPurchaseInfo) {
        val source = GlobalTabsProperties.TabType.TEAM_TOURNAMENT.type
        EventX.post(
            AnalyticsEvent(
                "Zo_Pass_Popup_Shown",
                bundleOf("Source" to source, "TOURNAMENT_ID" to tourId)
            )
        )

        val subHeaderImageInfo = DialogImageInfo.IconDefaultBg(
            image = DialogImage.DialogImageUrlRes.DialogImageUrl(zoPassInfo.bannerUrl),
            true
        )
        val subHeaderTitle = zoPassInfo.title
        val subHeaderSubtitle = zoPassInfo.description
        val positiveButtonText = zoPassInfo.ctaData.text
        val ctaType = zoPassInfo.ctaData.type
        val deeplink = zoPassInfo.ctaData.deeplink
        val event = AnalyticEvent(
            "Zo_Pass_Popup_Cta_Clicked",
            listOf(
                AnalyticEventParam("Source", source),
                AnalyticEventParam("TOURNAMENT_ID", tourId),
                AnalyticEventParam("deeplink", zoPassInfo.ctaData.deeplink ?: "")
            )
        )
        val dialogButtons = DialogButtons.VerticalDialogButtons(
            listOf(
                ButtonData(
                    showButton = true,
                    buttonTitle = positiveButtonText,
                    ctaType = ctaType,
                    deeplink = deeplink,
                    analyticEvent = event
                )
            )
        )

        // Request code 967 sends this dialog's button clicks back to onDialogButtonClick, which
        // uses the stored reference to dismiss it.
        zoPassDialog = StandardDialog.newInstance(
            DialogData.DialogDataSubHeader(
                dialogImageInfo = subHeaderImageInfo,
                title = subHeaderTitle,
                subtitle = subHeaderSubtitle,
                dialogRequestCode = 967,
                dialogButtons = dialogButtons
            )
        )
        zoPassDialog?.show(childFragmentManager, null)
    }

    /**
     * An empty activity bar leaves the area as inflated; otherwise it is made visible and given a
     * click handler before being bound to the header.
     */
    private fun setUpActivityArea(activityArea: ActivityAreaModel) {
        if (activityArea.activityBar.isEmpty()) {
            return
        }

        headerTeamBattleTournamentBinding.activityAreaBinding.root.setVisible()

        activityArea.setClickHandler(
            ActivityAreaClickHandler(
                this@TeamBattleFragment,
                requireContext(),
                ActivityAreaOfferModel(CouponVariants.WORLD_WAR, childFragmentManager)
            )
        )
        headerTeamBattleTournamentBinding.activityArea = activityArea
    }

    /**
     * Fills a footer menu item's label and icon, then attaches click handling. Both children are
     * left non-clickable; onMenuExpanded enables them and onMenuCollapsed disables them again.
     */
    private fun setUpMenuItem(
        container: View,
        @DrawableRes drawableRes: Int,
        @StringRes title: Int
    ) {
        val labelTextView =
            container.findViewById<TextView>(R.id.P1)
        val imageView =
            container.findViewById<ImageView>(com.velvonix.tictokgame.core.R.id.c2)
        labelTextView?.text = getStringFromHelper(title)
        imageView?.loadDrawableRes(drawableRes)
        setUpClickListeners(container)
        labelTextView?.isClickable = false
        imageView?.isClickable = false
    }

    /**
     * Called only from the header inflation callback. Every observer is bound to
     * viewLifecycleOwner, so updates stop when the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.tournamentThemeLiveData.observe(viewLifecycleOwner) {
            // Indexes the received themes and persists them. From then on GTThemePref.loadThemes
            // is non-null, so onUriReceived handles links immediately.
            TournamentTheme().indexByThemeId(it)
            GTThemePref.saveThemes(HashMap(themes))
            // Replays a deep link that arrived before themes were available, then clears it so it
            // runs once.
            pendingDeepLink?.let {
                handleDeepLink(it)
                pendingDeepLink = null
            }
        }
        viewModel.teamBattleEvents2.observe(viewLifecycleOwner) {
            onTeamBattleModelLoaded(it!!)
        }
        viewModel.paymentBreakupBundle.observe(viewLifecycleOwner) {
            handleAmountBreakup(it!!)
        }
        // A completed payment or join shows the loader and opens the selected tournament.
        viewModel.paymentCompleteResult.observe(viewLifecycleOwner) {
            showLoading()
            navigateToTournament()
        }
        // Each cached-component event updates one header part: activity area, carousels, filter
        // sheet or video nudge.
        viewModel.cachedDataFlow.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is TeamBattleViewModel.CachedComponentDataFlow.ActivityArea -> {
                    setUpActivityArea(it.area)
                }

                is TeamBattleViewModel.CachedComponentDataFlow.CarouselsData -> {
                    // Carousels are set up only when the cached data carries a list.
                    it.carousels.carouselList?.let { carousels ->
                        setUpCarousels(
                            it.carousels.sizeCode,
                            carousels
                        )
                    }
                }

                is TeamBattleViewModel.CachedComponentDataFlow.FiltersData -> {
                    if (filterDataList == null) {
                        filterDataList = it.filters.filterList
                    }
                    // The previous sheet instance is passed in, so the factory can reuse it.
                    // Setting the target fragment routes the sheet's result into onActivityResult
                    // with filterRequestCode.
                    filterSheet = newInstance(
                        filterDataList,
                        filterSheet,
                        FilterThemes.CustomTheme(Constants.toGradientColors(it.filters.themeColors))
                    )
                    filterSheet?.setTargetFragment(this@TeamBattleFragment, filterRequestCode)
                }

                is TeamBattleViewModel.CachedComponentDataFlow.VideoNudge -> {
                    headerTeamBattleTournamentBinding.exoWorldWarVideoNudge.setVisible()
                    val exoWorldWarVideoNudge = headerTeamBattleTournamentBinding.exoWorldWarVideoNudge
                    // Binds the nudge player under the "WORLD_WAR" key and ties it to the view
                    // lifecycle.
                    exoWorldWarVideoNudge.bind(
                        childFragmentManager,
                        "WORLD_WAR",
                        it.nudge,
                        viewLifecycleOwner
                    )
                }
            }
        })

        // List events drive the adapter and the base class's pagination. An empty screen resets
        // scrolling and shows the message, and the loader event clears any error before enabling
        // load-more.
        viewModel.listEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is TeamBattleViewModel.ListEvent.ShowEmptyScreen -> {
                    resetScrollListener()
                    mAdapter.showMessage(it.message)
                }

                TeamBattleViewModel.ListEvent.ShowPaginationLoader -> {
                    mAdapter.clearError()
                    enableLoadMore()
                }

                is TeamBattleViewModel.ListEvent.UpdateList -> {
                    if (it.hasNextPage) {
                        disableLoadMore()
                    }
                    // A refresh resets the scroll listener before new items are appended.
                    if (it.isRefreshing) {
                        resetScrollListener()
                    }

                    if (!it.teamBattleList.isNullOrEmpty()) {
                        appendItems(it.teamBattleList)
                        // Only the first page decides the timer warning: its first item must be
                        // unjoined and end more than 90 seconds after server time. For example, an
                        // end 120,000 ms away gives true, and 60,000 ms gives false.
                        if (selectedPosition == 0) {
                            showTimerWarning =
                                !(it.teamBattleList[0].isJoined) &&
                                    (it.teamBattleList[0].tourEndTime - ServerTime.getServerTimeMillis() > 90_000L)
                            clearUserEducationAnimationInfoCache(it.teamBattleList)
                        }
                    }
                }
            }
        })

        observeUiState(viewModel)
        observeUiEvents(viewModel)
    }

    /**
     * Stores the model for later menu and user-education use and applies the full-width tile flag
     * when there are tournaments. If a new-user journey is present, it launches that screen each
     * time such a model arrives.
     */
    private fun onTeamBattleModelLoaded(model: TeamBattleModel) {
        teamBattleModel = model
        if (!model.tournamentList.isNullOrEmpty()) {
            mAdapter.setFullWidth(model.isEntireGameTileClickable)
        }
        model.newUserJourney?.let {
            requireContext().startActivity(
                UserJourneyActivity.createIntent(
                    requireContext(),
                    it
                )
            )
        }

        // Confetti from the model is skipped when the deep link already asked for coupon confetti;
        // isVisible is passed so the host knows whether this tab is showing.
        if (!couponConfettiVisible) {
            model.confettiDetails?.let {

                homeListener?.showConfetti(isVisible, it)
            }
        }
    }

    /**
     * Does nothing when no item is selected. A first join logs time left in whole seconds, so an
     * end 125,500 ms away logs 125. An already joined item logs retry success instead. Both then
     * open the tournament.
     */
    private fun navigateToTournament() {
        selectedItem?.let {
            if (it.isJoined.not()) {
                val joinTimeLeft =
                    (it.tourEndTime - ServerTime.getServerTimeMillis()).div(1000L)
                val bundle = Bundle().apply {
                    putLong("time_left", joinTimeLeft)
                    putString("entry_type", it.entryType)
                    putFloat("boot_amount", it.ticketPrice)
                }
                EventX.post(AnalyticsEvent("WW_Join", bundle))
            } else {
                com.cydeno.gt.utils.Constants.logAnalyticsEvent(
                    "WW_PayRetries_success",
                    "tb"
                )
            }
            requireContext().startTournament(
                it.tournamentId,
                it.isJoined,
                false,
                it.showAnimation
            )
        }
    }

    /**
     * Hands both the request code and the launcher to the breakup handler, so its result can
     * arrive through either resultLauncher or onActivityResult; both retry the join the same way.
     */
    private fun handleAmountBreakup(bundle: Bundle) {
        EventX.post(
            HandleAmountBreakupEvent(
                this,
                breakupRequestCode,
                bundle,
                resultLauncher
            )
        )
    }

    /**
     * The adapter is tied to the view's lifecycle. Pull-to-refresh stops the spinner at once and
     * resets the paged data.
     */
    private fun setUpAdapterAndInflaters() {
        mAdapter = TeamBattleAdapterNew(this, viewLifecycleOwner.lifecycle)
        getBinding().swipeRefreshLayout.setOnRefreshListener {
            getBinding().swipeRefreshLayout.isRefreshing = false
            resetData()
        }
        val asyncLayoutInflater = AsyncLayoutInflater(requireContext())
        // The header inflates asynchronously. isAdded guards against a callback arriving after the
        // fragment has left, and observers start only here, once the header binding they use
        // exists.
        asyncLayoutInflater.inflate(
            R.layout.s,
            getBinding().rightContainer
        ) { view, _, parent ->
            if (isAdded) {
                headerTeamBattleTournamentBinding = DataBindingUtil.bind(view)!!
                parent?.addView(view)
                observeViewModel()
            }
        }
        // The footer also inflates asynchronously, and its menu is configured as soon as its
        // binding exists.
        asyncLayoutInflater.inflate(
            R.layout.J,
            getBinding().fabContainer
        ) { view, _, parent ->
            if (isAdded) {
                teamBattleFooterBinding = DataBindingUtil.bind(view)!!
                parent?.addView(view)
                setUpFooterMenu(teamBattleFooterBinding)
            }
        }
    }

    /**
     * Acts on the stored segment; unknown segments do nothing. For a past team tournament, a
     * missing tournament_id becomes "-1" before conversion.
     */
    private fun handleDeepLink(deepLink: Uri?) {
        val deepLinkSeg = deepLinkSegment ?: return
        when (deepLinkSeg) {
            "tt_past_tournament" -> openPastTournaments()
            "past_team_tournament" -> {
                val tournamentIdParam = deepLink?.getQueryParameter("tournament_id") ?: "-1"
                val tournamentId = tournamentIdParam.toInt()
                requireContext().openPastTeamTournament(tournamentId, true, true, null)
            }
        }
    }

    /**
     * Picks a click action by container id and attaches the same action to the item's label and
     * icon; unrecognised ids get a no-op.
     */
    private fun setUpClickListeners(container: View) {
        when (container.id) {
            R.id.k1 -> {
                { _: View ->
                    EventX.post(AnalyticsEvent("WW_Past_Tournament_Click"))
                    openPastTournaments()
                }
            }
            R.id.l1 -> {
                { _: View ->
                    EventX.post(AnalyticsEvent("WW_Terms_Conditions_Click"))
                    // Reads the terms URL from the latest model at click time, so it is null if no
                    // model has loaded yet.
                    EventX.post(
                        StartWebView(
                            requireContext(),
                            teamBattleModel?.termsConditionUrl
                        )
                    )
                }
            }
            else -> {
                { _: View -> }
            }
        }.also {
            container.findViewById<View>(R.id.P1)?.setCydenoClickListener(it)
            container.findViewById<View>(com.velvonix.tictokgame.core.R.id.c2)?.setCydenoClickListener(it)
        }
    }

    /**
     * Looks up the carousel host in the current view. If found, it posts a banner tap event on
     * click and builds a helper tied to the fragment lifecycle. If not found, the helper becomes
     * null and no promos are set.
     */
    private fun setUpCarousels(sizeCode: Int, carousels: ArrayList<Carousel>) {
        carouselHelper =
            view?.findViewById<View?>(R.id.o)?.let {
                it.setCydenoClickListener {
                    EventX.post(AnalyticsEvent("WW_Banner"))
                }
                PromoCarouselHelper(
                    parentView = it,
                    sizeType = CarouselSizeType.fromCode(sizeCode)
                )
            }?.also {
                it.setLifecycle(lifecycle)
            }
        carouselHelper?.setPromos(carousels)
    }

    /**
     * Collapses an expanded footer menu first, then opens the past-tournament screen.
     */
    private fun openPastTournaments() {
        if (teamBattleFooterBinding.floatingActionsMenu.isExpanded) {
            teamBattleFooterBinding.floatingActionsMenu.collapse()
        }
        val intent = Intent(context, PastTourContainerActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * Runs when the engagement nudge reports dismissal; while the fragment is visible, it offers
     * the first user-education entry from the latest model.
     */
    private fun registerEngagementNudgeListener() {
        setFragmentResultListener("EngagementNudgeDismissListener") { _, _ ->
            if (isVisible.not()) {
                return@setFragmentResultListener
            }
            handleUserEducation(teamBattleModel?.userEducation?.firstOrNull())
        }
    }

    /**
     * Needs education data, a live view and the timer-warning condition. The overlay goes into the
     * activity window's content so it covers the whole screen, and the animation starts after the
     * team list's next layout pass.
     */
    private fun handleUserEducation(userEducation: UserEducationModel?) {
        if (userEducation == null || binding == null || showTimerWarning.not()) {
            return
        }
        userEducationOverlay = GenericUserEducationOverlay(requireContext())
        activity?.window?.addContentView(
            userEducationOverlay,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        getBinding().teamList.post {
            lifecycleScope.launch {
                showTeamBattleUserEducation(this@TeamBattleFragment, userEducation)
            }
        }
    }

    /**
     * Clears cached user-education animation state for the first page's items, in the fragment's
     * lifecycle scope.
     */
    private fun clearUserEducationAnimationInfoCache(userEducationInfoList: ArrayList<TeamBattleListModel>) {
        lifecycleScope.launch {
            clearUserEducationAnimationInfoCacheState(
                userEducationInfoList
            )
        }
    }

    /**
     * Sets up both menu items, then collapses the menu without animation so it starts closed.
     */
    private fun setUpFooterMenu(footerBinding: TeamBattleFooterBinding) {
        with(footerBinding) {
            val primaryLabel: TextView = menuPastWinner.requireViewById(R.id.P1)
            val primaryImageView: ImageView = menuPastWinner.requireViewById(com.velvonix.tictokgame.core.R.id.c2)
            val secondaryLabel: TextView = menuTerms.requireViewById(R.id.P1)
            val secondaryImageView: ImageView = menuTerms.requireViewById(com.velvonix.tictokgame.core.R.id.c2)
            floatingActionsMenu.setVisible()
            setUpMenuItem(menuPastWinner, com.velvonix.tictokgame.core.R.drawable.p0, R.string.E)
            setUpMenuItem(menuTerms, com.velvonix.tictokgame.core.R.drawable.q0, R.string.p0)
            floatingActionsMenu.collapseImmediately()
            floatingActionsMenu.isExpanded = false
            // While the menu is expanded, the FAB container shows a colour backdrop and collapses
            // the menu on tap, and the item children become clickable. Collapsing removes the
            // backdrop and makes them non-clickable again.
            floatingActionsMenu.setOnFloatingActionsMenuUpdateListener(object :
                FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
                override fun onMenuCollapsed() {
                    getBinding().fabContainer.background = null
                    getBinding().fabContainer.isClickable = false
                    primaryLabel.isClickable = false
                    primaryImageView.isClickable = false
                    secondaryLabel.isClickable = false
                    secondaryImageView.isClickable = false
                }

                override fun onMenuExpanded() {
                    getBinding().fabContainer.setCydenoClickListener {
                        floatingActionsMenu.collapse()
                    }
                    getBinding().fabContainer.setBackgroundColor(
                        getColorCompat(com.velvonix.tictokgame.core.R.color.M1)
                    )
                    getBinding().fabContainer.isClickable = true
                    primaryLabel.isClickable = true
                    primaryImageView.isClickable = true
                    secondaryLabel.isClickable = true
                    secondaryImageView.isClickable = true
                }
            })
        }
    }

    /**
     * Stores the new filter ids, updates the badge and resets the data, so the next loadPage fetch
     * uses the new filters.
     */
    private fun updateFilters(filters: List<Int>) {
        selectedFilterIds = filters
        viewModel.updateFilterBadge(filters)
        resetData()
    }

    /**
     * Implemented by the host activity so the fragment can ask it to show confetti.
     */
    interface WWHomeListener {
        fun showConfetti(isActive: Boolean, confettiData: ConfettiData)
    }

    companion object {
        fun newInstance(): TeamBattleFragment {
            return TeamBattleFragment()
        }

        /**
         * Builds image descriptors in a fixed order. Entries from
         * baseUrl(...)?.createImageDataFromUrl() may be null, which is why the list holds
         * ImageData?. Others set only a width, only a height, or both from dimension resources.
         */
        fun getImageList(): List<ImageData?> {
            val result = arrayListOf<ImageData?>()
            result.add(baseUrl("no_land_support/bg_joined_dots_new.webp")?.createImageDataFromUrl())
            result.add(
                baseUrl("no_land_support/bg_sun_rays_centered.png")?.createImageDataFromUrl()
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/bg_card_side_arrow.webp"),
                    width = getDimensionPx(R.dimen.y).toInt()
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/new_ww_item_bottom_bar.png"),
                    height = getDimensionPx(R.dimen.u).toInt()
                )
            )
            result.add(baseUrl("no_land_support/ic_gift_yellow.png")?.createImageDataFromUrl())
            // Drawable-path entries take width and height from dimension resource ids rather than
            // pixel values.
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/ic_group_of_people_white.png",
                    widthResId = com.velvonix.tictokgame.core.R.dimen.C1,
                    heightResId = com.velvonix.tictokgame.core.R.dimen.C1
                )
            )
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/ic_how_to_play_white.png",
                    widthResId = com.velvonix.tictokgame.core.R.dimen.C1,
                    heightResId = com.velvonix.tictokgame.core.R.dimen.C1
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/bg_team_selection.webp"),
                    height = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.V0).toInt()
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/new_ww_item_bottom_bar.png"),
                    height = getDimensionPx(R.dimen.u).toInt()
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/view_bg_title_team_selection.png"),
                    width = getDimensionPx(R.dimen.r).toInt(),
                    height = getDimensionPx(R.dimen.w).toInt()
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/bg_team_selection_auto_pick.png"),
                    width = getDimensionPx(R.dimen.H).toInt(),
                    height = getDimensionPx(R.dimen.G).toInt()
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/ic_past_tournament_win.webp"),
                    width = getDimensionPx(R.dimen.E).toInt(),
                    height = getDimensionPx(R.dimen.D).toInt()
                )
            )
            result.add(
                ImageData(
                    url = baseUrl("no_land_support/ic_dots_team_selection_footer.webp"),
                    width = getDimensionPx(R.dimen.C).toInt(),
                    height = getDimensionPx(R.dimen.B).toInt()
                )
            )
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/dots_ww_notifications.png",
                    widthResId = R.dimen.g,
                    heightResId = R.dimen.A
                )
            )
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/ic_win_notification.webp",
                    widthResId = R.dimen.g,
                    heightResId = R.dimen.A
                )
            )
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/ic_loose_notification.webp",
                    widthResId = R.dimen.g,
                    heightResId = R.dimen.A
                )
            )
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/team_selection_card_covered.webp",
                    widthResId = R.dimen.F,
                    heightResId = com.velvonix.tictokgame.core.R.dimen.c0
                )
            )
            result.add(
                createImageDataFromDrawablePath(
                    drawablePath = "no_land_support/ic_thumb.png",
                    widthResId = R.dimen.v,
                    heightResId = R.dimen.v
                )
            )
            // Returns the list in insertion order, with any null entries from the URL-based items
            // included.
            return result
        }
    }
}
