/*
 * Shows a titled, vertically scrolling list of series from SeeAllViewModel, with a styled top
 * banner and a back button. After the view is created, the toolbar is styled, then the adapter is
 * attached, then the UI state is observed. Only a ContentWithData state changes the screen; it
 * fills the list and sets the title. Taps open the video player only for items whose isClickable
 * flag is true.
 */
package com.cydeno.zoTV.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.R
import com.cydeno.zoTV.adapter.SeeAllAdapter
import com.cydeno.zoTV.alphaStrokedGradientDrawable
import com.cydeno.zoTV.borderGradientVaWaDrawable
import com.cydeno.zoTV.databinding.FragmentSeeAllBinding
import com.cydeno.zoTV.models.SeeAllResponse
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.utils.Constants
import com.cydeno.zoTV.viewModel.SeeAllViewModel

class SeeAllFragment : BaseLayoutFragment() {
    private var _binding: FragmentSeeAllBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    private val binding get() = _binding!!
    private val viewModel: SeeAllViewModel by viewModels()
    private var adapter: SeeAllAdapter? = null

    override fun getLayoutResId(): Int = com.cydeno.zoTV.R.layout.fragment_see_all
    override fun isDarkMode(): Boolean = true
    override fun getIconResId(): Int? = com.cydeno.zoTV.R.color.see_all_icon

    /**
     * The binding is cleared after super so the destroyed view hierarchy is not retained.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    // region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null cast throws if childBinding is null or of another binding type.
        _binding = childBinding as FragmentSeeAllBinding
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
    }
    // endregion
    // region Setup
    private fun setupToolbar() = with(binding) {
        // R here is the imported com.cydeno.uitoolkit.R, so this color comes from the toolkit,
        // while the layout and icon use com.cydeno.zoTV.R.
        setStatusBarColor(getColorCompat(R.color.status_bar))

        topBanner.background = borderGradientVaWaDrawable()
        backButton.background = alphaStrokedGradientDrawable()
        // The method reference matches the listener's View parameter, which handleBackClick
        // ignores.
        backButton.setCydenoClickListener(::handleBackClick)
    }

    private fun handleBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateBack()
    }
    private fun setupRecyclerView() = with(binding.recyclerViewRanking) {
        // The qualified this@SeeAllFragment is needed because inside with(recyclerView), plain
        // adapter would refer to the RecyclerView's own adapter property.
        this@SeeAllFragment.adapter = SeeAllAdapter(object : BaseRecyclerViewAdapter.ItemClickListener<Series> {
            override fun onItemClick(item: Series) {
                // Null and false both make the tap do nothing.
                if(item.isClickable == true){
                    Constants.launchVideoPlayer(
                        item.seriesId,
                        episodeNumber = item.totalEpisodes,
                        source = item.thumbnail,
                        isTrailer = item.isDrmEnabledSeries,
                        isWebVideoPlayerEnabled = item.isWebVideoPlayerEnabled,
                        context = requireContext(),
                        isVideoPlayedFromAndroid = item.isZoPrime
                    )
                }
            }
        })
        layoutManager = LinearLayoutManager(context)
        adapter = this@SeeAllFragment.adapter
    }

    // endregion

    // region Data Loading and UI State
    private fun observeViewModel() {
        observeViewModel(viewModel)
        (viewModel.uiState).observe(viewLifecycleOwner) { handleUiState(it) }
    }

    /**
     * Throws ClassCastException if the payload is not a SeeAllResponse. Every other state is
     * ignored, so earlier content stays on screen.
     */
    private fun handleUiState(state: BaseViewModel.UiState<*>) {
        when (state) {
            is BaseViewModel.UiState.ContentWithData<*> -> {
                val seeAll = state.data as SeeAllResponse
                adapter?.setItems(seeAll.widgets)
                binding.tvTitle.text = seeAll.title
            }
            else -> {
            }
        }
    }
    // endregion
    companion object {
        /**
         * The literal keys "widget_id" and "snapshot_id" must match wherever the arguments are
         * read; null values are stored as null.
         */
        fun createArgs(widgetId: Int?, snapshotId: String?): Bundle {
            return bundleOf(
                "widget_id" to widgetId,
                "snapshot_id" to snapshotId,
            )
        }    }
}
