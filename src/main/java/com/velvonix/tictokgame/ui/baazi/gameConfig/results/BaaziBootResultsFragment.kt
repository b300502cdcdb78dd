/*
 * Shows a paged list of past boot results for one game and an optional format, backed by a view
 * model built from those two arguments. When the view is created, it wires the back arrow, sets up
 * the result and filter lists, paints the gradient and notch backgrounds, then observes four view
 * model streams: header data, the result list, one-shot events and a loading flag. Scrolling near
 * the end asks the view model for the next page and shows a loading row. Tapping a result logs an
 * analytics event and opens the result screen with request code 10001, and its returned extras
 * drive a refresh. A broadcast receiver kept from onCreate to onDestroy reloads the results when a
 * refresh broadcast arrives.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.BaseUI
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.ManiaPastResultRefreshBroadcastReceiver
import com.velvonix.tictokgame.analytics.Analytics.Analytics
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.FragmentResultsBinding
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.velvonix.tictokgame.utils.addItemSpacing
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.ui.newMatchMaking.result.createAccentGradientBorder
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable
import com.zoplay.entertainment.R

class BaaziBootResultsFragment : BaseLayoutFragment() {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view.
     */
    private var _binding: FragmentResultsBinding? = null
    private lateinit var resultsAdapter: BaaziBootResultsAdapter
    private lateinit var resultFilterAdapter: FilterAdapter
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Read once on first access, and throws a NullPointerException if the arguments carry no game
     * id string.
     */
    private val gameId: String by lazy { arguments?.getString(GAME_ID_KEY)!! }
    /**
     * May be null, in which case it is left out of the analytics bundle.
     */
    private val formatId: String? by lazy { arguments?.getString(FORMAT_ID_KEY) }
    /**
     * Built through a factory so the view model receives gameId and formatId, and scoped to this
     * fragment so later accesses get the same instance.
     */
    private val viewModel: BaaziBootResultsViewModel by lazy {
        ViewModelProvider(this, CustomFactory {
            BaaziBootResultsViewModel(
                gameId,
                formatId
            )
        }).get(BaaziBootResultsViewModel::class.java)
    }
    /**
     * Builds a new array on every access. The same three colours paint this page's background and
     * are passed to the result screen.
     */
    private val gradientColors: IntArray
        get() = intArrayOf(
            getColorCompat(R.color.kit_bright_violet_1),
            getColorCompat(R.color.kit_bright_violet_2),
            getColorCompat(R.color.kit_bright_violet_3)
        )
    /**
     * Throws if used before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentResultsBinding
        get() = _binding!!

    override fun getLayoutResId(): Int = R.layout.fragment_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base fragment inflates the layout from getLayoutResId, and the view binding is taken
        // from it here.
        _binding = childBinding as FragmentResultsBinding

        setStatusBarColor(getColorCompat(R.color.dark_violet_3))

        binding.ivArrowBack.setCydenoClickListener {
            navigateBack()
        }

        setupRecyclerView()
        applyBackground()
        observeViewModel()
    }

    private fun applyBackground() {
        setBackground2(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors))
        setupNotchBackground()
    }

    private fun setupNotchBackground() {
        with(binding.topBackground) {
            val defaultCornerRadius = getDimensionPx(R.dimen.dimen_16)
            val defaultLeftOffset = getDimensionPx(R.dimen.dimen_20)
            val defaultNotchSize = getDimensionPx(R.dimen.dimen_2)
            val defaultNotchHeight = getDimensionPx(R.dimen.dimen_43)

            // Sizes are read from dimension resources and colours from colour resources before
            // they are handed to the drawable.
            background = TrapeziumNotchDrawable(
                70f,
                defaultCornerRadius,
                defaultLeftOffset,
                defaultNotchSize,
                defaultNotchHeight,
                CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                    getDimensionPx(R.dimen.dimen_140)
                ),
                intArrayOf(
                    getColorCompat(R.color.kit_golden_poppy_50),
                    getColorCompat(R.color.kit_pumpkin_orange_30)
                ),
                intArrayOf(
                    getColorCompat(R.color.transparent),
                    getColorCompat(R.color.kit_wheat_80),
                    getColorCompat(R.color.transparent)
                ),
                intArrayOf(
                    getColorCompat(R.color.transparent)
                ),
                false,
                getDimensionPx(R.dimen.dimen_2),
                shapeBottomColors = intArrayOf(
                    getColorCompat(R.color.dark_violet_3),
                    getColorCompat(R.color.light_violet_3)
                )
            )
        }
    }

    private fun observeViewModel() {
        viewModel.response.observe(viewLifecycleOwner) { response ->
            binding.rvResultList.setVisible()
            binding.tvEmptyList.setGone()
            // The info banner is only set when a message is present, and this observer never hides
            // it again.
            if (!response.infoMsg.isNullOrEmpty()) {
                binding.pastResultText.visibility = View.VISIBLE
                binding.pastResultText.text = response.infoMsg
                binding.pastResultText.background = createAccentGradientBorder()
            }
            binding.titleText.text = response.title
            binding.ivGameIcon.loadImageWithListener(response.gameIcon)

            // The filter row stays hidden unless the response carries a filter list. The filter
            // with id 0 starts selected.
            response.filterList?.let { filterList ->
                binding.rvFilter.setVisible()
                resultFilterAdapter.setItems(filterList.toFilterItems())
            }
        }

        viewModel.results.observe(viewLifecycleOwner) { results ->
            resultsAdapter.setItems(results)
            scrollListener?.reset()
            resultsAdapter.updateList = false

        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is BaaziBootResultsEvents.NotifyItemRangeInserted -> {
                    // Removes the loading row, then redraws the whole list.
                    resultsAdapter.showLoading(false)
                    resultsAdapter.notifyDataSetChanged()
                }


                is BaaziBootResultsEvents.ShowEmptyListUI -> {
                    // Swaps the list for the server-provided empty message.
                    binding.rvResultList.setGone()
                    binding.tvEmptyList.setVisible()
                    binding.tvEmptyList.text = it.message
                }

                is BaaziBootResultsEvents.StopListLoading -> {
                    // Uses the same state value 1 that onLoadMore sets before a request, and
                    // removes the loading footer.
                    scrollListener?.setLoadingState(1)
                    resultsAdapter.hideLoading()
                }

            }

        })

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.rvResultList.setGone()
                binding.tvEmptyList.setGone()
                binding.rvResultProgressBar.setVisible()
            } else {
                binding.rvResultList.setVisible()
                binding.rvResultProgressBar.setGone()
            }
        }
        // Hands the view model to the base fragment's overload of the same name.
        observeViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful return from the result screen opened with request code 10001
        // in onResultClicked.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            // Missing extras fall back to false and an empty challenge id before the view model
            // decides whether to refresh.
            val isMatchPending = data?.getBooleanExtra(
                "IS_CURRENT_RESULT_PENDING", false
            ) ?: false
            val currentChallengeId =
                data?.getStringExtra("CURRENT_CHALLENGE_ID") ?: ""
            viewModel.refreshOnMatchPending(currentChallengeId, isMatchPending)
        }
    }

    private fun setupRecyclerView() {
        binding.rvResultList.layoutManager = LinearLayoutManager(requireContext())
        resultsAdapter =
            BaaziBootResultsAdapter(object : BaaziBootResultsAdapterInterface {
                override fun onResultClicked(challengeId: String) {
                    // The analytics bundle carries the tapped challenge id and game id, plus the
                    // format id only when one exists.
                    val params = Bundle().apply {
                        putString("challengeId", challengeId)
                        putString(GAME_ID_KEY, gameId)
                        formatId?.let{
                            putString(FORMAT_ID_KEY, it)
                        }
                    }
                    Analytics.logEvent("boot_past_results_gameplay_clicked", params)
                    val intent = ContainerActivity.createIntent(
                        requireContext(),
                        ContainerActivity.FragmentTag.BAAZI_RESULT_FRAGMENT,
                        BaaziResultFragment.createArguments(
                            gameId, challengeId, gradientColors
                        )
                    )
                    // The request code 10001 is what onActivityResult checks for.
                    startActivityForResult(intent, 10001)
                }
            })
        // The filter adapter receives the view model directly, so filter taps go to it without
        // passing through this fragment.
        resultFilterAdapter = FilterAdapter(viewModel, 0, R.layout.item_filter_results)
        // Requests the next page once the list is scrolled near its end
        scrollListener = object : EndlessRecyclerViewScrollListener(
            binding.rvResultList.layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(
                page: Int, totalItemsCount: Int, view: RecyclerView
            ) {
                // Sets the listener's loading state before requesting the next page.
                setLoadingState(1)
                viewModel.loadMoreResults()
                // Posted so the adapter change runs after the current scroll callback rather than
                // inside it.
                binding.rvResultList.post {
                    resultsAdapter.showLoading(true)
                }

            }
        }
        // Adds 5dp spacing on the first and third sides of each item, and none on the others.
        binding.rvResultList.addItemSpacing(getDimensionPx(R.dimen.dimen_5).toInt(), 0, getDimensionPx(
            R.dimen.dimen_5).toInt(), 0)
        // The listener is only attached once it has been created above, after the layout manager
        // it depends on.
        scrollListener?.let {
            binding.rvResultList.addOnScrollListener(it)
        }
        binding.rvFilter.adapter = resultFilterAdapter
        binding.rvResultList.adapter = resultsAdapter
    }

    private fun ArrayList<FilterItem>.toFilterItems(): List<FilterAdapter.FilterItem> =
        map {
            FilterAdapter.FilterItem(
                displayName = it.title, id = it.id, isSelected = it.id == 0
            )
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views can be garbage collected while the fragment instance lives
        // on.
        _binding = null
    }

    companion object {
        private const val GAME_ID_KEY = "gameId"
        private const val FORMAT_ID_KEY = "formatId"
        /**
         * Builds the arguments read by gameId and formatId. A null gameId here makes the gameId
         * property throw later.
         */
        fun createArgs(gameId: String?, formatId: String?) = Bundle().apply {
            putString(GAME_ID_KEY, gameId)
            putString(FORMAT_ID_KEY, formatId)
        }
    }

    // Reloads the past results whenever a refresh broadcast is received
    private var refreshReceiver: ManiaPastResultRefreshBroadcastReceiver? = ManiaPastResultRefreshBroadcastReceiver(object :
        ManiaPastResultRefreshBroadcastReceiver.Callback {
        override fun onRefresh() {
            // Each broadcast asks the view model to reload past results, whether or not the view
            // currently exists.
            viewModel.refreshPastResults()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the application context in onCreate, so refreshes arrive for the
        // fragment's whole life, not just while its view exists.
        refreshReceiver?.let {
            ManiaPastResultRefreshBroadcastReceiver.registerReceiver(
                BaseUI.getInstance().applicationContext,
                it
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters with the same application context used in onCreate. It then nulls the field
        // so a second onDestroy call does nothing.
        refreshReceiver?.let {
            ManiaPastResultRefreshBroadcastReceiver.unregisterReceiver(
                BaseUI.getInstance().applicationContext,
                it
            )
        }
        refreshReceiver = null
    }
}
