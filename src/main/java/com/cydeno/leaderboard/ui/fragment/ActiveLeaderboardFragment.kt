/*
 * Shows a scrollable list of active leaderboards, handed in through fragment arguments, plus an
 * optional video nudge. newInstance packs the list and nudge into the arguments Bundle, and
 * onViewCreated reads them back before setupViews builds the views. setupViews adds the gradient
 * background, the adapter and the click handlers, and this fragment is the adapter's click
 * listener, so tapping a row opens that item's deeplink. onDestroyView releases view-scoped
 * references in a set order.
 */
package com.cydeno.leaderboard.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.CachedComponentModel
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.visible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.leaderboard.databinding.FragmentActiveLeaderboardsBinding
import com.cydeno.leaderboard.ui.activity.startWithFormat
import com.cydeno.leaderboard.ui.adapter.ActiveLeaderboardAdapter
import com.cydeno.leaderboard.ui.adapter.ActiveLeaderboardAdapterSource
import com.cydeno.leaderboard.ui.models.ActiveLeaderBoardItem
import com.cydeno.leaderboard.R as LeaderboardR
import com.cydeno.uitoolkit.R as UiToolkitR

internal class ActiveLeaderboardFragment : BaseLayoutFragment(), ActiveLeaderboardAdapter.ActiveLeaderBoardClickListener {
    private var binding: FragmentActiveLeaderboardsBinding? = null
    private var cachedComponent: CachedComponentModel? = null
    private var adapter: ActiveLeaderboardAdapter? = null
    private var leaderboardItems: ArrayList<ActiveLeaderBoardItem> = arrayListOf()

    override fun getLayoutResId(): Int = LeaderboardR.layout.fragment_active_leaderboards

    /**
     * Throws if called before onViewCreated assigns binding or after onDestroyView clears it.
     */
    fun requireBinding(): FragmentActiveLeaderboardsBinding = binding!!

    private fun setupViews() = requireBinding().run {
        rootConstraintLayout.background = createGradientDrawable(
            shape = 0,
            startColor = R.color.gradient_start_color,
            endColor = UiToolkitR.color.gradient_end_color,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP,
            strokeWidth = 0f
        )
        // The fragment passes itself as listener, so row taps arrive in onItemClick.
        adapter = ActiveLeaderboardAdapter(this@ActiveLeaderboardFragment, ActiveLeaderboardAdapterSource.ACTIVE_LEADERBOARD_SCREEN)
        leaderboardList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same list instance read from the arguments in onViewCreated.
        adapter?.leaderBoards = leaderboardItems
        leaderboardList.adapter = adapter

        ivBackArrow.setCydenoClickListener {
            navigateBack()
        }
        ivPastLeaderboards.setCydenoClickListener {
            EventX.post(AnalyticsEvent("LB_Past_Winnings_Clicked"))
            startWithFormat(requireContext())
        }

        // The nudge is shown and bound only when cachedComponent, videoNudge and data are all
        // non-null; otherwise the layout's default visibility is kept.
        cachedComponent?.videoNudge?.data?.let {
            vnivVideoNudge.visible()
            vnivVideoNudge.bind(
                childFragmentManager,
                "CENTRAL_LEADERBOARD",
                it,
                viewLifecycleOwner
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be set before setupViews runs, since setupViews calls requireBinding.
        binding = childBinding as FragmentActiveLeaderboardsBinding?
        leaderboardItems = requireArguments().getParcelableArrayList("leaderboardList") ?: arrayListOf()
        cachedComponent = requireArguments().getParcelable("videoNudgeData")
        setupViews()
    }

    override fun onItemClick(leaderboardData: ActiveLeaderBoardItem) {
        AppLinksUtils.handleDeepLink(requireContext(), leaderboardData.deeplink)
    }

    override fun onDestroyView() {
        // Detaching the adapter before super lets the fragment instance, which can outlive its
        // view, drop view-scoped objects.
        binding?.leaderboardList?.adapter = null
        adapter = null
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * The Bundle keys here must match those read in onViewCreated; a null videoNudge leaves
         * the nudge unbound.
         */
        fun newInstance(list: List<ActiveLeaderBoardItem>, videoNudge: CachedComponentModel?): ActiveLeaderboardFragment {
            val fragment = ActiveLeaderboardFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("leaderboardList", list.toArrayList())
                putParcelable("videoNudgeData", videoNudge)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
