/*
 * Shows the prize breakup of one leaderboard, whose id comes from the "leaderboardId" fragment
 * argument. onViewCreated fixes the order of work: bind the view, create the adapter, paint the
 * backgrounds, start observing the view model, request the data, and only then build the carousel
 * and attach the adapter to the list. Each time the view model publishes data, the observer feeds
 * the adapter, the promo carousel and both title texts. The binding and carousel helper exist only
 * while the view does and are cleared in onDestroyView.
 */
package com.cydeno.leaderboard.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.view.carousel.PromoCarouselHelper
import com.cydeno.leaderboard.databinding.FragmentGenericLeaderboardPrizeBreakupBinding
import com.cydeno.leaderboard.ui.adapter.PrizeBreakupAdapter
import com.cydeno.leaderboard.ui.viewModel.GenericDetailedLeaderboardViewModel

class GenericLeaderboardPrizeBreakupFragment : BaseLayoutFragment() {
    private val viewModel: GenericDetailedLeaderboardViewModel by viewModels()
    /**
     * Read lazily, on first use, because the arguments are only needed when the fetch is issued in
     * onViewCreated.
     */
    private val leaderboardId: String? by lazy {
        requireArguments().getString("leaderboardId")
    }
    private var _binding: FragmentGenericLeaderboardPrizeBreakupBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, since _binding is null outside
     * that window.
     */
    val binding: FragmentGenericLeaderboardPrizeBreakupBinding
        get() = _binding!!
    private lateinit var mAdapter: PrizeBreakupAdapter
    private var carouselHelper: PromoCarouselHelper? = null
    override fun getLayoutResId(): Int {
        return com.cydeno.leaderboard.R.layout.fragment_generic_leaderboard_prize_breakup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        carouselHelper = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class inflates the layout, so its binding is cast to this screen's binding
        // type.
        _binding = childBinding as FragmentGenericLeaderboardPrizeBreakupBinding
        // Must be created before observeViewModel, because the observer writes into mAdapter.
        mAdapter = PrizeBreakupAdapter(user)
        applyBackgrounds()
        observeViewModel()
        // The observer is registered first, so the published result has a receiver.
        viewModel.fetchPrizeBreakupData(leaderboardId)
        setupCarousel()
    }

    private fun applyBackgrounds() {
        binding.rootLayout.background = createGradientDrawable(
            shape = GradientDrawable.RECTANGLE,
            startColor = R.color.p0,
            centerColor = R.color.s1,
            endColor = R.color.b1,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = GradientDrawable.LINEAR_GRADIENT
        )
        binding.topDivider.background = createGradientDrawable(
            topLeftRadius = 12f,
            topRightRadius = 12f,
            strokeColor = R.color.N1
        )
    }

    private fun observeViewModel() {
        viewModel.getPrizeBreakupData().observe(viewLifecycleOwner) { prizeBreakupData ->
            mAdapter.setPrizeBreakupData(prizeBreakupData!!)
            // carouselHelper is still null until setupCarousel runs, and the safe call skips the
            // promos then; a missing carousel list becomes an empty one.
            carouselHelper?.setPromos(prizeBreakupData.carousel ?: ArrayList())
            binding.secondText.text = prizeBreakupData.typeTitle
            binding.firstText.text = prizeBreakupData.winningTitle
        }
        observeViewModel(viewModel)
    }

    fun setupCarousel() {
        carouselHelper = PromoCarouselHelper(binding.dlbCarouselContainer)
        carouselHelper?.setLifecycle(viewLifecycleOwner.lifecycle)
        // The adapter is attached here, after the observer is registered, so data can already be
        // waiting in it.
        binding.prizeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.prizeRecyclerView.adapter = mAdapter
    }
}
