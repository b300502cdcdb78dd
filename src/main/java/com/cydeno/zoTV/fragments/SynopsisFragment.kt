/*
 * Shows a series synopsis with a "more like this" recommendation row, built from a parcelable
 * SynopsisData passed in the fragment arguments. The data's seriesId creates
 * MoreLikeThisViewModel, whose recommendations LiveData drives the loading, error and content
 * states of the row. The view binding is taken in onViewCreated and cleared in onDestroyView,
 * together with the error binding that exists only once its ViewStub is inflated. Clicks on
 * recommended series go to a BottomSheetListener found in onAttach. After each list update the
 * parent EpisodesSynopsisBottomSheet, if any, is asked to refresh its pager height.
 */
package com.cydeno.zoTV.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dipIntToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.utils.setBackgroundIfNone
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.zoTV.R
import com.cydeno.zoTV.adapter.AdapterSource
import com.cydeno.zoTV.adapter.MoreLikeThisAdapter
import com.cydeno.zoTV.bottomSheet.EpisodesSynopsisBottomSheet
import com.cydeno.zoTV.databinding.FragmentSynopsisBinding
import com.cydeno.zoTV.databinding.FragmentSynopsisErrorBinding
import com.cydeno.zoTV.directionalGradientDrawable
import com.cydeno.zoTV.models.RecommendationAndEarlyBirdResponse
import com.cydeno.zoTV.models.Series
import com.cydeno.zoTV.models.ZoTvUiState
import com.cydeno.zoTV.roundedSolidO4Drawable
import com.cydeno.zoTV.solidRoundedFloatDrawable
import com.cydeno.zoTV.strokedRoundedEc2Drawable
import com.cydeno.zoTV.viewModel.MoreLikeThisViewModel

class SynopsisFragment :
    BaseLayoutFragment(),
    BaseRecyclerViewAdapter.ItemClickListener<Series> {

    /**
     * Lazy, so the arguments are read on first use; it is null when the bundle has no parcelable
     * under the key.
     */
    private val synopsisData: SynopsisData? by lazy {
        requireArguments().getParcelable(SYNOPSIS_INFO_DATA)
    }

    /**
     * The factory reads synopsisData when the view model is first created, so missing arguments
     * give a view model with a null seriesId.
     */
    private val viewModel: MoreLikeThisViewModel by viewModels {
        CustomFactory { MoreLikeThisViewModel(synopsisData?.seriesId) }
    }

    private var _binding: FragmentSynopsisBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach and cleared in onDetach; when null, item clicks do nothing.
     */
    private var listener: BottomSheetListener? = null

    /**
     * Stays null until showError first inflates the error stub.
     */
    private var errorBinding: FragmentSynopsisErrorBinding? = null

    override fun getLayoutResId(): Int = R.layout.E

    companion object {
        private const val SYNOPSIS_INFO_DATA = "synopsis_info_data"

        // Corner radius of the loading shimmer placeholders
        private val cornerRadius = dipIntToPx(2)

        /**
         * Puts the data in the arguments rather than a field, so the lazy synopsisData can read it
         * back after the fragment is recreated.
         */
        fun newInstance(synopsisData: SynopsisData): SynopsisFragment = SynopsisFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SYNOPSIS_INFO_DATA, synopsisData)
            }
        }
    }

    override fun onItemClick(item: Series) {
        listener?.onItemSelected(item.seriesId, item.totalEpisodes, item.thumbnail)
    }

    private fun showMoreLikeThis(list: List<Series>) {
        // An empty list hides the whole group instead of showing an empty row.
        if (list.isEmpty()) {
            binding.moreLikeThisGroup.setGone()
        } else {
            val adapter = MoreLikeThisAdapter(
                source = AdapterSource.SYNOPSIS_FRAGMENT,
                itemClickListener = this
            )
            binding.moreLikeThisContent.setAdapter(adapter)
            adapter.setItems(list)
            binding.moreLikeThisGroup.setVisible()
        }

        // Runs in both branches, because hiding or showing the group changes the content height
        // the parent pager must match.
        binding.moreLikeThisContent.postWhenStarted(viewLifecycleOwner.lifecycle) {
            (parentFragment as? EpisodesSynopsisBottomSheet)?.refreshPagerHeight()
        }
    }

    private fun showError(message: String?) {
        val stub = binding.moreLikeThisError
        // If the stub is already inflated and bound, only the text is refreshed; otherwise a
        // listener is registered to bind the view when inflation happens.
        if (stub.isInflated && errorBinding != null) {
            // ViewStub is already inflated and bound, just update view with new message
            bindErrorView(message)
        } else {
            // First time inflation
            stub.setOnInflateListener { _, inflated ->
                errorBinding = DataBindingUtil.bind(inflated)
                bindErrorView(message)
            }
            // The listener must already be set here, because it fires during this inflate call and
            // fills errorBinding.
            stub.viewStub?.inflate()
        }
    }

    /**
     * Gives the six placeholder rectangles rounded solid backgrounds through setBackgroundIfNone,
     * so repeated Loading states go through the same helper for each one.
     */
    private fun startLoadingShimmer() {
        val binding = binding.moreLikeThisLoading
        binding.rect1.setBackgroundIfNone { solidRoundedFloatDrawable(cornerRadius) }
        binding.rect2.setBackgroundIfNone { solidRoundedFloatDrawable(cornerRadius) }
        binding.rect3.setBackgroundIfNone { solidRoundedFloatDrawable(cornerRadius) }
        binding.rect4.setBackgroundIfNone { solidRoundedFloatDrawable(cornerRadius) }
        binding.rect5.setBackgroundIfNone { solidRoundedFloatDrawable(cornerRadius) }
        binding.rect6.setBackgroundIfNone { solidRoundedFloatDrawable(cornerRadius) }
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so no
        // state reaches a nulled binding.
        viewModel.recommendations.observe(viewLifecycleOwner) { state ->
            when (state) {
                ZoTvUiState.Loading -> {
                    startLoadingShimmer()
                    binding.moreLikeThisLoading.loadingView.setVisible()
                    // errorBinding is null until an error has occurred once, and the safe call
                    // then skips it.
                    errorBinding?.errorView?.setGone()
                    binding.moreLikeThisContent.setGone()
                }

                is ZoTvUiState.Error -> {
                    showError(state.message)
                    binding.moreLikeThisLoading.loadingView.setGone()
                    binding.moreLikeThisContent.setGone()
                    // Not null here, because showError has just bound the view, either earlier or
                    // during its inflate call.
                    errorBinding?.errorView?.setVisible()
                }

                is ZoTvUiState.Content<*> -> {
                    // Content is assumed to carry a RecommendationAndEarlyBirdResponse; any other
                    // payload throws ClassCastException.
                    val data = state.data as RecommendationAndEarlyBirdResponse
                    showMoreLikeThis(data.similarSeries)
                    binding.moreLikeThisLoading.loadingView.setGone()
                    errorBinding?.errorView?.setGone()
                    binding.moreLikeThisContent.setVisible()
                }
            }
        }
    }

    private fun bindSynopsis(data: SynopsisData) {
        // A null or empty synopsis leaves the layout's own text in place.
        if (!data.synopsis.isNullOrEmpty()) {
            binding.tvSynopsis.text = data.synopsis
        }
        binding.tvMoreLikeThis.text = data.constants?.moreLikeThis
        // The same helper builds both separators, with the flag choosing the left or right
        // variant.
        binding.vSeparatorLeft.background = directionalGradientDrawable(isLeftSeparator = true)
        binding.vSeparatorRight.background = directionalGradientDrawable(isLeftSeparator = false)
    }

    private fun bindErrorView(message: String?) {
        errorBinding?.apply {
            errorView.background = roundedSolidO4Drawable()
            tvRetry.background = strokedRoundedEc2Drawable()
            tvError.text = getStringFromHelper(R.string.i)
            // A null message falls back to a string resource.
            tvErrorMessage.text = message ?: getStringFromHelper(R.string.H)
            tvRetry.text = getStringFromHelper(R.string.y)
            // Retry fetches again with the same seriesId; the new state arrives through the
            // observer in observeViewState.
            tvRetry.setCydenoClickListener {
                viewModel.fetchRecommendations(synopsisData?.seriesId)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so a host that implements the interface wins over the
        // parent fragment.
        listener = when {
            context is BottomSheetListener -> context
            parentFragment is BottomSheetListener -> parentFragment as BottomSheetListener
            else -> null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings hold views of the destroyed view, so they are cleared together.
        errorBinding = null
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getChildBinding<FragmentSynopsisBinding>())!!.let { _binding = it }
        // Without synopsisData nothing is bound or observed, so the recommendation row keeps its
        // layout defaults.
        synopsisData?.let {
            bindSynopsis(it)
            observeViewState()
        }
    }
}
