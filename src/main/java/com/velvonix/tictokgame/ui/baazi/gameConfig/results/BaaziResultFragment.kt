/*
 * Hosts a MatchMakingResultFragment child and feeds it result data and paginated player pages from
 * a ResultViewModel built from the game and challenge ids in the fragment arguments. Each result
 * emission goes to the child, and a ResultData also sets the activity result and keeps its
 * secondary text as formatId for later analytics. The child calls back through
 * MatchMakingResultInterface to load more pages, log analytics, open dispute support or follow a
 * player deep link. The child is found by its class-name tag or created on first access, so
 * observers need the view binding set first.
 */
package com.velvonix.tictokgame.ui.baazi.gameConfig.results

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.databinding.ResultFragmentBinding
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.PremiumCustomerSupportFlow
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultFragment
import com.cydeno.baazi.ui.newMatchMaking.result.MatchMakingResultInterface
import com.cydeno.baazi.ui.newMatchMaking.result.PaginationState
import com.cydeno.baazi.ui.newMatchMaking.result.ResultData
import com.cydeno.baazi.ui.newMatchMaking.result.ResultState
import com.zoplay.entertainment.R

class BaaziResultFragment : BaseLayoutFragment(), MatchMakingResultInterface {

    /**
     * Throws on first access if the arguments lack this id, so the fragment must be created with
     * createArguments.
     */
    private val gameId by lazy { arguments?.getString(ARG_GAME_ID)!! }
    private val challengeId by lazy { arguments?.getString(ARG_CHALLENGE_ID)!! }
    /**
     * Falls back to an empty array rather than throwing, unlike the two ids above.
     */
    private val gradientList by lazy { arguments?.getIntArray(ARG_GRADIENT_LIST) ?: intArrayOf() }

    override fun getLayoutResId() = R.layout.result_fragment
    private var _binding: ResultFragmentBinding? = null
    private val binding: ResultFragmentBinding
        get() = _binding!!
    /**
     * The factory reads gameId and challengeId only when the view model is first requested.
     */
    private val viewModel by viewModels<ResultViewModel> {
        CustomFactory {
            ResultViewModel(gameId, challengeId)
        }
    }

    override fun getIcon(): GradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientList)

    /**
     * Holds the latest ResultData's secondary text and stays null until one arrives, in which case
     * onPlayerAction leaves formatId out of its analytics.
     */
    private var formatId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is usable only from here on, and the resultFragment getter relies on it to
        // find its container.
        _binding = childBinding as ResultFragmentBinding

        setStatusBarColor(getColorCompat(R.color.dark_violet_3))
        // Must come after the binding is assigned, because the first emission may create the child
        // inside binding.flContainer.
        observeViewModel()
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)

        viewModel.getResultLiveData().observe(viewLifecycleOwner) {
            // A null emission throws here.
            resultFragment.setupFragmentData(it!!)
            if (it is ResultData) {
                val resultPayload = Intent().apply {
                    putExtra("CURRENT_CHALLENGE_ID", challengeId)
                    // The caller gets the challenge id plus whether this result is still pending.
                    putExtra("IS_CURRENT_RESULT_PENDING", it.state is ResultState.Pending)
                }
                formatId = it.secondaryText
                // RESULT_OK is set again on every ResultData, so the latest emission decides what
                // the caller receives.
                requireActivity().setResult(Activity.RESULT_OK, resultPayload)
            }
        }

        viewModel.getEventLiveData().observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                // Each list event becomes the matching PaginationState so the child can show
                // loading, a retry state or the new players.
                ResultViewModel.ResultListEvents.Progress -> {
                    resultFragment.appendListData(PaginationState.Progress)
                }

                ResultViewModel.ResultListEvents.Reload -> {
                    resultFragment.appendListData(PaginationState.Reload)
                }

                is ResultViewModel.ResultListEvents.Success -> {
                    resultFragment.appendListData(PaginationState.Success(event.players))
                }
            }
        })
    }

    /**
     * The child asks for the next page here, and the fetched players come back through the event
     * observer above.
     */
    override fun onLoadMore() {
        viewModel.fetchDetailedResult()
    }

    override fun fireAnalyticEvent(eventName: String, properties: Map<String, String>?) {
        // Map entries become pairs for bundleOf, and null properties give an empty bundle; the ids
        // put next overwrite any same-named keys.
        val bundle = properties?.let { bundleOf(*it.toList().toTypedArray()) } ?: Bundle()
        bundle.putString(ARG_GAME_ID, gameId)
        bundle.putString(ARG_CHALLENGE_ID, challengeId)
        EventX.post(AnalyticsEvent(eventName, bundle))
    }

    override fun onMatchAction(customerData: String) {
        EventX.post(AnalyticsEvent("Mania_Report_Dispute_Clicked"))
        EventX.post(PremiumCustomerSupportFlow(customerData, requireActivity()))
    }

    override fun onPlayerAction(deeplink: String) {
        val analyticsProperties = Bundle()
        analyticsProperties.putString(ARG_GAME_ID, gameId)
        analyticsProperties.putString(ARG_CHALLENGE_ID, challengeId)
        formatId?.let { format ->
            analyticsProperties.putString("formatId", format)
        }
        EventX.post(AnalyticsEvent("boot_past_results_play_clicked", analyticsProperties))
        AppLinksUtils.handleDeepLink(requireContext(), deeplink)
        // Closes the results screen after handing the deep link off.
        requireActivity().finish()
    }

    /**
     * Returns the existing child or creates one with openFromPastResult set and commits it into
     * flContainer.
     */
    private val resultFragment: MatchMakingResultFragment
        get() {
            val tag = MatchMakingResultFragment::class.java.name
            var resultFragment = findResultFragment()

            if (resultFragment != null) {
                return resultFragment
            }

            resultFragment = MatchMakingResultFragment.newInstance(
                gradientList,
                openFromPastResult = true
            )

            childFragmentManager.beginTransaction()
                .replace(binding.flContainer.id, resultFragment, tag)
                .commit()
            return resultFragment
        }

    private fun findResultFragment(): MatchMakingResultFragment? {
        // Runs pending commits first, so a child committed by an earlier getter call is found
        // instead of a second one being created.
        childFragmentManager.executePendingTransactions()
        val tag = MatchMakingResultFragment::class.java.name
        return childFragmentManager.findFragmentByTag(tag)
                as MatchMakingResultFragment?
    }

    companion object {
        private const val ARG_GAME_ID = "gameId"
        private const val ARG_CHALLENGE_ID = "challengeId"
        private const val ARG_GRADIENT_LIST = "gradientList"

        /**
         * Builds the bundle this fragment reads its two ids and gradient colors from.
         */
        fun createArguments(gameId: String, challengeId: String, gradientList: IntArray): Bundle {
            return Bundle().apply {
                putString(ARG_GAME_ID, gameId)
                putString(ARG_CHALLENGE_ID, challengeId)
                putIntArray(ARG_GRADIENT_LIST, gradientList)
            }
        }
    }
}
