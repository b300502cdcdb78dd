/*
 * Shows a paged list of the user's fantasy teams for one match, in one of two modes chosen by the
 * screen_type argument: a select-team mode where teams are ticked and a contest is joined, and a
 * my-team mode that only lists, previews, copies and edits teams. Arguments written by
 * createArguments are read lazily. onViewCreated styles the views for the mode, registers the
 * observers and requests the first page at offset 0, while the scroll listener asks for more pages
 * by item count. The view model then drives the screen through four LiveData streams: list load
 * events, the full team response that rebuilds the adapter, select-all updates, and navigation
 * events to preview, create-team or payment screens. Team card clicks post an analytics event and
 * then ask the view model to act, so navigation always comes back through teamsEventsLiveData.
 */
package com.cydeno.fantasyleague.teams

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.invisible
import com.velvonix.tictokgame.utils.loadImageDrawable
import com.velvonix.tictokgame.utils.visible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.TeamsFragmentBinding
import com.cydeno.fantasyleague.Utils
import com.cydeno.fantasyleague.contestTab.ContestTabCommunication
import com.cydeno.fantasyleague.contestTab.ZoPassStrip
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamFragment
import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.TeamCardPayloadType
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.model.UserTeam
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.paymentPopUp.FantasyPaymentData
import com.cydeno.fantasyleague.paymentPopUp.FantasyPaymentFragment
import com.cydeno.fantasyleague.paymentPopUp.TeamTicketInput
import com.cydeno.fantasyleague.teampreview.TeamPreviewFragment
import com.cydeno.fantasyleague.teams.TeamsViewModel.ListLoadEvents
import com.cydeno.fantasyleague.teams.TeamsViewModel.SelectAllEvents
import com.cydeno.fantasyleague.teams.TeamsViewModel.TeamsEvents
import com.cydeno.fantasyleague.utils.Constants
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.shakeAnimation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TeamsFragment : BaseLayoutFragment(), ContestTabCommunication, TeamAdapterInterface {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives a recreated view
     * and the observers re-attach to the same streams.
     */
    private val viewModel: TeamsViewModel by viewModels()
    /**
     * If arguments is null the !! throws; if the key is simply absent getInt yields 0. The same
     * holds for screenType, matchStatus and matchId.
     */
    private val sportId: Int by lazy {
        arguments?.getInt("sport_id")!!
    }
    /**
     * Compared against TeamScreenType ids throughout; it picks the header, list spacing,
     * create-team flow types and the select-all checkbox.
     */
    private val screenType: Int by lazy { arguments?.getInt("screen_type")!! }
    /**
     * Null when createArguments got no amount data; proceedToJoin then opens no payment screen,
     * and the entry amount passed to canPlayGame is null.
     */
    private val amountData: FantasyAmountData? by lazy {
        requireArguments().getParcelable(
            "fantasy_amount_data"
        )
    }
    private val matchStatus: Int by lazy { arguments?.getInt("match_status")!! }
    private val matchId: Int by lazy { arguments?.getInt("match_id")!! }
    /**
     * Read only in the my-team branch of onViewCreated, and only bound to the strip view when
     * present.
     */
    private val zoPassStrip: ZoPassStrip? by lazy {
        requireArguments().getParcelable(
            "zo_pass_strip"
        )
    }
    /**
     * Set in onViewCreated from the base class's childBinding; the binding getter throws if it is
     * read before then.
     */
    private var _binding: TeamsFragmentBinding? = null
    private val binding get() = _binding!!
    private var alertJob: Job? = null


    /**
     * Assigned near the end of onViewCreated, after observeViewModel runs; LiveData delivers to
     * those observers only once the view lifecycle is started, and by then this is set.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Internal so the separate scroll listener and match-live action can reach it; replaced by a
     * new instance on every teamsLiveData emission, so it is null until the first response.
     */
    internal var adapter: TeamsAdapter? = null

    companion object {
        // Accessors for the listeners and actions that live in their own files.
        internal fun bindingOf(fragment: TeamsFragment) = fragment.binding
        internal fun scrollListenerOf(fragment: TeamsFragment) = fragment.scrollListener
        internal fun viewModelOf(fragment: TeamsFragment) = fragment.viewModel

        /**
         * The two parcelables are written only when non-null, so getParcelable returns null for
         * them on the reading side.
         */
        fun createArguments(
            sportId: Int,
            screenType: Int,
            matchId: Int,
            amountData: FantasyAmountData? = null,
            matchStatus: Int,
            zoPassStrip: ZoPassStrip? = null
        ): Bundle {
            val args = Bundle()
            args.putInt("sport_id", sportId)
            args.putInt("screen_type", screenType)
            args.putInt("match_id", matchId)
            amountData?.let { args.putParcelable("fantasy_amount_data", it) }
            args.putInt("match_status", matchStatus)
            zoPassStrip?.let { args.putParcelable("zo_pass_strip", it) }
            return args
        }

        /**
         * Use this or createArguments; the lazy properties fail on a fragment built without these
         * arguments.
         */
        fun newInstance(
            sportId: Int,
            screenType: Int,
            matchId: Int,
            amountData: FantasyAmountData? = null,
            matchStatus: Int,
            zoPassStrip: ZoPassStrip? = null
        ): TeamsFragment {
            val fragment = TeamsFragment()
            fragment.arguments = createArguments(sportId, screenType, matchId, amountData, matchStatus, zoPassStrip)
            return fragment
        }
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * afresh for each new view.
     */
    private fun observeViewModel() {
        observeBaseViewModel(viewModel)
        viewModel.listEventsLiveData.observe(
            viewLifecycleOwner,
            EventObserver<ListLoadEvents> { event ->
                when (event) {
                    is ListLoadEvents.EmptyList -> {
                        // Shows the empty state with the view model's message and hides the list.
                        with(Constants) { binding.incEmptyList.bindEmptyList(event.emptyListMessage) }
                        binding.rvTeams.invisible()
                    }

                    is ListLoadEvents.NotifyItemRangeInserted -> adapter?.notifyItemRangeInserted(
                        event.positionStart,
                        event.itemCount
                    )

                    // Offset 1 here and 0 in the teamsLiveData observer are the only two values
                    // set; selection stays locked until the next team response unlocks it.
                    ListLoadEvents.StopListLoading -> {
                        scrollListener.setItemOffset(1)
                        adapter?.lockSelection()
                    }
                     // Pops the select-team screen off the activity back stack by its tag,
                     // including that entry itself, then starts team creation: PURCHASE in
                     // select-team mode, CREATE in my-team mode.
                     ListLoadEvents.EmptyTeamSelection -> {
                        requireActivity().supportFragmentManager.popBackStack(
                            TeamScreenType.SELECT_TEAM.fragmentTag,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                        when (TeamScreenType.fromId(screenType)) {
                            TeamScreenType.SELECT_TEAM -> {
                                viewModel.openCreateTeam(
                                    CreateTeamFlowType.PURCHASE
                                )
                            }
                            TeamScreenType.MY_TEAM -> {
                                viewModel.openCreateTeam(
                                    CreateTeamFlowType.CREATE
                                )
                            }
                        }
                    }
                }
            })
        // Each response builds a new adapter instead of updating the old one, so any per-item
        // adapter state is reset; the footer shows the selectable limit until
        // updateSelectionSummary overwrites it.
        viewModel.teamsLiveData.observe(viewLifecycleOwner) { response ->
            scrollListener.setItemOffset(0)
            adapter?.selectionLocked = false
            binding.rvTeams.visible()
            binding.footerText.text =
                getStringFromHelper(R.string.select_teams_limit, response.getSelectableCount())
            if (screenType == TeamScreenType.SELECT_TEAM.id) {
                setupCreateTeamButton()
                // The select-all checkbox is considered only when the response gives a minimum;
                // otherwise its visibility is left as it was.
                response.minCountToShowSelectAll?.let {
                    updateCheckBoxVisibility(
                        minCount = it,
                        selectableCount = response.getSelectableCount(),
                        availableTeamCount = response.teams.size
                    )
                }
            }
            adapter = TeamsAdapter(
                this,
                response.teamPreview.matchStatus,
                screenType,
                response.getSelectableCount()
            )
            binding.rvTeams.adapter = adapter
            // Bottom shadow only for upcoming matches, create button only for upcoming matches in
            // my-team mode; a Live status in the arguments hides both whatever the response says.
            binding.vBottomShadowTeams.isVisible = response.teamPreview
                .matchStatus == MatchStatus.UpComing.type
            binding.tvCreateTeam.isVisible =
                (response.teamPreview.matchStatus == MatchStatus.UpComing.type) && (screenType == TeamScreenType.MY_TEAM.id)
            if (matchStatus == MatchStatus.Live.type) {
                binding.vBottomShadowTeams.gone()
                binding.tvCreateTeam.gone()
            }
            // Items are set after the adapter is attached to the list, so the first bind uses this
            // new adapter.
            adapter?.setItems(response.teams)
        }
        // Select-all results from toggleSelectAll arrive here; failures are shown as the shaking
        // alert, not as a toast.
        viewModel.selectAllEventsLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is SelectAllEvents.ShowAlertMessage -> showMessage(event.message)
                is SelectAllEvents.UpdateList -> {
                    // Rows 0 up to teamList.size get a partial rebind carrying the UpdateSelection
                    // payload, after the adapter enters user selection mode; the checkbox drawable
                    // then follows the new state.
                    adapter?.beginUserSelection()
                    adapter?.notifyItemRangeChanged(
                        0,
                        event.teamList.size,
                        bundleOf(
                            "TeamCardPayloadType" to
                                    TeamCardPayloadType.UpdateSelection.id
                        )
                    )
                    onAllTeamsSelected(event.isSelected)
                }
            }
        })

        viewModel.teamsEventsLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is TeamsEvents.OpenTeamPreview -> {
                    navigator.addToBackStack(
                        R.id.fragment_container,
                        TeamPreviewFragment.newInstance(
                            null,
                            event.preview,
                            false,
                            matchId,
                            sportId,
                            matchStatus
                        ),
                        null,
                        TeamPreviewFragment::class.java.canonicalName
                    )

                }

                is TeamsEvents.JoinContest -> {
                    proceedToJoin(event.teams, event.isJoinable, event.promoCode)
                }

                is TeamsEvents.OpenCreateTeam -> {
                    // When the team cannot join, no create screen opens; a non-null promo code is
                    // handed to the deep link handler instead, and a null one does nothing.
                    if (event.isJoinable) {
                        openCreateTeamScreen(
                            event.flowType,
                            event.team,
                            event.position,
                            event.isPaymentRequired
                        )
                    } else {
                        event.promoCode?.let { promoCode ->
                            AppLinksUtils.handleDeepLink(requireActivity(), promoCode)
                        }
                    }
                }

                is TeamsEvents.UpdateOldState -> {
                    // Restores a previous selection: footer count, join button state, checkbox
                    // drawable and adapter selection mode, in that order.
                    updateSelectionSummary(
                        event.usedCredits,
                        event.maxCredits
                    )
                    onAllTeamsSelected(event.isAllSelected)
                    adapter?.beginUserSelection()
                }
            }
        })
    }

    /**
     * Only zero disables the join button; for example (2, 5) shows the teams_selected_count text
     * with 2 and 5 and enables it. A disabled button still takes clicks, which
     * handleJoinButtonState answers with a toast.
     */
    override fun updateSelectionSummary(selected: Int, total: Int) {
        binding.footerText.text =
            getStringFromHelper(R.string.teams_selected_count, selected, total)
        if (selected == 0)
            binding.wbJoinContest.setButtonState(ButtonState.DISABLED)
        else
            binding.wbJoinContest.setButtonState(ButtonState.ENABLED)
    }

    /**
     * While an alert is showing, a new message is dropped, not queued; the alert stays visible
     * through the shake and the four-second wait in doOnEnd.
     */
    private fun showAlertAnimation(message: String) {
        if (binding.tvAlertInfo.isVisible) return
        alertJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
            binding.tvAlertInfo.text = message

            binding.tvAlertInfo.visible()
            // A 150 ms shake between 10 and -10 on the x axis, repeated 3 times; when it finishes,
            // doOnEnd schedules the hide.
            binding.tvAlertInfo.shakeAnimation(
                duration = 150,
                fromX = 10f,
                toX = -10f,
                repeat = 3,
                true,
                0L,
                onEnd = { doOnEnd() }
            ).start()
        }
    }

    /**
     * Keeps the alert on screen for four seconds after the shake ends, then hides it; the isAdded
     * check stops viewLifecycleOwner from being read on a detached fragment.
     */
    private fun doOnEnd() {
        if (!isAdded) return
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            delay(4_000)

            // Checked again because the fragment can be removed during the delay.
            if (!isAdded) return@launch
            // If the screen is not resumed after the delay, the hide waits until it is. The block
            // runs once, and the coroutine then ends.
            viewLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                // Hide the alert once the screen is in the foreground
                binding.tvAlertInfo.gone()
            }
        }
    }

    /**
     * A card tap opens the preview through the view model, which answers with OpenTeamPreview.
     */
    override fun onItemClicked(position: Int) {
        val bundle = bundleOf(
            "matchId" to matchId,
            "matchStatus" to matchStatus,
            "sportId" to sportId
        )

        EventX.post(
            AnalyticsEvent(
                "Fantasy_matchpage_myteams_teamcard_click",
                bundle

            )
        )
        viewModel.openTeamPreview(position)
    }

    /**
     * Only records analytics; ctaState is the new checkbox state, and the selection itself is
     * handled elsewhere.
     */
    override fun onTeamSelectionChanged(isSelected: Boolean) {
        val option = if (isSelected) "ENABLED" else "DISABLED"

        val bundle = bundleOf(
            "matchId" to matchId,
            "sportId" to sportId,
            "matchStatus" to this.matchStatus,
            "ctaState" to option

        )

        EventX.post(
            AnalyticsEvent(
                "Fantasy_select_teams_checkbox_click",
                bundle
            )
        )
    }

    /**
     * Copy action: in select-team mode the copy flow returns to selection (SELECT_TEAM_COPY),
     * otherwise the plain COPY flow is used.
     */
    override fun onTeamClicked(userTeam: UserTeam) {
        val bundle = bundleOf(
            "sportId" to sportId,
            "matchId" to matchId,
            "matchStatus" to this.matchStatus
        )

        EventX.post(
            AnalyticsEvent(
                "Fantasy_matchpage_myteams_teamcard_copy_click",
                bundle
            )
        )
        val flowType = if (screenType == TeamScreenType.SELECT_TEAM.id) {
            CreateTeamFlowType.SELECT_TEAM_COPY
        } else {
            CreateTeamFlowType.COPY
        }
        viewModel.openCreateTeam(flowType = flowType, team = userTeam)
    }

    /**
     * Edit action: like the copy action, but it also passes the card position so the view model
     * knows which entry is edited.
     */
    override fun onTeamChanged(position: Int, userTeam: UserTeam) {
        val bundle = bundleOf(
            "sportId" to sportId,
            "matchId" to matchId,
            "matchStatus" to this.matchStatus
        )

        EventX.post(
            AnalyticsEvent(
                "Fantasy_matchpage_myteams_teamcard_edit_click",
                bundle
            )
        )
        val flowType = if (screenType == TeamScreenType.SELECT_TEAM.id) {
            CreateTeamFlowType.SELECT_TEAM_EDIT
        } else {
            CreateTeamFlowType.EDIT
        }
        viewModel.openCreateTeam(flowType = flowType, team = userTeam, position = position)
    }

    override fun getLayoutResId(): Int = R.layout.teams_fragment

    /**
     * The listener sits on the activity's fragment manager but is tied to this fragment's
     * lifecycle; a result set under the key while this screen is stopped is delivered once it is
     * started again, and it clears the view model's selection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.supportFragmentManager?.setFragmentResultListener(
            "clear_team_id_count_map_request_key",
            this
        ) { _, _ ->
            viewModel.clearSelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any use of binding; everything below depends on it.
        this._binding = childBinding as TeamsFragmentBinding?
        binding.vCheckBox.background = createGradientDrawable(
            0,
            fillColor = com.cydeno.uitoolkit.R.color.checkbox_background,
            cornerRadius = 6f,
            strokeWidth = 1f,
            strokeColor = com.cydeno.uitoolkit.R.color.checkbox_stroke
        )
        binding.sideSeparator.background = createGradientDrawable(
            0,
            startColor = R.color.teams_header_gradient_start,
            endColor = R.color.teams_header_gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0,
        )

        binding.tvCreateTeam.background = createGradientDrawable(
            cornerRadius = 6f,
            strokeWidth = 2f,
            strokeColor = com.velvonix.tictokgame.core.R.color.create_team_cta_stroke,
        )

        binding.vBottomShadowTeams.background = createGradientDrawable(
            0,
            startColor = com.velvonix.tictokgame.core.R.color.bottom_shadow_start,
            centerColor = com.cydeno.uitoolkit.R.color.bottom_shadow_center,
            endColor = com.velvonix.tictokgame.core.R.color.bottom_shadow_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0,
        )

        // Select-team mode: the join button starts disabled but stays clickable, the header is
        // shown, the list gets top and bottom padding, and an arrival event is posted.
        if (screenType == TeamScreenType.SELECT_TEAM.id) {
            setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.select_team_status_bar))
            binding.wbJoinContest.setButtonState(ButtonState.DISABLED)
            binding.wbJoinContest.setCydenoClickListener {
                handleJoinButtonState(binding.wbJoinContest.getButtonState())
            }
            binding.grpTeamsHeader.visibility = View.VISIBLE
            binding.rvTeams.setPadding(
                0,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_list_padding_top).toInt(),
                0,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_list_padding_bottom).toInt()
            )
            val bundle = bundleOf(
                "matchId" to matchId,
                "sportId" to sportId,
                "matchStatus" to matchStatus
            )

            EventX.post(
                AnalyticsEvent(
                    "Fantasy_select_teams_arrived",
                    bundle
                )
            )
        } else {
            // My-team mode: the list gets side and top margins instead of padding, and the pass
            // strip is bound only when its argument was given.
            val margins = (binding.rvTeams.layoutParams as ViewGroup.MarginLayoutParams)
            zoPassStrip?.let {
                Utils.bindStrip(
                    binding.vZoPassStrip,
                    it,
                    requireActivity(),
                    matchId
                )
            }
            margins.setMargins(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_list_margin_horizontal).toInt(),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_list_spacing).toInt(),
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_list_margin_horizontal).toInt(), 0
            )
            binding.rvTeams.layoutParams = margins
        }
        // Observers are registered before the first fetch so the response to it is not missed.
        observeViewModel()

        // Offset 0 asks for the first page; later pages use the loaded item count, so after 20
        // items onLoadMore calls fetchMyTeamData(20).
        viewModel.fetchMyTeamData(0)
        with(binding) {
            tvCreateTeam.setCydenoClickListener {
                val bundle = bundleOf(
                    "sportId" to sportId,
                    "matchStatus" to matchStatus,
                    "matchId" to matchId,
                    "tabType" to TeamScreenType.fromId(screenType).tabName
                )

                EventX.post(
                    AnalyticsEvent(
                        "Fantasy_matchpage_createteam_click",
                        bundle
                    )
                )
                // Same mode-to-flow mapping as the EmptyTeamSelection handler: PURCHASE for
                // select-team, CREATE for my-team.
                when (TeamScreenType.fromId(screenType)) {
                    TeamScreenType.SELECT_TEAM -> {
                        viewModel.openCreateTeam(
                            CreateTeamFlowType.PURCHASE
                        )
                    }
                    TeamScreenType.MY_TEAM -> {
                        viewModel.openCreateTeam(
                            CreateTeamFlowType.CREATE
                        )
                    }
                }
            }
            vBackArrow.setCydenoClickListener {
                navigateBack()
            }
            rvTeams.addItemSpacing(
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_item_spacing_horizontal).toInt(),
                0,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.teams_list_spacing).toInt(),
                0
            )
            // The cast throws unless the list already has a LinearLayoutManager.
            val layoutManager = binding.rvTeams.layoutManager as LinearLayoutManager
            scrollListener = object :
                EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(
                    page: Int,
                    totalItemsCount: Int,
                    view: RecyclerView,
                ) {
                    viewModel.fetchMyTeamData(totalItemsCount)
                }
            }
            binding.rvTeams.addOnScrollListener(scrollListener)
            binding.rvTeams.setHasFixedSize(true)
        }
    }

    /**
     * Hidden when the selectable count is at or below the minimum, or when there are more teams
     * than can be selected. For example, minimum 1 and selectable 5 shows it with 3 teams and
     * hides it with 6. The click listener is set again each time it is shown.
     */
    private fun updateCheckBoxVisibility(
        minCount: Int,
        selectableCount: Int,
        availableTeamCount: Int
    ) {
        if (selectableCount <= minCount || availableTeamCount > selectableCount) {
            binding.vCheckBox.gone()
            binding.vCheckBoxClickAbleArea.gone()
        } else {
            binding.vCheckBox.visible()
            binding.vCheckBoxClickAbleArea.visible()
            binding.vCheckBoxClickAbleArea.setCydenoClickListener {
                viewModel.toggleSelectAll()
            }
        }
    }

    /**
     * Called on every team response in select-team mode. The !! throws if the layout has no
     * secondaryText view. The plus icon loads asynchronously at 9 by 9, and the touch area is
     * widened by 4 dp on the left and right.
     */
    private fun setupCreateTeamButton() {
        val backgroundDrawable = createGradientDrawable(
            cornerRadius = 4f,
            strokeWidth = 1f,
            fillColor = com.velvonix.tictokgame.core.R.color.create_team_background,
            strokeColor = com.velvonix.tictokgame.core.R.color.create_team_stroke
        )

        binding.secondaryText!!.apply {
            visible()
            background = backgroundDrawable
            buildAppDrawableUrl("no_land_support/create_team_plus.webp")?.let { imageUrl ->
                loadImageDrawable(imageUrl, 9f, 9f, this) { drawable ->
                    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }
            }

            setCydenoOnClickListener(
               TouchAreaConfig(
                    increaseLeftBy = 4f
                        .dpToPx().toInt(),
                    increaseRightBy = 4f
                        .dpToPx().toInt(),
                )
            ) {
                val flowType = if (screenType == TeamScreenType.SELECT_TEAM.id) {
                    CreateTeamFlowType.SELECT_TEAM_CREATE
                } else {
                    CreateTeamFlowType.CREATE
                }
                viewModel.openCreateTeam(
                    flowType = flowType
                )
            }
        }

    }

    /**
     * Posts the state name for analytics first, then ENABLED joins, DISABLED shows a toast and
     * INACTIVE does nothing.
     */
    private fun handleJoinButtonState(joinButtonState: ButtonState) {
        val bundle = bundleOf(
            "matchId" to matchId,
            "sportId" to sportId,
            "matchStatus" to this.matchStatus,
            "ctaState" to joinButtonState.name
        )

        EventX.post(
            AnalyticsEvent(
                "Fantasy_select_teams_joincontest",
                bundle
            )
        )
        when (joinButtonState) {
            ButtonState.INACTIVE -> {

            }

            ButtonState.ENABLED -> {
                viewModel.joinContest()
            }

            ButtonState.DISABLED -> {
                showToast(getStringFromHelper(R.string.select_team_to_join))
            }
        }
    }

    /**
     * Stops early when canPlayGame refuses. With no amount data the analytics event is still
     * posted, but no payment screen opens.
     */
    private fun proceedToJoin(
        teams: List<TeamTicketInput>,
        isJoinable: Boolean,
        promoCode: String?
    ) {

        if (canPlayGame(
                requireActivity(),
                BaseGameInfo(GameFormat.FANTASY, amountData?.entryAmount),
                null,
                this
            ).not()
        ) return

        val bundle = bundleOf(
            "sportId" to sportId,
            "matchId" to matchId,
            "matchStatus" to this.matchStatus
        )

        EventX.post(
            AnalyticsEvent(
                "Fantasy_select_teams_join",
                bundle
            )
        )

        // A new FantasyAmountData is built with only contestId, entryAmount and
        // contestNameReferenceId; payment is required only when the entry amount is above zero, so
        // 0.0 or a null amount gives false.
        amountData?.let { data ->
            navigator.addToBackStack(
                R.id.fragment_container,
                FantasyPaymentFragment(),
                FantasyPaymentFragment.createArguments(
                    requestModel = FantasyPaymentData(
                        sportId = sportId,
                        matchId = matchId,
                        teamTicketInput = teams,
                        fantasyAmountData = FantasyAmountData(
                            contestId = data.contestId,
                            entryAmount = data.entryAmount,
                            contestNameReferenceId = data.contestNameReferenceId
                        )
                    ),
                    matchStatus = matchStatus,
                    createTeamFlowType = CreateTeamFlowType.PURCHASE,
                    isPaymentRequired = (amountData?.entryAmount ?: 0.0) > 0.0
                ), FantasyPaymentFragment::class.java.canonicalName
            )
        }
    }

    /**
     * Does nothing if the arguments already say Live, since the team observer hides these views
     * then. Otherwise the work waits until the fragment is at least started and runs at once if it
     * already is.
     */
    override fun onMatchLive() {
        if (matchStatus == MatchStatus.Live.type) return
        lifecycleScope.launch {
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                binding.vBottomShadowTeams.gone()
                binding.tvCreateTeam.gone()
                adapter?.setMatchStatus(MatchStatus.Live.type)
            }
        }
    }

    /**
     * Both modes use the same start color; they differ in end color and gradient direction.
     */
    override fun getIcon(): GradientDrawable {
        return when (TeamScreenType.fromId(screenType)) {
            TeamScreenType.MY_TEAM -> {
                createGradientDrawable(
                    0,
                    startColor = R.color.teams_icon_gradient_start,
                    endColor = R.color.my_team_icon_gradient_end,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM,
                    gradientType = 0,
                )
            }

            TeamScreenType.SELECT_TEAM -> {
                createGradientDrawable(
                    0,
                    startColor = R.color.teams_icon_gradient_start,
                    endColor = com.cydeno.uitoolkit.R.color.select_team_icon_gradient_end,
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP,
                    gradientType = 0,
                )
            }
        }
    }

    /**
     * The team position goes in as teamId; the new screen is pushed onto the back stack under its
     * class name.
     */
    private fun openCreateTeamScreen(
        flowType: CreateTeamFlowType,
        userTeam: UserTeam?,
        teamPosition: Int,
        isPaymentRequired: Boolean,
    ) {
        val createTeamFragment = FantasyCreateTeamFragment.createInstance(
            matchId = matchId,
            flowType = flowType,
            sportId = sportId,
            data = amountData,
            teamId = teamPosition,
            team = userTeam,
            matchStatus = matchStatus,
            isPaymentRequired = isPaymentRequired
        )
        navigator.addToBackStack(
            R.id.fragment_container,
            createTeamFragment,
            null,
            createTeamFragment::class.java.canonicalName
        )
    }

    /**
     * Messages from the adapter go through the same single-alert path as select-all alerts, so
     * they are dropped while one is showing.
     */
    override fun showMessage(message: String) {
        showAlertAnimation(message)
    }

    /**
     * Selected shows the checked drawable; unselected rebuilds the same bordered background that
     * onViewCreated sets.
     */
    override fun onAllTeamsSelected(selected: Boolean) {
        binding.vCheckBox.background = if (selected) getDrawableCompat(R.drawable.checkbox_selected)
        else
            createGradientDrawable(
                0,
                cornerRadius = 6f,
                fillColor = com.cydeno.uitoolkit.R.color.checkbox_background,
                strokeWidth = 1f,
                strokeColor =
                    com.cydeno.uitoolkit.R.color.checkbox_stroke,
            )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the teams from the first page after a successful result
        if (requestCode == 151 && resultCode == Activity.RESULT_OK) {
            viewModel.fetchMyTeamData(0)
        }
    }
}
