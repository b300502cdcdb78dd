/*
 * Shows one match's contest list for a single contest tab and sends taps on it to other screens.
 * The companion builds the argument Bundle, and lazy properties read it back to create the
 * ContestViewModel. The view model's contest list, card list and empty-message LiveData drive
 * onContestsLoaded, onContestListUpdated and onEmptyListMessage. onViewCreated must run first so
 * the binding exists; it registers the observers and then builds the adapter, whose listener posts
 * an analytics event on every callback and sometimes opens a screen or dialog. When the host calls
 * refreshContestTab for a match that was not live, matchLiveChanges rewrites the arguments with
 * the live status, swaps the header buttons and asks the view model to reload.
 */
package com.cydeno.fantasyleague.contest

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.ButtonData
import com.velvonix.tictokgame.data.model.DialogButtons
import com.velvonix.tictokgame.data.model.DialogData
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.ContestFragmentBinding
import com.cydeno.fantasyleague.Utils
import com.cydeno.fantasyleague.contestDetails.ContestDetailTabType
import com.cydeno.fantasyleague.contestDetails.ContestDetailsFragment
import com.cydeno.fantasyleague.contestTab.ContestTabCommunication
import com.cydeno.fantasyleague.contestTab.ContestTabList
import com.cydeno.fantasyleague.contestTab.ZoPassStrip
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamFragment
import com.cydeno.fantasyleague.enums.FantasyDialogButtonType
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.CtaData
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.model.TeamScreenType
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.teampreview.TeamPreviewFragment
import com.cydeno.fantasyleague.teams.TeamsFragment
import kotlinx.coroutines.launch

/**
 * Implements ContestTabCommunication so the hosting tab screen can ask this tab to refresh through
 * refreshContestTab.
 */
class ContestsFragment: BaseLayoutFragment(), ContestTabCommunication {
    override fun getLayoutResId(): Int = R.layout.i
    override fun getIcon(): GradientDrawable = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            startColorRes = R.color.k,
            endColorRes = com.cydeno.uitoolkit.R.color.Qa,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )

    /**
     * The Int arguments are read once, on first access, and then cached. getInt returns 0 for a
     * missing key, and the !! only fails when there are no arguments at all. Because the values
     * are cached, replacing arguments later, as matchLiveChanges does, does not change them.
     */
    internal val sportId by lazy { arguments?.getInt("sport_id")!! }
    internal val tabType by lazy { arguments?.getInt("tab_type")!! }
    internal val matchId by lazy { arguments?.getInt("match_id")!! }
    private val matchStatus by lazy { arguments?.getInt("match_status")!! }
    /**
     * Falls back to false both when the key is missing and when there are no arguments. In
     * openCreateTeam it decides whether create-team opens the team builder or the restriction
     * deeplink.
     */
    internal val isEditCloneCreate by lazy {
        arguments?.getBoolean("is_edit_clone_create", false) ?: false
    }
    /**
     * requireArguments throws when there are no arguments, unlike the neighbouring properties. The
     * strip is null when createArguments was given null, because the key is then never written.
     */
    internal val zoPassStrip by lazy { requireArguments().getParcelable<ZoPassStrip>("zo_pass_strip") }
    internal val userRestrictDeeplink by lazy { arguments?.getString("user_restrict_deeplink") }

    /**
     * The factory passes the cached argument values, so the view model is built with the status
     * the fragment was first opened with. viewModels keeps a single instance for this fragment.
     */
    internal val viewModel: ContestViewModel by viewModels {
        CustomFactory { ContestViewModel(sportId, tabType, matchId, matchStatus) }
    }
    /**
     * The binding only exists between onViewCreated and onDestroyView; reading binding outside
     * that window throws a NullPointerException.
     */
    private var _binding: ContestFragmentBinding? = null
    internal val binding get() = _binding!!
    private lateinit var adapter: ContestListAdapter

    /**
     * Does nothing when the match was already live at creation, because onContestsLoaded already
     * shows the live header in that case.
     */
    override fun refreshContestTab() {
        if (matchStatus == MatchStatus.Live.type) return
        matchLiveChanges()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so it is detached from the RecyclerView here. This
        // must happen before the binding is cleared, while binding is still non-null.
        binding.rvContest.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers tied to viewLifecycleOwner only deliver once that owner is started. By then
        // setupViews has assigned the lateinit adapter that the callbacks use.
        _binding = childBinding as ContestFragmentBinding
        observeViewModel()
        setupViews()
    }

    private fun setupViews() {
        val contestBinding = binding
        contestBinding.tvCreateTeam.background = createGradientDrawable(
            radius = 6f,
            strokeVal = 2f,
            strokeColor = com.velvonix.tictokgame.core.R.color.T2
        )
        // The strip is bound only when the arguments carried one; otherwise vZoPassStrip stays as
        // laid out.
        zoPassStrip?.let {
            Utils.bindStrip(contestBinding.vZoPassStrip, it, requireActivity(), matchId)
        }
        contestBinding.dividerView.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM,
            colorHex = com.velvonix.tictokgame.core.R.color.A2,
            colorCenter = com.cydeno.uitoolkit.R.color.za,
            colorEnd = com.velvonix.tictokgame.core.R.color.q,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
        contestBinding.wbJoinUpcoming.setCydenoClickListener(::onBackClicked)
        contestBinding.tvCreateTeam.setCydenoClickListener(::onCreateTeamClicked)
        // Create-team is offered only for upcoming matches. This reads the status from the
        // arguments directly rather than from the cached matchStatus.
        contestBinding.tvCreateTeam.isVisible = arguments?.getInt("match_status")!! == MatchStatus.UpComing.type
        // Each callback posts an analytics event carrying the match identifiers. The callbacks
        // that navigate push onto container R.id.C0 through the back stack, tagged by class name.
        adapter = ContestListAdapter(object : ContestAdapterListener {
            override fun onDataChanged() {
                val bundle = bundleOf("matchId" to matchId, "sportId" to sportId, "matchStatus" to matchStatus)
                EventX.post(AnalyticsEvent("Fantasy_matchpage_contests_see_more", bundle))
            }
            // selected chooses between the view-details and hide-details event names; nothing else
            // changes here.
            override fun onTeamSelectionChanged(selected: Boolean, contestId: Int) {
                val bundle = bundleOf("matchId" to matchId, "sportId" to sportId, "matchStatus" to matchStatus, "contestId" to contestId)
                val name = if (selected) "Fanatsy_matchpage_mycontests_viewdetails" else "Fanatsy_matchpage_mycontests_hidedetails"
                EventX.post(AnalyticsEvent(name, bundle))
            }
            override fun onPositionChanged(position: Int, contestId: Int) {
                val bundle = bundleOf("contestId" to contestId, "sportId" to sportId, "matchId" to matchId, "matchStatus" to matchStatus)
                EventX.post(AnalyticsEvent("Fanatsy_matchpage_mycontests_teaminfo", bundle))
                // The tapped position is handed to TeamPreviewFragment along with the match
                // identifiers.
                navigator.addToBackStack(
                    R.id.C0,
                    TeamPreviewFragment(),
                    TeamPreviewFragment.getBundle(position,
                        matchId = matchId,
                        sportId = sportId,
                        matchStatus = matchStatus
                    ),
                    TeamPreviewFragment::class.java.canonicalName
                )
            }
            // Opens ContestDetailsFragment for this contest, starting on the prizes tab.
            override fun onItemRemoved(contestId: Int) {
                val bundle = bundleOf("matchId" to matchId,
                    "sportId" to sportId,
                    "contestId" to contestId,
                    "matchStatus" to matchStatus,
                    "tabType" to ContestTabList.fromType(tabType).contestTabName
                )
                EventX.post(AnalyticsEvent("fantasy_contestcard_click", bundle))
                navigator.addToBackStack(
                    R.id.C0,
                    ContestDetailsFragment(),
                    ContestDetailsFragment.newInstance(
                        contestId = contestId,
                        matchId = matchId,
                        sportId = sportId,
                        defaultTab = ContestDetailTabType.PRIZES.id,
                    ),
                    ContestDetailsFragment::class.java.canonicalName
                )
            }
            override fun onAmountSelected(
                contestId: Int,
                fantasyAmountData: FantasyAmountData,
                position: Int
            ) {
                // canPlayGame checks the fantasy entry fee against the activity. When it returns
                // false the tap ends here, with no event posted and no navigation.
                if (!requireActivity().canPlayGame(
                        BaseGameInfo(
                            gameType = GameFormat.FANTASY,
                            entryFeeAmount = fantasyAmountData.entryAmount
                        ),
                        null,
                        this@ContestsFragment
                    )
                ) {
                    return
                }
                val eventObj = bundleOf(
                    "matchStatus" to matchStatus,
                    "matchId" to matchId,
                    "sportId" to sportId,
                    "contestId" to contestId,
                    "tabType" to ContestTabList.fromType(tabType).contestTabName
                )
                EventX.post(AnalyticsEvent("fantasy_contestcard_entryfeecta_click", eventObj))
                // TeamsFragment opens in select-team mode with the chosen amount data, so the user
                // picks a team for this entry.
                navigator.addToBackStack(
                    R.id.C0,
                    TeamsFragment(),
                    TeamsFragment.createArguments(
                        sportId = sportId,
                        screenType = TeamScreenType.SELECT_TEAM.id,
                        matchId = matchId,
                        amountData = fantasyAmountData,
                        matchStatus = matchStatus
                    ),
                    TeamScreenType.SELECT_TEAM.fragmentTag
                )
            }
            override fun onInfoPopupRequested(contestId: Int, infoPopUp: InfoPopUp) {
                val bundle = bundleOf(
                    "matchId" to matchId,
                    "sportId" to sportId,
                    "matchStatus" to matchStatus,
                    "tabType" to ContestTabList.fromType(tabType).contestTabName,
                    "contestId" to contestId
                )
                EventX.post(AnalyticsEvent("fantasy_contestcard_ibutton_click", bundle))
                // The popup shows the contest's own title and body with a single close button. It
                // is shown on childFragmentManager without a tag.
                val title = infoPopUp.title
                val messageContent = infoPopUp.body
                val negativeButton = ButtonData(
                    true,
                    com.velvonix.tictokgame.core.R.string.a2.getStringFromHelper(),
                    id = FantasyDialogButtonType.Close.id
                )
                val dialogButtons = DialogButtons.VerticalDialogButtons(listOf(negativeButton))
                StandardDialog.newInstance(
                    DialogData.DialogDataSubHeader(
                        title = title,
                        bodyText = messageContent,
                        dialogButtons = dialogButtons
                    )
                ).show(childFragmentManager, null)
            }
        })
        contestBinding.rvContest.adapter = adapter
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }

    private fun onCreateTeamClicked(view: View) {
        val bundle = bundleOf(
            "sportId" to sportId,
            "matchStatus" to matchStatus,
            "matchId" to matchId,
            "tabType" to ContestTabList.fromType(tabType).contestTabName
        )
        EventX.post(AnalyticsEvent("Fantasy_matchpage_createteam_click", bundle))
        openCreateTeam()
    }

    /**
     * The three observers use viewLifecycleOwner, so they stop at onDestroyView and are added
     * again for each new view.
     */
    private fun observeViewModel() {
        observeViewModel(viewModel)
        viewModel.getContestList().observe(viewLifecycleOwner, ::onContestsLoaded)
        viewModel.getContestCards().observe(viewLifecycleOwner, ::onContestListUpdated)
        viewModel.getEmptyMessage().observe(viewLifecycleOwner, ::onEmptyListMessage)
    }

    private fun onContestsLoaded(model: ContestListResponseModel) {
        val binding = binding
        binding.rvContest.setVisible()
        binding.emptyListView.root.setGone()
        // The banner is shown only for a non-empty URL. Tapping it opens bannerDeeplink from the
        // same model.
        if (!model.bannerImageUrl.isNullOrEmpty()) {
            binding.ivContestBanner.setVisible()
            binding.ivContestBanner.loadImage(model.bannerImageUrl, false, R.drawable.C)
            binding.ivContestBanner.setCydenoClickListener { onBannerClicked(model, it) }
        }
        // A null widgets list leaves the adapter's current items unchanged. The unchecked cast
        // assumes every widget is a ContestListItem.
        model.widgets?.let {
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(
                it as ArrayList<ContestListItem>,
                MatchStatus.fromType(arguments?.getInt("match_status")!!)
            )
        }
        // Reads the status from the arguments on each call, so once matchLiveChanges has replaced
        // them the live header applies here too.
        if (arguments?.getInt("match_status")!! == MatchStatus.Live.type) {
            binding.wbJoinUpcoming.setVisible()
            binding.tvCreateTeam.setGone()
        }
    }

    private fun onBannerClicked(model: ContestListResponseModel, view: View) {
        val bundle = bundleOf("matchId" to matchId, "matchStatus" to matchStatus, "sportId" to sportId)
        EventX.post(AnalyticsEvent("Fantasy_matchpage_contests_bannerclick", bundle))
        AppLinksUtils.handleDeepLink(requireContext(), model.bannerDeeplink)
    }

    private fun onContestListUpdated(list: ArrayList<*>) {
        // An empty update is ignored so the current list stays on screen; the empty state comes
        // only through onEmptyListMessage.
        if (list.isEmpty()) return
        binding.rvContest.setVisible()
        binding.emptyListView.root.setGone()
        @Suppress("UNCHECKED_CAST")
        adapter.submitList(
            list as ArrayList<ContestListItem>,
            MatchStatus.fromType(arguments?.getInt("match_status")!!)
        )
    }

    /**
     * Hides the list and fills the empty view. The button appears only when ctaData is present,
     * and tapping it opens that deeplink.
     */
    private fun onEmptyListMessage(message: EmptyListMessage) {
        binding.rvContest.setGone()
        binding.emptyListView.root.setVisible()
        binding.emptyListView.emptyListImage.loadImage(message.imageUrl)
        binding.emptyListView.textView.text = message.description
        val ctaData = message.ctaData
        if (ctaData != null) {
            binding.emptyListView.noListButton.setVisible()
            binding.emptyListView.noListButton.text = ctaData.title
            binding.emptyListView.noListButton.setCydenoClickListener { onEmptyListButtonClicked(ctaData, it) }
        } else {
            binding.emptyListView.noListButton.setGone()
        }
    }

    private fun onEmptyListButtonClicked(data: CtaData, view: View) {
        AppLinksUtils.handleDeepLink(requireContext(), data.deepLink)
    }

    // Once started, switch the arguments to the live status and reload the tab
    private fun matchLiveChanges() {
        // withStateAtLeast suspends until the fragment reaches STARTED and then runs the block. A
        // refresh requested while the fragment is stopped is therefore applied when it starts
        // again.
        lifecycleScope.launch {
            withStateAtLeast(Lifecycle.State.STARTED) {
                // Every other argument is written back unchanged, so only match_status differs.
                // For example, sportId 4 and matchId 91 stay as they were while match_status
                // becomes MatchStatus.Live.type.
                arguments = createArguments(
                    sportId,
                    tabType,
                    matchId,
                    MatchStatus.Live.type,
                    zoPassStrip,
                    isEditCloneCreate,
                    userRestrictDeeplink
                )
                binding.wbJoinUpcoming.setVisible()
                binding.tvCreateTeam.setGone()
                // The reload comes after the header swap. onContestsLoaded, which now reads the
                // live status from the arguments, then passes that status to the adapter.
                viewModel.refreshCurrentTab()
            }
        }
    }

    private fun openCreateTeam() {
        // When isEditCloneCreate is false the user is sent to userRestrictDeeplink instead, and
        // nothing happens when that deeplink is null.
        if(!isEditCloneCreate) {
            userRestrictDeeplink?.let { AppLinksUtils.handleDeepLink(requireActivity(), it) }
            return
        }
        // The team builder opens without payment and with the cached matchStatus.
        val fragment = FantasyCreateTeamFragment.createInstance(
            matchId = matchId,
            matchStatus = matchStatus,
            sportId = sportId,
            isPaymentRequired = false
        )
        navigator.addToBackStack(R.id.C0, fragment, null, fragment.javaClass.canonicalName)
    }

    companion object {
        /**
         * Sets the arguments at construction, so the lazy properties can read them whenever they
         * are first accessed, including after the fragment is recreated.
         */
        fun newInstance(
            sportId: Int,
            tabType: Int,
            matchId: Int,
            matchStatus: Int,
            zoPassStrip: ZoPassStrip?,
            isEditCloneCreate:Boolean,
           userRestrictDeeplink:String?
        ): ContestsFragment {
            val fragment = ContestsFragment()
            fragment.arguments = createArguments(
                sportId,
                tabType,
                matchId,
                matchStatus,
                zoPassStrip,
                isEditCloneCreate,
                userRestrictDeeplink
            )
            return fragment
        }

        /**
         * Writes one key for each property read above. zo_pass_strip is left out when null, while
         * user_restrict_deeplink is always written and may hold null. For example,
         * createArguments(4, 1, 91, s, null, false, null) gives a Bundle whose
         * getParcelable("zo_pass_strip") returns null and whose getBoolean("is_edit_clone_create")
         * returns false.
         */
        fun createArguments(
            sportId: Int,
            tabType: Int,
            matchId: Int,
            matchStatus: Int,
            zoPassStrip: ZoPassStrip?,
            isEditCloneCreate:Boolean,
            userRestrictDeeplink:String?
        ): Bundle {
            val args = Bundle()
            args.putInt("sport_id", sportId)
            args.putInt("tab_type", tabType)
            args.putInt("match_id", matchId)
            args.putInt("match_status", matchStatus)
            zoPassStrip?.let { args.putParcelable("zo_pass_strip", it) }
            args.putBoolean("is_edit_clone_create", isEditCloneCreate)
            args.putString("user_restrict_deeplink",userRestrictDeeplink)
            return args
        }
    }
}
