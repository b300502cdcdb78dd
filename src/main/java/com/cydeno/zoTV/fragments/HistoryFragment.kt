/*
 * Shows a dark-themed screen that lists watched series from HistoryViewModel. onViewCreated gets
 * the binding, styles the banner and back button, attaches a HistoryAdapter to the list, then
 * observes uiState. Each ContentWithData state sets the title and either shows the empty-history
 * text or passes the series to the adapter. Tapping a series opens the video player through
 * resultLauncher, and any result from it calls reloadHistory, which sends a fresh state to the
 * same observer.
 */
package com.cydeno.zoTV.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.childAdapters.HistoryAdapter
import com.cydeno.zoTV.alphaStrokedGradientDrawable
import com.cydeno.zoTV.borderGradientIjDrawable
import com.cydeno.zoTV.databinding.FragmentHistoryBinding
import com.cydeno.zoTV.models.HistoryResponse
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.viewModel.HistoryViewModel

class HistoryFragment : BaseLayoutFragment() {
    private var _binding: FragmentHistoryBinding? = null
    private var adapter: HistoryAdapter? = null
    /**
     * Scoped to the fragment rather than its view, so it keeps its state between onDestroyView and
     * the next onViewCreated.
     */
    private val viewModel by viewModels<HistoryViewModel>()

    /**
     * Only valid between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Refresh the history when returning from the player
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.reloadHistory()
        }

    override fun getLayoutResId(): Int = R.layout.z

    override fun isDarkMode(): Boolean = true

    override fun getIconResId(): Int {
        return R.color.H
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up view binding reference when view is destroyed
        // This prevents memory leaks since the view might be recreated
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews and setupRecyclerView, because both read binding.
        _binding = getChildBinding<FragmentHistoryBinding>()
        setupViews()
        setupRecyclerView()
        observeState()
    }

    private fun setupViews() {
        setStatusBarColor(getColorCompat(R.color.i))
        binding.topBanner.background = borderGradientIjDrawable()
        binding.backButton.background = alphaStrokedGradientDrawable()
        binding.backButton.setCydenoClickListener { navigateBack() }
    }

    private fun observeState() {
        observeViewModel(viewModel)
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is BaseViewModel.UiState.ContentWithData) {
                // The cast expects every ContentWithData from this view model to carry a
                // HistoryResponse; any other type throws ClassCastException.
                val data = state.data as HistoryResponse
                // A null list and an empty list both show the empty-history text.
                if (data.serieses.isNullOrEmpty()) {
                    binding.noHistoryText.setVisible()
                } else {
                    binding.noHistoryText.setGone()
                    adapter?.setItems(data.serieses)
                }
                binding.tvTitle.text = data.title
            }
        }
    }

    private fun setupRecyclerView() {
        adapter =
            HistoryAdapter(object : BaseRecyclerViewAdapter.ItemClickListener<Series> {
                override fun onItemClick(item: Series) {
                    // Passes null as the second argument, and passes resultLauncher so that
                    // returning from the player reloads the history.
                    Constants.launchVideoPlayer(
                        item.seriesId,
                        null,
                        item.totalEpisodes,
                        item.thumbnail,
                        item.isDrmEnabledSeries,
                        item.isWebVideoPlayerEnabled,
                        requireContext(),
                        resultLauncher,
                        item.isZoPrime,
                    )
                }
            })
        binding.rvHistory.apply { this.layoutManager = LinearLayoutManager(context) }
        binding.rvHistory.adapter = adapter
    }
}
