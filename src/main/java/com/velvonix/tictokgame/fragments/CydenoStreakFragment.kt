package com.velvonix.tictokgame.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.adapter.CydenoStreakHomePageAdapter
import com.velvonix.tictokgame.adapter.ItemClickListener
import com.velvonix.tictokgame.commonDataModels.Mission
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentCydenoStreaksBinding
import com.velvonix.tictokgame.model.winzostreak.CydenoStreakHomePageModel
import com.velvonix.tictokgame.model.winzostreak.MissionData
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.viewmodel.winzostreak.StreakHomePageViewModel
import com.zoplay.entertainment.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The daily-streak missions home (deep link cydeno_streaks, ContainerActivity CYDENO_STREAK): the
 * published missions of the task type and game in the arguments, and the user's joined missions
 * when the server asks to show them. A mission opens its details sheet; a completed one is
 * claimed, a joined one opens its deep link.
 */
@AndroidEntryPoint
class CydenoStreakFragment : Hilt_CydenoStreakFragment(), CallBackInterface {

    companion object {
        /** Arguments for ContainerActivity; the view model reads them from its SavedStateHandle. */
        fun newInstance(taskType: String?, gameId: String?): Bundle =
            bundleOf("taskType" to taskType, "gameId" to gameId)
    }

    private val viewModel: StreakHomePageViewModel by viewModels()

    private var _binding: FragmentCydenoStreaksBinding? = null
    /** Valid only between onViewCreated and onDestroyView. */
    private val binding: FragmentCydenoStreaksBinding get() = _binding!!

    private val itemClickListener = object : ItemClickListener {
        override fun onActionClick(mission: Mission, isPrimary: Boolean) {}

        override fun onMissionClick(mission: Mission) {
            CydenoStreakBottomSheet.newInstance(mission).also {
                lifecycleScope.launchWhenResumed {
                    it.show(childFragmentManager, CydenoStreakBottomSheet::class.java.simpleName)
                }
            }
        }

        override fun onViewAllClick() {
            ContainerActivity.start(requireContext(), ContainerActivity.FragmentTag.ALL_CYDENO_STREAK)
        }

        override fun priceButtonClick(mission: Mission, isPrimary: Boolean) {
            when (mission.status) {
                StreakStatus.COMPLETED.value -> viewModel.claimStreakPrize(mission)
                StreakStatus.JOINED.value -> AppLinksUtils.handleDeepLink(context, mission.deeplink)
                else -> viewModel.joinMission(mission.missionId)
            }
        }
    }

    private val liveAdapter by lazy { CydenoStreakHomePageAdapter(itemClickListener) }
    private val joinedAdapter by lazy { CydenoStreakHomePageAdapter(itemClickListener, showViewAll = true) }

    override fun getLayoutResId(): Int = R.layout.fragment_cydeno_streaks

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = (this as com.velvonix.tictokgame.core.BaseLayoutFragment).getChildBinding<FragmentCydenoStreaksBinding>()
        with(binding) {
            rvMission.layoutManager = LinearLayoutManager(context)
            rvMission.adapter = liveAdapter
            rvAllMission.layoutManager = LinearLayoutManager(context)
            rvAllMission.adapter = joinedAdapter
            allMissionGroup.setGone()
            btnRetry.setCydenoClickListener { viewModel.fetchAllMissions() }
            menuMyMissions.setCydenoClickListener { itemClickListener.onViewAllClick() }
        }
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        viewModel.homePageModelLive.observe(viewLifecycleOwner) { showHomePage(it) }
        viewModel.missionsLive.observe(viewLifecycleOwner) { showJoinedMissions(it) }
        viewModel.joinResult.observe(viewLifecycleOwner) { (failed, message) ->
            binding.pbAllMissions.setGone()
            if (failed) {
                binding.tvErrorMessage.setVisible()
                binding.tvErrorMessage.text = message
                binding.btnRetry.setVisible()
            } else {
                binding.tvErrorMessage.setGone()
                binding.btnRetry.setGone()
            }
        }
        viewModel.selectedMission.observe(viewLifecycleOwner) { onMissionSelected(it) }
        viewModel.fetchPublishedMission()
    }

    private fun showHomePage(model: CydenoStreakHomePageModel) = with(binding) {
        val data = model.missionData
        tvLiveMission.text = data.title
        tvDesc.text = data.description
        liveAdapter.clearMissions()
        if (data.missions.isEmpty()) {
            rvMission.setGone()
            tvNoStreaks.setVisible()
            tvNoStreaks.text = data.noActiveContestText
        } else {
            tvNoStreaks.setGone()
            rvMission.setVisible()
            liveAdapter.addMissions(data.missions)
        }
        if (model.showJoinedMissions) pbAllMissions.setVisible()
    }

    private fun showJoinedMissions(data: MissionData) = with(binding) {
        joinedAdapter.clearMissions()
        if (data.missions.isEmpty()) {
            allMissionGroup.setGone()
        } else {
            allMissionGroup.setVisible()
            tvAllMission.text = data.title
            joinedAdapter.addMissions(data.missions)
        }
    }

    /** A mission was joined (here or in its sheet): reload both lists. */
    override fun onMissionSelected(mission: Mission) {
        viewModel.refreshStreakData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
