/*
 * Shows the team-building screen for a fantasy match. It has a tab strip with one ViewPager2 page
 * of player selection per sport role, a header that sums up the picks and credits, and buttons for
 * team preview and the next step. Launch parameters travel only through the arguments bundle built
 * by createInstance and are read back on each access. After onViewCreated the view model drives
 * the screen: sportRoles builds or refreshes the tabs, topAreaUiModel fills the header and timer,
 * navigationEvent toggles the next button or pushes the captain or preview screen, and
 * errorStateLiveData shows or hides the error line.
 */
package com.cydeno.fantasyleague.createTeam

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.formatUpToFourDecimals
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadLogo
import com.velvonix.tictokgame.view.CydenoToast
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentFantasyCreateTeamBinding
import com.cydeno.fantasyleague.chooseCaptain.SelectCaptains
import com.cydeno.fantasyleague.compoundViews.TimerState
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView
import com.cydeno.fantasyleague.createTeam.FantasyCreateTeamViewModel.FantasyCreateTeamEvents
import com.cydeno.fantasyleague.enums.CreateTeamFlowType
import com.cydeno.fantasyleague.model.UserTeam
import com.cydeno.fantasyleague.paymentPopUp.FantasyAmountData
import com.cydeno.fantasyleague.teampreview.TeamPreviewFragment
import com.cydeno.fantasyleague.utils.FantasyRepository
import com.cydeno.fantasyleague.utils.createColorGradient
import com.cydeno.uitoolkit.ui.ButtonState
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.animateTranslationShake
import com.cydeno.uitoolkit.utils.setSairaFont

/**
 * Acts as the TopTrapeziumView listener, since observeViewModel passes this fragment to
 * topTrapezium.configure, so the header's back button and countdown end call back here.
 */
class FantasyCreateTeamFragment : BaseLayoutFragment(), TopTrapeziumView.TopTrapeziumViewListener {

    private var _binding: FragmentFantasyCreateTeamBinding? = null
    /**
     * Non-null only once onViewCreated has assigned _binding, so any access before that throws
     * NullPointerException; every observer and click handler below relies on that assignment
     * coming first.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<FantasyCreateTeamViewModel>()

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }

    /**
     * When the header countdown ends, the next button is disabled and given a handler that only
     * shows a toast, so it no longer reaches onPrimaryCtaClick. SetButtonState events that arrive
     * later still set buttonState but do not touch this handler.
     */
    override fun onTimerFinished() {
        FantasyRepository.store(sportId)
        binding.next.buttonState = ButtonState.DISABLED
        binding.next.setCydenoClickListener {
            showToastOnClick(it)
        }
    }

    /**
     * Converted once, when the fragment object is built, and used as both touch-area paddings for
     * the error message view.
     */
    private val touchAreaPadding = 5f.dpToPx().toInt()
    /**
     * Lazy, so the bundle is read on first use, when the captain screen is opened; it is null when
     * createInstance was called without data.
     */
    private val amountData by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelable<FantasyAmountData>("fantasy_amount_data")
    }

    override fun getLayoutResId(): Int = R.layout.v

    companion object {
        /**
         * Puts every launch value into the arguments bundle; the getters below read these same
         * keys. flowType is read back with getParcelable and a non-null assertion, so it must go
         * in as a Parcelable. teamId and matchStatus default to -1.
         */
        fun createInstance(
            matchId: Int,
            flowType: CreateTeamFlowType = CreateTeamFlowType.CREATE,
            sportId: Int,
            data: FantasyAmountData? = null,
            teamId: Int = -1,
            team: UserTeam? = null,
            matchStatus: Int = -1,
            isPaymentRequired: Boolean
        ): FantasyCreateTeamFragment {
            return FantasyCreateTeamFragment().apply {
                arguments = bundleOf(
                    "match_id" to matchId,
                    "sport_id" to sportId,
                    "CREATE_TEAM_FLOW_TYPE" to flowType,
                    "fantasy_amount_data" to data,
                    "TEAM_ID" to teamId,
                    "USER_TEAM" to team,
                    "match_status" to matchStatus,
                    "is_payment_required" to isPaymentRequired
                )
            }
        }

    }

    /**
     * These getters read the bundle on every access instead of caching, and getInt returns 0 for a
     * key that is missing.
     */
    private val matchId: Int get() = requireArguments().getInt("match_id")
    private val sportId: Int get() = requireArguments().getInt("sport_id")
    private val teamId: Int get() = requireArguments().getInt("TEAM_ID")
    private val matchStatus: Int get() = requireArguments().getInt("match_status")
    private val flowType: CreateTeamFlowType get() = requireArguments().getParcelable("CREATE_TEAM_FLOW_TYPE")!!


    /**
     * Runs only on the first roles emission, from setSportRoles, and wires the adapter, the tab
     * listener and the mediator once per view.
     */
    private fun setupTabs(roles: List<SportRoles>) {
        val adapter = SportRoleViewPagerAdapter(roles)
        with(binding) {

            tabLayout.background = createColorGradient(arrayListOf("#511399", "#200669"))
            // Keeps up to three pages on each side of the current one alive, so nearby role pages
            // keep their state while swiping.
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter

            // Each selection posts an analytics event and restyles the tab; unselection only
            // restyles it; a reselection does nothing.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        EventX.post(
                            AnalyticsEvent(
                                "Fantasy_createteams_player_category_select",
                                bundleOf(
                                    "matchStatus" to matchStatus,
                                    "matchId" to matchId,
                                    "sportId" to sportId
                                )
                            )
                        )
                        updateTabLabel(it.position, it.isSelected)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let { updateTabLabel(it.position, it.isSelected) }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // The mediator builds each tab label from the adapter's current list at that position,
            // for example the role short name plus its selected count, through string p1. Because
            // TabLayoutMediator refreshes its tabs when the adapter reports a data change, labels
            // follow the lists that setSportRoles assigns later.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val role = adapter.sportRoles[position]
                tab.text =
                    getStringFromHelper(
                        R.string.p1,
                        role.roleShortName,
                        role.selectedCount
                    )
            }.attach()

            // Set selected/unselected styles for each tab
            roles.forEachIndexed { index, _ ->
                updateTabLabel(index, index == 0)
            }
        }
    }

    /**
     * Reaches into the TabLayout view tree: child 0 is the tab strip, its child at index is the
     * tab view, and that tab view's child 1 is taken as the label. An index outside the strip
     * gives null and the method returns without changing anything.
     */
    private fun updateTabLabel(
        index: Int,
        isSelected: Boolean,
        role: SportRoles? = null,
    ) {
        val tabView =
            (binding.tabLayout.getChildAt(0) as LinearLayout?)?.getChildAt(index) as LinearLayout?
        val tv = tabView?.getChildAt(1) as TextView? ?: return

        // The label text is rewritten only when a role is passed; calls from the tab listener pass
        // none and change only the style.
        role?.let {
            tv.text =
                getStringFromHelper(
                    R.string.p1,
                    role.roleShortName,
                    role.selectedCount
                )
        }

        // A selected tab gets the bold weight and dimension D, any other tab the medium weight and
        // dimension a, so both branches must set both font and size or styles would leak between
        // tabs.
        if (isSelected) {
            tv.setSairaFont(TextWeight.BOLD)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D))
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.a))
            tv.setSairaFont(TextWeight.MEDIUM)
        }
    }


    override fun getIcon(): GradientDrawable = createGradientDrawable(
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        shape = GradientDrawable.RECTANGLE,
        gradientType = GradientDrawable.LINEAR_GRADIENT,
        startColor = com.cydeno.uitoolkit.R.color.p9,
        endColor = com.cydeno.uitoolkit.R.color.P7
    )

    /**
     * The order here matters. The binding is cast and stored first, then the observers and the
     * result listener are attached, and getSportRoles runs last, so the data that arrives finds
     * the views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout is inflated by the base class; this cast assumes childBinding is the binding
        // for this screen's layout.
        _binding = childBinding as FragmentFantasyCreateTeamBinding
        binding.tvTeamPreview.background =
            createGradientDrawable(cornerRadius = 6f, strokeWidth = 2f, strokeColor = com.velvonix.tictokgame.core.R.color.T2)
        binding.viewPager.background = createGradientDrawable(
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            shape = GradientDrawable.RECTANGLE,
            gradientType = GradientDrawable.LINEAR_GRADIENT,
            startColor = com.cydeno.uitoolkit.R.color.w5,
            endColor = com.cydeno.uitoolkit.R.color.Z9
        )

        observeViewModel()
        registerTeamPreviewListener()
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.Db))

        EventX.post(
            AnalyticsEvent(
                "Fantasy_createteampage_arrived",
                bundleOf(
                    "matchStatus" to matchStatus,
                    "matchId" to matchId,
                    "sportId" to sportId
                )
            )
        )


        // The analytics event records the button text and state at the moment of the tap. The
        // click is forwarded to onPrimaryCtaClick whatever that state is, and the view model
        // answers through navigationEvent.
        binding.next.setCydenoClickListener {
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_createteams_primary_cta_click",
                    bundleOf(
                        "ctaTitle" to binding.next.text,
                        "ctaState" to binding.next.buttonState.name,
                        "matchStatus" to matchStatus,
                        "matchId" to matchId,
                        "sportId" to sportId
                    )
                )
            )
            viewModel.onPrimaryCtaClick()
        }

        binding.tvTeamPreview.setCydenoClickListener {
            EventX.post(
                AnalyticsEvent(
                    "Fantasy_createteams_teampreview_click",
                    bundleOf(
                        "matchStatus" to matchStatus,
                        "matchId" to matchId,
                        "sportId" to sportId
                    )
                )
            )
            viewModel.onTeamPreviewClick()
        }

        binding.contentView.background = createGradientDrawable(
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            shape = GradientDrawable.RECTANGLE,
            gradientType = GradientDrawable.LINEAR_GRADIENT,
            startColor = com.velvonix.tictokgame.core.R.color.A2,
            centerColor = com.cydeno.uitoolkit.R.color.g0,
            endColor = com.cydeno.uitoolkit.R.color.Q
        )

        viewModel.getSportRoles()
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so callbacks stop once the view is destroyed
     * and no stale binding is touched.
     */
    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        viewModel.sportRoles.observe(viewLifecycleOwner) {
            setSportRoles(it)
        }

        // Each new header model runs the whole setup again, restarting the header timer from
        // uiModel.startTime and filling both team blocks, the credits and the progress.
        viewModel.topAreaUiModel.observe(viewLifecycleOwner) { uiModel ->
            binding.apply {
                topTrapezium.configure(
                    uiModel.toolbarTitle,
                    this@FantasyCreateTeamFragment,
                    TimerState.TimerRunning(uiModel.startTime),
                    lifeCycle = viewLifecycleOwner.lifecycle
                )
                topArea.apply {
                    parentBg.loadImage(url = uiModel.backgroundUrl)
                    labelTwo.text = uiModel.title
                    headerTextOne.text = uiModel.totalSelectedCount.toString()
                    labelFour.text = getStringFromHelper(R.string.S1, uiModel.maxPlayerCount)

                    ivTeamAIcon.loadLogo(
                        url = uiModel.teamA.logoUrl,
                      placeholderDrawableRes =  R.drawable.z
                    )
                    valueText.text = uiModel.teamA.name
                    headerTextTwo.text = uiModel.teamA.playerCount.toString()
                    labelThree.text = uiModel.userTeamTotalCredits.formatUpToFourDecimals()
                    labelThree.includeFontPadding = false

                    ivTeamBIcon.loadLogo(
                        url = uiModel.teamB.logoUrl,
                       placeholderDrawableRes =  R.drawable.A
                    )
                    labelOne.text = uiModel.teamB.name
                    headerTextThree.text = uiModel.teamB.playerCount.toString()

                    // The progress is the selected count against the maximum; for example 7 of 11
                    // players picked shows the bar at 7/11.
                    progressBar.setProgress(uiModel.maxPlayerCount, uiModel.totalSelectedCount)
                }
            }
        }

        // Only three event kinds are handled; any other event subtype reaching this when block is
        // ignored.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is FantasyCreateTeamEvents.SetButtonState -> {
                    if (event.isEnabled) {
                        binding.next.buttonState = ButtonState.ENABLED
                    } else {
                        binding.next.buttonState = ButtonState.DISABLED
                    }
                }
                is FantasyCreateTeamEvents.OpenSelectedCaptain -> {
                    // The captain screen receives the players and preview carried by the event,
                    // together with this screen's launch values. A missing is_payment_required key
                    // reads as false.
                    val selectedCaptain = SelectCaptains.newInstance()
                    navigator.addToBackStack(R.id.C0, selectedCaptain, SelectCaptains.createArguments(
                            matchId,
                            sportId,
                            flowType,
                            event.players,
                            amountData,
                            teamId,
                            teamPreviewData = event.teamPreview,
                            matchStatus = matchStatus,
                            isPaymentRequired = requireArguments().getBoolean("is_payment_required")
                        ), selectedCaptain::class.java.canonicalName)
                }
                is FantasyCreateTeamEvents.OpenTeamPreviewFragment -> {
                    // The first null argument is passed straight into newInstance, and
                    // addToBackStack gets null as the arguments because the preview fragment is
                    // built with its own.
                    val teamPreviewFragment =
                        TeamPreviewFragment.newInstance(
                            null,
                            event.teamPreview,
                            true,
                            matchId,
                            sportId,
                            matchStatus
                        )
                    navigator.addToBackStack(R.id.C0, teamPreviewFragment, null, TeamPreviewFragment::class.java.canonicalName)
                }
            }
        })

        // Error states come from the view model and are applied one at a time by handleErrorType.
        viewModel.errorStateLiveData.observe(viewLifecycleOwner) {
            handleErrorType(it)
        }
    }

    /**
     * RoleError always hides the message, while TeamError shows it only when isInvalid is true and
     * hides it otherwise.
     */
    private fun handleErrorType(errorType: ErrorType) {
        when (errorType) {
            is ErrorType.RoleError -> {
                with(binding) {
                    errorMsgView.setGone()
                }
            }

            is ErrorType.TeamError -> {
                with(binding.errorMsgView) {
                    if (errorType.isInvalid) {
                        setVisible()
                        setCydenoOnClickListener(TouchAreaConfig(touchAreaPadding, touchAreaPadding)) {

                        }
                        text = errorType.message
                        // Shakes the message sideways to catch the eye: 3 repeats between +10 and
                        // -10 offsets, 150 ms each, starting at once.
                        animateTranslationShake(
                            binding.errorMsgView,
                            repeatCount = 3,
                            horizontal = true,
                            offset1 = 10f,
                            offset2 = -10f,
                            duration = 150,
                            startDelay = 0L,
                        ).start()
                    } else {
                        setGone()
                    }
                }
            }
        }
    }

    /**
     * Shows the fixed message k0 as a short toast; the view argument is not read.
     */
    private fun showToastOnClick(view: View?) {
        CydenoToast.makeToast(
            requireContext(),
            getStringFromHelper(R.string.k0),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Listens on the activity's fragment manager under TEAM_PREVIEW_KEY, so the sender must set
     * its result on that same manager and key. Only a non-null TeamName string is passed on to
     * onChangeTeamName, and the listener is removed with the view lifecycle.
     */
    private fun registerTeamPreviewListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "TEAM_PREVIEW_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("TeamName")
                ?.let { viewModel.onChangeTeamName(it) }
        }
    }

    /**
     * On the first call there is no adapter yet, so setupTabs builds one; later calls reuse it.
     * Either way the list is replaced and the tab labels are refreshed.
     */
    fun setSportRoles(roles: List<SportRoles>) {
        val adapter = binding.viewPager.adapter
        if (adapter == null) {
            setupTabs(roles)
        }
        // The cast holds because setupTabs has just installed a SportRoleViewPagerAdapter if none
        // existed.
        val newAdapter = binding.viewPager.adapter as SportRoleViewPagerAdapter
        newAdapter.sportRoles = roles
        newAdapter.notifyDataSetChanged()

        // Each tab keeps its current selection state while its text is refreshed from the new
        // role. For example, with four roles and the second tab selected, index 1 stays bold and
        // indices 0, 2 and 3 stay medium.
        roles.forEachIndexed { index, role ->
            // update the tab selection
            val isTabSelected =
                (binding.tabLayout.getChildAt(0) as LinearLayout?)?.getChildAt(
                    index
                )?.isSelected ?: false

            updateTabLabel(index, isTabSelected, role)
        }
    }

    /**
     * An inner class, so it can read the host fragment's arguments and matchStatus; one
     * PlayerSelectionFragment is built for each role.
     */
    inner class SportRoleViewPagerAdapter(
        sportRoles: List<SportRoles>
    ) : FragmentStateAdapter(this@FantasyCreateTeamFragment) {


        /**
         * Mutable, so setSportRoles can swap the list and then call notifyDataSetChanged.
         */
        var sportRoles: List<SportRoles> = sportRoles

        /**
         * getItemId is not overridden, so pages are keyed by position. After notifyDataSetChanged,
         * a page fragment that already exists is kept, and this runs only for positions that have
         * none yet.
         */
        override fun createFragment(position: Int): Fragment {
            return PlayerSelectionFragment.newInstance(
                requireArguments().getInt("match_id"),
                matchStatus = matchStatus,
                sportId = requireArguments().getInt("sport_id"),
                fantasyRoleId = sportRoles[position].id
            )
        }

        /**
         * The page count always equals the current role list size, so an empty list shows no pages
         * and no tabs.
         */
        override fun getItemCount(): Int = sportRoles.size
    }
}
