/*
 * Shows a leaderboard's info: start and end times, a two-column grid of details, a description and
 * terms text. On view creation it builds the adapter, draws a rounded background, asks the
 * fragment-scoped view model to fetch data for the id from the arguments, and then observes the
 * result. Each result rebinds the texts and replaces the adapter's list. The base class's
 * observeViewModel is also attached to the same view model.
 */
package com.cydeno.leaderboard.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.TimeUtils
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardInfoBinding
import com.cydeno.leaderboard.ui.adapter.LeaderboardInfoAdapter
import com.cydeno.leaderboard.ui.models.LeaderInfoData
import com.cydeno.leaderboard.ui.viewModel.GenericDetailedLeaderboardViewModel

class GenericLeaderboardInfoFragment : BaseLayoutFragment() {

    /**
     * Assigned in onViewCreated before observation starts, so applyInfo can always use it.
     */
    private lateinit var infoAdapter: LeaderboardInfoAdapter
    private var _binding: FragmentGenericLeaderboardInfoBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the same instance serves each new view, and each view creation
     * fetches again.
     */
    private val viewModel by viewModels<GenericDetailedLeaderboardViewModel>()
    private val leaderboardId: String? by lazy { readLeaderboardId() }
    override fun getLayoutResId(): Int = com.cydeno.leaderboard.R.layout.fragment_generic_leaderboard_info

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentGenericLeaderboardInfoBinding>()
        infoAdapter = LeaderboardInfoAdapter()
        setupBackground()
        // A null id from the arguments is passed through as is.
        viewModel.fetchLeaderInfoData(leaderboardId)
        observeData()
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner so updates stop with the view, before binding is cleared.
        viewModel.getLeaderInfoData().observe(viewLifecycleOwner) {
            applyInfo(it)
        }
        observeViewModel(viewModel)
    }

    private fun applyInfo(data: LeaderInfoData) {
        bindInfo(data)
        // The adapter's list is replaced by data.details on every result.
        infoAdapter.setLeaderInfoList(data.details)
    }

    // Rounded top corners with the card background colour
    private fun setupBackground() {
        binding.divider.background = createGradientDrawable(
            solidColorRes = R.color.card_background,
            topLeftRadius = 12F,
            topRightRadius = 12F
        )
    }

    private fun bindInfo(data: LeaderInfoData) {
        with(binding) {
            itemLeaderInfoBottom.tvTitle.text = data.startDate.title
            itemLeaderInfoTop.tvTitle.text = data.endDate.title
            // The bottom item holds the start date and the top item the end date; dividing by 1000
            // drops the remainder, so 1_700_000_000_500 becomes 1_700_000_000.
            itemLeaderInfoBottom.tvTime.text =
                TimeUtils.formatTimestamp(data.startDate.timestamp / 1000L, data.startDate.dateFormat)
            itemLeaderInfoTop.tvTime.text =
                TimeUtils.formatTimestamp(data.endDate.timestamp / 1000L, data.endDate.dateFormat)
            // Two columns laid out vertically, set again on each bind.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            recyclerView.adapter = infoAdapter
            secondaryText.text = data.description
            primaryText.text = data.termsAndCondition
        }
    }

    private fun readLeaderboardId(): String? {
        return requireArguments().getString(ARG_LEADERBOARD_ID)
    }

    companion object {
        /**
         * Must equal the literal key used by newGenericLeaderboardInfoFragment.
         */
        private const val ARG_LEADERBOARD_ID = "leaderboardId"
    }
}
