/*
 * Shows the notification center's activity feed as a paged list of team battles. setupRecyclerView
 * wraps TeamBattleAdapterNew in a ConcatAdapter and adds an endless-scroll listener that asks
 * NotificationsCenterViewModel for more pages. setupObservers then sends each activity update into
 * updateTeamBattles. The fragment keeps the current list in teamBattleList and gives it to the
 * adapter through getData, so each refresh swaps that list and calls notifyDataSetChanged. Clicks
 * come back through the TeamBattleInterface callbacks, which start a tournament or a game
 * tutorial.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.data.model.ZoPassPurchaseInfo
import com.velvonix.tictokgame.databinding.FragmentNotificationActivityBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.gt.startTournamentFromActivity
import com.cydeno.gt.model.TeamBattleListModel
import com.cydeno.gt.ui.adapter.TeamBattleAdapterNew
import com.cydeno.gt.utils.Constants
import com.zoplay.entertainment.R

class NotificationActivityFragment : BaseLayoutFragment(), TeamBattleAdapterNew.TeamBattleInterface {

    override fun getLayoutResId(): Int = R.layout.fragment_notification_activity
    private var _binding: FragmentNotificationActivityBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it while _binding is null throws
     * because of the !! operator.
     */
    val binding: FragmentNotificationActivityBinding get() = _binding!!
    private val viewModel by viewModels<NotificationsCenterViewModel>()
    private lateinit var mAdapter: ConcatAdapter
    private lateinit var mTeamBattleAdapter: TeamBattleAdapterNew
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * The adapter reads this through getData; it starts empty, so the adapter shows zero rows
     * until the first response arrives.
     */
    private var teamBattleList: List<TeamBattleListModel> = ArrayList()
    /**
     * Last page number the scroll listener asked for; it stays 1 until onLoadMore runs, and
     * updateTeamBattles uses it to detect the first page.
     */
    private var page = 1

    companion object {
        fun newInstance() = NotificationActivityFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before setupRecyclerView, which reads binding.
        _binding = childBinding as FragmentNotificationActivityBinding
        setupRecyclerView()
        setupObservers()
    }

    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(context)
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS)
        mTeamBattleAdapter = TeamBattleAdapterNew(this, viewLifecycleOwner.lifecycle)
        mAdapter = ConcatAdapter(mTeamBattleAdapter)
        binding.concatRecyclerView.apply {
            adapter = mAdapter
        }
        binding.concatRecyclerView.layoutManager = layoutManager
        // Items keep no margins of their own; spacing comes from the bottom offset only
        binding.concatRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                layoutParams.bottomMargin = 0
                layoutParams.topMargin = 0
                view.layoutParams = layoutParams
                outRect.bottom = resources.getDimensionPixelOffset(R.dimen.margin_4)
            }
        })
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Qualified with the fragment label because the callback parameter of the same
                // name shadows the field.
                this@NotificationActivityFragment.page = page
                viewModel.fetchActivity(page)
            }
        }
        binding.concatRecyclerView.addOnScrollListener(scrollListener!!)
        // The first request passes 0 while the page field keeps its value of 1, so an empty first
        // response still shows the no-activity message.
        viewModel.fetchActivity(0)
    }

    private fun setupObservers() {
        observeViewModel(viewModel)
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed and binding would
        // be null.
        viewModel.getActivityModel().observe(viewLifecycleOwner) { model ->
            updateTeamBattles(model)
        }
    }

    private fun updateTeamBattles(model: NotificationActivityModel) {
        // Replaces the whole list with what the view model holds now instead of appending to it.
        teamBattleList = viewModel.getTeamBattles()
        // Show the empty message only when the first page has no items
        if (page == 1 && teamBattleList.isNullOrEmpty()) {
            binding.messageView.setVisible()
            binding.messageView.text = getStringFromHelper(R.string.no_current_activity)
            // Returning here skips the adapter refresh, so rows already shown stay as they were.
            return
        }
        // Makes the adapter read getData again and rebind every row.
        mTeamBattleAdapter.notifyDataSetChanged()
    }


    override fun getData(): List<TeamBattleListModel>? {
        return teamBattleList
    }

    override fun onPositionClicked(position: Int) {
        // The coroutine scope belongs to the view lifecycle, so work started here is cancelled
        // when the view is destroyed.
        Constants.requestGameTutorial(position, requireContext(), viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be freed while the fragment instance itself may live
        // on.
        _binding = null
    }

    override fun onTeamClicked(teamBattleItem: TeamBattleListModel) {
        EventX.post(AnalyticsEvent("NC_Activities_WW_Clicked"))
        startTournamentFromActivity(requireActivity(), teamBattleItem.tournamentId, teamBattleItem.isJoined)
    }

    /**
     * Pass purchases are ignored in this list.
     */
    override fun onPassPurchased(tourId: String, zoPassInfo: ZoPassPurchaseInfo) {}
}
