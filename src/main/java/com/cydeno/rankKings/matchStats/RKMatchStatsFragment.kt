/*
 * Shows a dark-themed, read-only ranked list of players for one match, under a header whose side
 * state shows whether the match is live. newInstance stores the match id and status in the
 * arguments. The status is read lazily here, while the id reaches RKMatchStatsViewModel through
 * its SavedStateHandle under the same "matchId" key. onViewCreated binds the layout, builds the
 * list, then observes the view model, whose response fills both the header and the adapter.
 */
package com.cydeno.rankKings.matchStats

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.databinding.RkMatchStatsFragmentBinding
import com.cydeno.rankKings.compoundViews.SideViewState
import com.cydeno.rankKings.compoundViews.TopHeaderViewListener
import com.cydeno.rankKings.model.RkMatchStatus
import com.cydeno.rankKings.rankPlayer.RKRankPlayerAdapter
import com.cydeno.uitoolkit.R

@SuppressLint("SetBackgroundDetector")
class RKMatchStatsFragment : BaseLayoutFragment(), TopHeaderViewListener {
    private var binding: RkMatchStatsFragmentBinding? = null
    val viewModel by viewModels<RKMatchStatsViewModel>()
    private lateinit var adapter: RKRankPlayerAdapter
    private val matchStatus: RkMatchStatus by lazy {
        // Throws if the fragment was created without newInstance, since the argument is
        // force-unwrapped on first access.
        requireArguments().getParcelable<RkMatchStatus>(SCREEN_MATCH_STATUS)!!
    }

    companion object {
        /**
         * Must stay equal to the key RKMatchStatsViewModel reads from its SavedStateHandle, which
         * viewModels() seeds from these arguments.
         */
        private const val SCREEN_MATCH_ID = "matchId"
        private const val SCREEN_MATCH_STATUS = "matchStatus"
        fun newInstance(matchId: Int, matchStatus: RkMatchStatus): RKMatchStatsFragment {
            val fragment = RKMatchStatsFragment()
            fragment.arguments = bundleOf(SCREEN_MATCH_ID to matchId, SCREEN_MATCH_STATUS to matchStatus)
            return fragment
        }
    }

    override fun onBackClick() {
        requireActivity().onBackPressed()
    }

    override fun getLayoutResId(): Int {
        return com.cydeno.fantasyLeague.R.layout.T0
    }

    override fun isDarkMode() = true

    override fun onPrizesClick() {}

    override fun onTimerFinished() {}

    override fun getIcon(): Drawable {
        return createGradientDrawable(startColor = R.color.S6, endColor = R.color.j9, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment lives on;
        // any later binding!! access would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before initViews and observeData, both of which dereference it.
        binding = childBinding as RkMatchStatsFragmentBinding
        initViews()
        observeData()
    }

    private fun initViews() = with(binding!!) {
        setStatusBarColor(getColorCompat(R.color.Z1))
        dividerView.background = createGradientDrawable(0, startColor = R.color.N2, centerColor = R.color.Tb, endColor = R.color.ja, strokeWidth = 0f, orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        // Drag and long-press are off, so the ranked list can only be viewed here.
        adapter = RKRankPlayerAdapter(dragEnabled = false, rankGroupVisible = true, longPressCallback = null)
        statsList.adapter = adapter
        statsList.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observeData() {
        observeViewModel(viewModel)
        // Scoped to the view lifecycle so updates stop after onDestroyView, when binding is null.
        viewModel.getMatchStats().observe(viewLifecycleOwner) { onStatsResponse(it) }
    }

    private fun onStatsResponse(response: MatchStatsResponse) {
        // Only a Live status shows the live side state; every other status falls back to
        // Completed.
        binding!!.headerView.setup(response.title, this, if(matchStatus == RkMatchStatus.Live) SideViewState.Live else SideViewState.Completed, viewLifecycleOwner)
        adapter.setPlayers(response.matchPlayersData.toArrayList())
    }
}
