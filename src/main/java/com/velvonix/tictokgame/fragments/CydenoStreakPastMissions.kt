/*
 * Shows a paged list of streak missions: the past list or the joined list, chosen by a boolean
 * fragment argument. StreakPastMissionViewModel loads pages starting at 0 into its missions
 * LiveData, each page is appended to the adapter, and the scroll listener asks for later pages.
 * StreakHomePageViewModel handles prize claims and joining; its uiState is copied into the
 * past-mission model, and each selected mission clears the list and reloads from page 0. The
 * binding exists only between onViewCreated and onDestroyView.
 */
package com.velvonix.tictokgame.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.GameFormat
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.adapter.CydenoStreakHomePageAdapter
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.databinding.FragmentJoinedMissionCydenoStreaksBinding
import com.velvonix.tictokgame.model.winzostreak.AllMission
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.BaseGameInfo
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.canPlayGame
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.viewmodel.winzostreak.StreakHomePageViewModel
import com.velvonix.tictokgame.viewmodel.winzostreak.StreakPastMissionViewModel
import com.zoplay.entertainment.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CydenoStreakPastMissions : Hilt_CydenoStreakPastMissions(), RefreshParent {

    companion object {
        /**
         * The flag is stored under the same "is_past_mission" key that isPastMission reads back.
         */
        fun newInstance(isPastMission: Boolean): CydenoStreakPastMissions = CydenoStreakPastMissions().apply {
            arguments = Bundle().apply {  putBoolean("is_past_mission", isPastMission) }
        }
    }

    /**
     * Lazy, so the arguments are read only on first use, after the fragment has been created with
     * them.
     */
    private val isPastMission:Boolean by lazy { requireArguments().getBoolean("is_past_mission") }
    /**
     * The custom factory passes the flag into the view model's constructor, so one model class
     * serves both lists.
     */
    private val pastMissionViewModel: StreakPastMissionViewModel by viewModels { CustomFactory { StreakPastMissionViewModel(isPastMission) } }
    private val homePageViewModel: StreakHomePageViewModel by viewModels()
    private val itemClickListener = object : ItemClickListener {
        override fun onMissionClick(missionEntity: Mission) {
            CydenoStreakBottomSheet.newInstance(missionEntity).also {
                // The sheet is shown only once the fragment is resumed, so a click made while
                // paused opens it later.
                lifecycleScope.launchWhenResumed { it.show(childFragmentManager, CydenoStreakBottomSheet::class.java.simpleName) }
            }
        }
        override fun onPriceButtonClick(missionEntity: Mission, areChildrenPriceActive: Boolean) {
            // A completed mission claims its prize without the canPlayGame check; any other status
            // must pass that check first.
            if (missionEntity.status == StreakStatus.COMPLETED.value) return homePageViewModel.claimStreakPrize(missionEntity)
            if (isMissionAllowed(missionEntity).not()) return
            // After the check, only a joined mission opens its deeplink; any other status does
            // nothing.
            if (missionEntity.status == StreakStatus.JOINED.value) AppLinksUtils.handleDeepLink(context, missionEntity.deeplink)
        }

        override fun onActionClick(missionEntity: Mission, isStreakHomeAct: Boolean) {}
        override fun onViewAllClick() {}
    }
    /**
     * The adapter belongs to the fragment, not the view, so its items outlive a destroyed view
     * until they are cleared.
     */
    private val adapter: CydenoStreakHomePageAdapter by lazy { CydenoStreakHomePageAdapter(itemClickListener) }


    override fun getLayoutResId(): Int = R.layout.fragment_joined_mission_cydeno_streaks

    private var _binding: FragmentJoinedMissionCydenoStreaksBinding? = null
    /**
     * Throws if read before onViewCreated sets the binding or after onDestroyView clears it.
     */
    private val binding: FragmentJoinedMissionCydenoStreaksBinding get() = _binding!!
    private fun setupViews() = with(binding) {
        rvMission.adapter = adapter
        // Clearing first keeps a recreated view from appending page 0 again on top of the items it
        // already holds.
        adapter.clearMissions()
        pastMissionViewModel.fetchNextPageMissions(0)
        observeViewModel(pastMissionViewModel)
        observeUiEvents(homePageViewModel)
        pastMissionViewModel.missions.observe(viewLifecycleOwner) { onMissionsLoaded(it) }
        homePageViewModel.uiState.observe(viewLifecycleOwner) { onUiStateChanged(it) }
        homePageViewModel.selectedMission.observe(viewLifecycleOwner) { onMissionJoined(it) }
    }

    private fun onMissionsLoaded(missions: AllMission) {
        when {
            // The empty message appears only when nothing is shown and the page is empty. If ten
            // items are shown and a later page comes back empty, the list stays visible.
            adapter.missions.isEmpty() && missions.data.missions.isEmpty() -> showEmptyMessage(missions)
            else -> binding.tvNoStreaks.setGone()
                .also { binding.rvMission.setVisible(); adapter.addMissions(missions.data.missions) }
        }
    }

    private fun onUiStateChanged(state: BaseViewModel.UiState<*>) {
        // The home-page state is written into the past-mission model's uiState, so both models
        // report through the same LiveData.
        pastMissionViewModel.uiState.value = state
    }

    private fun isMissionAllowed(missionEntity: Mission): Boolean =
        canPlayGame(requireActivity(), BaseGameInfo(GameFormat.CYDENO_STREAK, missionEntity.entryFree), null, this)

    private fun onMissionJoined(mission: Mission) {
        adapter.clearMissions()
        callback?.onMissionSelected(mission)
        // After joining, the list is rebuilt from page 0 so it shows the mission's new status.
        pastMissionViewModel.fetchNextPageMissions(0)
    }

    fun showEmptyMessage(missions: AllMission) = with(binding) {
        rvMission.setGone()
        tvNoStreaks.setVisible()
        tvNoStreaks.setText(missions.data.emptyMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private var callback: CallBackInterface? = null
    lateinit var mScrollListener: EndlessRecyclerViewScrollListener
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = (this as com.velvonix.tictokgame.core.BaseLayoutFragment).getChildBinding<androidx.databinding.ViewDataBinding>() as FragmentJoinedMissionCydenoStreaksBinding
        setupViews()
        // The callback is set only when the parent implements CallBackInterface; otherwise it
        // stays null and joins are not reported upward.
        if (parentFragment is CallBackInterface) callback = parentFragment as CallBackInterface
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvMission.layoutManager = linearLayoutManager
        mScrollListener = ScrollListener(linearLayoutManager)
        binding.rvMission.addOnScrollListener(mScrollListener)
    }

    inner class ScrollListener(layoutManager: LinearLayoutManager) : EndlessRecyclerViewScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            // The page number comes from the listener, which counts the pages it has requested.
            pastMissionViewModel.fetchNextPageMissions(page)
        }
    }

    // Only the joined-missions list reloads on refresh; the past list stays as it is.
    override fun refresh() {
        if (isPastMission.not()){
            adapter.clearMissions()
            // The listener is reset so its paging starts over together with the page-0 reload.
            mScrollListener.reset()
            pastMissionViewModel.fetchNextPageMissions(0)
        }
    }


}
