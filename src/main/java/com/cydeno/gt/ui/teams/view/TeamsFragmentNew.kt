package com.cydeno.gt.ui.teams.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cydeno.gt.R
import com.cydeno.gt.databinding.FragmentTeamsNewBinding
import com.cydeno.gt.ui.teams.viewModel.TeamsViewModel
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.core.CustomFactory

/**
 * The teams of one team tournament (WWNavigatorActivity). Arguments come from newInstance:
 * tournamentId, fromPastTour and the shared-element transitionName. The teams are fetched when
 * the view is created; live score updates run while the screen is started.
 */
class TeamsFragmentNew : BaseFragment() {

    var binding: FragmentTeamsNewBinding? = null

    internal val tournamentId: Int by lazy { requireArguments().getInt("tournamentId", 0) }
    internal val fromPastTour: Boolean by lazy { requireArguments().getBoolean("fromPastTour", false) }

    /** Scoped to the activity, so the team screens opened from it share one instance. */
    val teamsViewModel: TeamsViewModel by lazy {
        ViewModelProvider(requireActivity(), CustomFactory {
            TeamsViewModel(tournamentId, fromPastTour)
        })[TeamsViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val b = DataBindingUtil.inflate<FragmentTeamsNewBinding>(inflater, R.layout.fragment_teams_new, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        requireArguments().getString("transitionName")?.let { view.transitionName = it }
        binding?.backButton1?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        teamsViewModel.fetchTeamApiResponse()
    }

    override fun onStart() {
        super.onStart()
        teamsViewModel.startRealtimeUpdates()
    }

    override fun onStop() {
        teamsViewModel.stopRealtimeUpdates()
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
