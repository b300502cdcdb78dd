/*
 * Shows a match stats screen: a header of four sortable stat labels above a vertical list of
 * player rows. newInstance writes the match id, contest id, stats type, match status and sport id
 * as arguments, and the fragment reads them lazily; the view model is built from the first three.
 * onViewCreated assigns binding before the setup calls, because each of them goes through
 * binding1. setupTouchAreas fills topViewList, which updateTopViews indexes when stats arrive.
 * Header taps ask the view model to re-sort by label index, and player taps log an analytics event
 * and open PlayerInfoFragment.
 */
package com.cydeno.fantasyleague.matchStats

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.setBottomMargin
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentMatchStatsBinding
import com.cydeno.fantasyLeague.databinding.StatsViewLayoutBinding
import com.cydeno.fantasyleague.enums.MatchStatus
import com.cydeno.fantasyleague.model.SortingLabel
import com.cydeno.fantasyleague.model.SortingState
import com.cydeno.fantasyleague.playerInfo.PlayerInfoFragment
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class MatchStatsFragment : BaseLayoutFragment(), MatchStatsClickListener {

    private val adapter: MatchStatsAdapter by lazy { MatchStatsAdapter(this) }
    /**
     * A missing key gives the Bundle default of 0, not an error.
     */
    private val matchId: Int by lazy { requireArguments().getInt("match_id") }
    private val contestId: Int by lazy { requireArguments().getInt("contest_id") }
    private val statsType: MatchStatsType by lazy {
        // Throws if the argument is absent, so the fragment must be created through newInstance or
        // given this key some other way.
        requireArguments().getSerializable("MATCH_STATS_TYPE")!! as MatchStatsType
    }
    /**
     * The factory lambda runs only when the view model is first created, and that is when matchId,
     * contestId and statsType are first read.
     */
    private val viewModel: MatchStatsViewModel by viewModels<MatchStatsViewModel> {
        CustomFactory { MatchStatsViewModel(matchId, contestId, statsType) }
    }
    private val matchStatus: Int by lazy {
        requireArguments().getInt("match_status")
    }
    /**
     * Holds the first to fourth header views in that order, so list index 0 to 3 matches the
     * sorting label index.
     */
    private lateinit var topViewList:ArrayList<StatsViewLayoutBinding>
    private var binding: FragmentMatchStatsBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated assigns binding.
     */
    private val binding1: FragmentMatchStatsBinding get() = binding!!
    /**
     * 16 dp converted to pixels and truncated to an Int. It widens each header tap area by the
     * same amount on all four sides.
     */
    private val spacing = 16f.dpToPx().toInt()

    companion object {
        // sport_id is written here but read only when a header label is clicked.
        fun newInstance(
            matchId: Int,
            contestId: Int,
            matchStatsType: MatchStatsType,
            matchStatus:Int,
            sportId:Int
        ): MatchStatsFragment {
            val fragment = MatchStatsFragment()
            val args = Bundle()
            args.putInt("match_id", matchId)
            args.putInt("contest_id", contestId)
            args.putSerializable("MATCH_STATS_TYPE", matchStatsType)
            args.putInt("match_status", matchStatus)
            args.putInt("sport_id", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId() = R.layout.A
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any binding1 access below, because binding1 throws while binding is
        // null.
        binding = childBinding as FragmentMatchStatsBinding?
        binding1.rootLayout.background = createGradientDrawable(
            solidColorRes = com.cydeno.uitoolkit.R.color.w5,
            strokeColorRes = com.velvonix.tictokgame.core.R.color.c2
        )
        binding1.dividerView.background = createGradientDrawable(
            0,
            com.cydeno.uitoolkit.R.color.c,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )
        // setupTouchAreas fills topViewList, which the header observer in observeViewModel indexes
        // into.
        setupRecyclerView()
        observeViewModel()
        setupTouchAreas()
    }
    private fun setupTouchAreas() {
       binding1.run {
            topViewList = arrayListOf(firstStatsView, secondStatsView, thirdStatsView, fourthStatsView)
            topViewList.forEachIndexed { index, binding ->
                binding.root.setCydenoOnClickListener(
                    TouchAreaConfig(spacing, spacing, spacing, spacing)
                ){
                    // The index is the view's place in topViewList. sport_id is read from the
                    // arguments again on each click.
                    viewModel.onSortLabelClicked(index, requireArguments().getInt("sport_id"),matchStatus)
                }
            }
        }
    }

    private fun observeViewModel() {
        observeViewModel(viewModel)
        // Two observers read the same stats stream: this one refreshes the header labels and the
        // next one replaces the list rows.
        viewModel.getStats().observe(viewLifecycleOwner) {
            updateTopViews(it.sortingLabels)
        }
        viewModel.getStats().observe(viewLifecycleOwner) {
            adapter.setItems(it.matchPlayersList)
        }
    }

    private fun setupRecyclerView() {
        // Live and Completed matches get no bottom margin on the list; every other status gets
        // 40f.
        when(MatchStatus.fromValue(matchStatus)){
            MatchStatus.Live, MatchStatus.Completed -> {
                binding1.matchStatsRecyclerView.setBottomMargin(0f)
            }
            else ->{
                binding1.matchStatsRecyclerView.setBottomMargin(40f)
            }
        }
        binding1.matchStatsRecyclerView.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // qualified reference is needed to assign the fragment's adapter.
            adapter = this@MatchStatsFragment.adapter
        }
    }

    override fun onPlayerClicked(pid: Int) {
        // The analytics bundle carries the match, status, contest and tapped player id, and it is
        // posted before navigation.
        val b = bundleOf("matchId" to matchId, "matchStatus" to matchStatus,
            "contestId" to contestId, "playerId" to pid)
        EventX.post(AnalyticsEvent("Fantasy_matchpage_matchstats_player_profile",b))
        navigator.navigateTo(
            R.id.C0,
            PlayerInfoFragment.newInstance(pid,matchId),
            null,
            null,
            false
        )
    }

    /**
     * Label i goes to topViewList[i]. More than four labels would throw IndexOutOfBoundsException,
     * and fewer leave the remaining header views unchanged. It must not run before setupTouchAreas
     * has filled topViewList.
     */
    fun updateTopViews(list: ArrayList<SortingLabel>) {
        list.forEachIndexed {it,data ->
            topViewList[it].textData.text = data.value
            // An active sort makes the label bold and shows the arrow with that state's dark
            // drawable. NONE sets medium weight and hides the arrow.
            if(data.sortingState != SortingState.NONE){
                topViewList[it].textData.setSairaFont(TextWeight.BOLD)
                topViewList[it].arrow.setVisible()
                topViewList[it].arrow.setBackgroundResource(data.sortingState.drawableResDark)
            }
            else{
                topViewList[it].textData.setSairaFont(TextWeight.MEDIUM)
                topViewList[it].arrow.setInvisible()
            }
        }
    }
}
