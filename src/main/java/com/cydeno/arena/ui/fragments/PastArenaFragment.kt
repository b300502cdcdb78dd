/*
 * Shows a paged list of past tournaments and opens the details screen for a tapped result. On view
 * creation it takes the binding, sets the gradient backgrounds, the back button and an
 * endless-scroll listener that asks the view model for the next page, and then observes the view
 * model's list and loading state. Each page is appended to the adapter, and a loading footer is
 * shown while a request runs. Analytics events stamped with server time are posted when the tab
 * opens and when a result is clicked.
 */
package com.cydeno.arena.ui.fragments

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.activities.ArenaNavigationActivity
import com.cydeno.arena.databinding.FragmentPastArenaBinding
import com.cydeno.arena.ui.adapters.PastArenaAdapter
import com.cydeno.arena.viewModels.PastArenaViewModel

class PastArenaFragment : BaseLayoutFragment(), PastArenaAdapter.ClickListener {
  private val viewModel by viewModels<PastArenaViewModel>()
  private var binding: FragmentPastArenaBinding? = null
  /**
   * Throws if it is read before onViewCreated assigns binding or after onDestroyView clears it.
   */
  private val mBinding get() = binding!!
  private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
  private lateinit var pastArenaAdapter: PastArenaAdapter

  override fun getLayoutResId(): Int = R.layout.fragment_past_arena

  /**
   * Builds a new top-to-bottom gradient of four colors on each call, the same colors initUi gives
   * the header.
   */
  override fun getIcon(): Drawable? {
    return GradientDrawable(
      GradientDrawable.Orientation.TOP_BOTTOM,
      intArrayOf(
        getColorCompat(R.color.install_step1_1),
        getColorCompat(R.color.install_step1_2),
        getColorCompat(R.color.install_step2_1),
        getColorCompat(R.color.install_step2_2)
      )
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, any mBinding access throws, so no callback may touch views once the view is
    // destroyed.
    binding = null
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.status_bar))
    // The cast assumes childBinding came from fragment_past_arena; any other binding type throws
    // ClassCastException here.
    binding = childBinding as FragmentPastArenaBinding
    // initUi must run before observeViewModel, because the observers use the lateinit adapter and
    // scroll listener that initUi assigns.
    initUi()
    observeViewModel()
    val bundle = bundleOf("time_stamp" to ServerTime.getServerTimeMillis())
    EventX.post(
      AnalyticsEvent("GT_Tab_Past_Tournaments", bundle)
    )
  }

  private fun initUi() {
    mBinding.header.background =
      GradientDrawable(
      GradientDrawable.Orientation.TOP_BOTTOM,
      intArrayOf(
        getColorCompat(R.color.install_step1_1),
        getColorCompat(R.color.install_step1_2),
        getColorCompat(R.color.install_step2_1),
        getColorCompat(R.color.install_step2_2)
      )
    )
    mBinding.sticky.background =
      GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
          getColorCompat(R.color.default_color),
          getColorCompat(com.velvonix.tictokgame.core.R.color.sticky_gradient_end)
        )
      )

    mBinding.backBtn.setCydenoClickListener { _ ->
      requireActivity().onBackPressed()
    }

    // The same layout manager drives both the list and the paging listener
    val layoutManager = LinearLayoutManager(requireContext())
    endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
      override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // The requested page is one past the reported page, so if the listener reports page 1,
        // reload(2) is called.
        viewModel.reload(page + 1)
      }
    }
    endlessRecyclerViewScrollListener.setStartingPageIndex(1)
    pastArenaAdapter = PastArenaAdapter(requireContext(), this)
    mBinding.pastRv.layoutManager = layoutManager
    mBinding.pastRv.adapter = pastArenaAdapter
    mBinding.pastRv.addOnScrollListener(endlessRecyclerViewScrollListener)
  }

  private fun observeViewModel() {
    observeViewModel(viewModel)
    // This flag is local to the call and captured by the observer, so it starts false again each
    // time the view is recreated.
    var hasPastArenas = false
    viewModel.tournamentList.observe(viewLifecycleOwner) {
      mBinding.listTitle.text = it.title
      // The title is set either way. An empty result hides the list only while no page has added
      // items to it.
      if (it.tournaments.isEmpty() && !hasPastArenas) {
        mBinding.noHistory.setVisible()
        mBinding.pastRv.setGone()
      } else {
        mBinding.noHistory.setGone()
        mBinding.pastRv.setVisible()
        // Pages accumulate because the adapter appends rather than replaces, and an empty page
        // after earlier data leaves the visible list unchanged.
        pastArenaAdapter.appendPastArenas(it.tournaments)
        if (it.tournaments.isNotEmpty()) hasPastArenas = true
      }
    }

    viewModel.loading.observe(viewLifecycleOwner) {
      if (it) {
        // The offset is 1 only while the loading footer row is present and drops back to 0 when
        // the footer hides.
        endlessRecyclerViewScrollListener.setItemOffset(1)
        pastArenaAdapter.showLoadingFooter()
      } else {
        endlessRecyclerViewScrollListener.setItemOffset(0)
        pastArenaAdapter.hideLoadingFooter()
      }
    }
  }

  /**
   * The analytics event sends the id as "tournament_id", but the details screen receives it under
   * the key "tourid".
   */
  override fun onResultClick(tourId: String) {
    val bundle = bundleOf(
      "tournament_id" to tourId,
      "time_stamp" to ServerTime.getServerTimeMillis()
    )
    EventX.post(
      AnalyticsEvent("GT_PT_Results", bundle)
    )
    ArenaNavigationActivity.launch(
      requireContext(),
      ArenaNavigationActivity.FragmentType.PAST_ARENA_DETAILS,
      bundleOf("tourid" to tourId)
    )
  }
}
