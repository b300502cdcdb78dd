/*
 * Displays one player's point breakup: header texts and images, a list of breakup rows, and a
 * header strip filled with a gradient from the response colours. onViewCreated takes the base
 * class's child binding, then sets up and styles the views, attaches the adapter to the list, and
 * starts observing the view model. That order matters because the list needs the adapter and every
 * later step needs the binding. Each posted breakup carries its ApiCallType: both types render the
 * response, and a pull-to-refresh also stops the spinner. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.cydeno.fantasyleague.playerInfo

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.BaseViewModel
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.cydeno.fantasyLeague.databinding.PlayerInfoLayoutBinding
import com.cydeno.fantasyleague.model.TeamTheme
import com.cydeno.uitoolkit.R

class PlayerInfoFragment : BaseLayoutFragment() {
    private var _binding: PlayerInfoLayoutBinding? = null
    val viewModel by viewModels<PlayerInfoViewModel>()
    private var adapter: PlayerInfoAdapter? = null
    /**
     * Throws if read while _binding is null, which is before onViewCreated or after onDestroyView.
     */
    val binding: PlayerInfoLayoutBinding get() = _binding!!

    private fun setupViews() {
        // Must run before setupRecyclerView, which attaches this adapter to the list.
        adapter = PlayerInfoAdapter()
        setStatusBarColor(R.color.dark_background.getColorCompat())
        // progressView is rounded only on top and overlayView only at the bottom, both in the card
        // colour.
        binding.progressView.background = createGradientDrawable(
            0,
            solidColor = R.color.card_background,
            topLeftRadius = 10f,
            topRightRadius = 10f
        )

        binding.overlayView.background = createGradientDrawable(
            0,
            solidColor = R.color.card_background,
            bottomLeftRadius = 10f,
            bottomRightRadius = 10f
        )

        binding.root.background = createGradientDrawable(
            0,
            startColor = R.color.gradient_start,
            centerColor = R.color.gradient_center,
            endColor = R.color.gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )

        binding.footerDivider.background = createGradientDrawable(
            0,
            solidColor = R.color.dark_background,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )

        binding.backButton.setCydenoClickListener {
            navigateBack()
        }
        binding.shareButton.background = TeamTheme.Dark.teamBgDrawable.getDrawableCompat()
        // A swipe refetches tagged PULL_TO_REFRESH so the observer knows to stop the spinner.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetchPlayerInfo(ApiCallType.PULL_TO_REFRESH)
        }
    }


    private fun observeData() {
        viewModel.run {
            observeViewModel(this)
            getPointsBreakup().observe(viewLifecycleOwner){
                // The pair's first value is the PointsBreakupResponse handed to showResponse, and
                // the second is the call type.
                val version = it.first
                when(it.second) {
                    ApiCallType.NORMAL -> {
                        showResponse(version)
                    }
                    ApiCallType.PULL_TO_REFRESH -> {
                        // NORMAL loads leave the spinner untouched; only the swipe-started fetch
                        // turns it off here.
                        binding.refreshLayout.isRefreshing = false
                        showResponse(version)
                    }
                }
            }
        }
    }


    override fun renderUiState(uiState: BaseViewModel.UiState<*>) {
        super.renderUiState(uiState)
        // A failed refresh posts no breakup, so its error state clears the spinner.
        if (uiState is BaseViewModel.UiState.NetworkError || uiState is BaseViewModel.UiState.ServerError) {
            // Safe calls avoid the throwing binding getter when the state arrives with no view.
            _binding?.refreshLayout?.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        binding.run {
            playersList.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            playersList.adapter = adapter
        }
    }

    /**
     * Builds a rounded, stroked rectangle whose fill blends the given colours in list order, and
     * sets it on headerDivider. The values must be resolved colour ints, not resource ids.
     */
    fun applyGradient(gradientList: List<Int>) {
        val view = binding.headerDivider
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = com.velvonix.tictokgame.core.R.dimen.corner_radius.getDimensionPx()
            setStroke(com.velvonix.tictokgame.core.R.dimen.stroke_width.getDimensionPx().toInt(), R.color.gradient_stroke.getColorCompat())
            colors = gradientList.toIntArray()
        }
        view.background = gradientDrawable
    }

    fun showResponse(response: PointsBreakupResponse) {
        binding.run {
            // Replaces the list rows with this response's breakup entries.
            adapter?.setItems(response.pointsBreakup)
            backgroundImg.loadImage(response.backgroundImageUrl)
            playerImg.loadImage(response.playerImageUrl)
            pointsView.text = response.playerName
            roleView.text = response.selectedBy
            subtitleView.text = response.credits
            priceView.text = response.points
            titleView.text = response.teamShortName
        }
        // Each provided colour string goes through parseColorOrDefault. A missing or empty list
        // falls back to the defaults: for example, [] fails takeIf and gives null, so the three
        // default resource colours are resolved with getColorCompat.
        val gradientList = response.gradientList?.takeIf { it.isNotEmpty() }?.map {
            it.parseColorOrDefault()
        }
            ?: listOf(R.color.default_gradient_start, R.color.default_gradient_center, R.color.default_gradient_end).map {
                it.getColorCompat()
            }
        applyGradient(gradientList)
    }

    companion object {
        /**
         * Stores the ids under "match_id" and "matchPlayerId". Anything reading these arguments
         * must use exactly these keys.
         */
        fun newInstance(matchPlayerId: Int, matchId: Int): PlayerInfoFragment {
            val fragment = PlayerInfoFragment()
            val arguments = bundleOf(
                "match_id" to matchId,
                "matchPlayerId" to matchPlayerId,
            )
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return com.cydeno.fantasyLeague.R.layout.player_info_layout
    }

    override fun isDarkMode(): Boolean {
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated the player_info_layout named by getLayoutResId,
        // and it throws a ClassCastException otherwise.
        _binding = childBinding as PlayerInfoLayoutBinding
        setupViews()
        setupRecyclerView()
        observeData()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after destruction, so later binding reads throw instead of
        // touching a dead view.
        _binding = null
    }

}
