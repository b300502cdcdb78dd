/*
 * Shows a paged list of referrals plus a horizontal strip of filter chips, both driven by LiveData
 * from YourReferralViewModel. onViewCreated takes the child binding, creates the list adapter,
 * then sets up the RecyclerView, the divider background and the observers. Scrolling near the end
 * of the list asks the view model for the next page. Each referrals emission replaces the
 * adapter's items, and the refreshing and loading flags toggle a loader row and a progress bar.
 * Tapping a referral's info opens a dialog.
 */
package com.cydeno.user.referral.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.dialog.StandardDialog
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toDialogData
import com.cydeno.user.R
import com.cydeno.user.databinding.FragmentYourReferralsBinding
import com.cydeno.user.getGradientStrokeDrawable
import com.cydeno.user.referral.adapters.OnReferralClickListener
import com.cydeno.user.referral.adapters.ReferralFilterAdapter
import com.cydeno.user.referral.adapters.YourReferralsAdapter
import com.cydeno.user.referral.viewModels.YourReferralViewModel
import com.cydeno.uitoolkit.R as UiR
import com.velvonix.tictokgame.BlockerDialogInfo

class YourReferralsFragment : BaseLayoutFragment(), OnReferralClickListener {

    companion object {
        /**
         * The filter id goes into the fragment arguments, so it survives fragment recreation along
         * with the rest of the arguments bundle.
         */
        fun newInstance(selectedFilterId: Int) = YourReferralsFragment().apply {
            arguments = bundleOf("SELECTED_FILTER_ID" to selectedFilterId)
        }
    }

    private var _binding: FragmentYourReferralsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: YourReferralViewModel by viewModels()

    private var adapter: YourReferralsAdapter? = null
    private var filterAdapter: ReferralFilterAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    override fun getIconResId(): Int {
        return UiR.color.screen_background
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_your_referrals
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = getChildBinding<FragmentYourReferralsBinding>() as FragmentYourReferralsBinding
        adapter = YourReferralsAdapter(this@YourReferralsFragment)
        setStatusBarColor(getColorCompat(UiR.color.status_bar))
        initUi()
        applyBackground()
        setupObservers()
        binding.backButton.setCydenoClickListener { navigateBack() }
    }

    private fun initUi() {
        val layoutManager = LinearLayoutManager(requireContext())
        // The page number and item count passed in are ignored, because the view model tracks
        // which page comes next.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                viewModel.loadNextPage()
            }
        }
        binding.rvReferrals.apply {
            this.layoutManager = layoutManager
            this.adapter = this@YourReferralsFragment.adapter
            scrollListener?.let { addOnScrollListener(it) }
        }
    }

    private fun applyBackground() {
        binding.dividerView.background = getGradientStrokeDrawable()
    }

    private fun setupObservers() = with(viewModel) {
        observeViewModel(this)
        filterItems.observe(viewLifecycleOwner) { setupFilters(it) }
        referrals.observe(viewLifecycleOwner) {
            // A null second element marks a fresh first page rather than an appended one, so the
            // listener's paging state is reset before the new items replace the old ones.
            if (it.second == null) {
                scrollListener?.reset()
            }
            adapter?.setItems(it.first)
        }
        refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing) {
                // The offset stays in step with the loader row, 1 while showLoader has added it
                // and 0 after hideLoader removes it.
                scrollListener?.setItemOffset(1)
                adapter?.showLoader()
            } else {
                scrollListener?.setItemOffset(0)
                adapter?.hideLoader()
            }
        }
        loading.observe(viewLifecycleOwner) {
            // The progress bar and the list are never visible together; one is shown while the
            // other is gone.
            if (it) {
                binding.rvProgressBar.setVisible()
                binding.rvReferrals.setGone()
            } else {
                binding.rvProgressBar.setGone()
                binding.rvReferrals.setVisible()
            }
        }
        message.observe(viewLifecycleOwner) {
            binding.emptyText.text = it
        }
    }

    private fun setupFilters(items: List<FilterAdapter.FilterItem>) {
        // If no item is selected, this is -1 and is passed through as is.
        val selectedPosition = items.indexOfFirst { it.isSelected }
        // The filter adapter is created once, so its starting selection comes from the first
        // emission only. Later emissions reassign the layout manager and adapter and replace the
        // items.
        if (filterAdapter == null) {
            filterAdapter = ReferralFilterAdapter(viewModel, selectedPosition)
        }
        binding.referralsList.apply {
            layoutManager = LinearLayoutManager(requireContext(), HORIZONTAL, false)
            adapter = filterAdapter
            filterAdapter?.setItems(items)
        }
    }

    override
    fun onReferralInfoClicked(popup: BlockerDialogInfo) {
        // The dialog is shown on the child fragment manager under a fixed tag.
        StandardDialog
            .newInstance(popup.toDialogData())
            .show(childFragmentManager, "YOUR_REFERRALS_DIALOG_TAG")
    }
}
