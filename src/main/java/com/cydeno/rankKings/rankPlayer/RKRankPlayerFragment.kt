package com.cydeno.rankKings.rankPlayer

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.customDrawable.ToggleViewListener
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkRankPlayerEntriesViewBinding
import com.cydeno.fantasyLeague.databinding.RkRankPlayerFragmentBinding
import com.cydeno.fantasyLeague.databinding.RkRankPlayerNoEntriesViewBinding
import com.cydeno.rankKings.compoundViews.SideViewState
import com.cydeno.rankKings.compoundViews.TopHeaderViewListener
import com.cydeno.rankKings.createTeam.CreateTeamFlow
import com.cydeno.rankKings.createTeam.EditTeamData
import com.cydeno.rankKings.createTeam.TeamCreationData
import com.cydeno.rankKings.payment.RKPaymentFragment
import com.cydeno.rankKings.prizes.RKPrizesBottomSheet

/**
 * Second step of making a rank kings team: the chosen players in a list the user reorders by
 * dragging (a long press picks a row up); the order is the ranking that is submitted. A new team
 * then picks its number of entries and goes on to payment; an edited team is saved at once (PUT
 * user-team).
 */
class RKRankPlayerFragment : BaseLayoutFragment(), TopHeaderViewListener {

    private var _rankBinding: RkRankPlayerFragmentBinding? = null
    private val rankBinding: RkRankPlayerFragmentBinding get() = _rankBinding!!

    private val viewModel by viewModels<RKRankPlayerViewModel>()

    private val data: RankPlayerData by lazy {
        requireArguments().getParcelable<RankPlayerData>(RANK_PLAYER_DATA)!!
    }

    private var adapter: RKRankPlayerAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    private var entries = 1

    override fun getLayoutResId(): Int = R.layout.rk_rank_player_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _rankBinding = getChildBinding<RkRankPlayerFragmentBinding>()
        observeViewModel(viewModel)
        observeUiEvents(viewModel)
        rankBinding.header.setup(data.matchName, this, SideViewState.PrizesView, viewLifecycleOwner)
        setupList()
        setupSwipeHint()
        setupBottom()
        viewModel.uiEvents3.observe(viewLifecycleOwner, EventObserver { navigateBack() })
    }

    private fun setupList() {
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                adapter?.movePlayer(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // Rows are picked up through the adapter's long-press callback only.
            override fun isLongPressDragEnabled(): Boolean = false

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Rank numbers follow positions, so every row is rebound after a drop.
                adapter?.refresh()
            }
        })
        itemTouchHelper = touchHelper
        adapter = RKRankPlayerAdapter(dragEnabled = true, rankGroupVisible = true) { holder ->
            touchHelper.startDrag(holder)
        }.also { it.setPlayers(data.selectedPlayers) }
        rankBinding.list.layoutManager = LinearLayoutManager(requireContext())
        rankBinding.list.adapter = adapter
        touchHelper.attachToRecyclerView(rankBinding.list)
    }

    /** The drag-and-drop hint plays once over a blocking overlay, then both are hidden. */
    private fun setupSwipeHint() {
        rankBinding.swipeGestureLottie.addAnimatorListener(
            DragAndDropLottieListener(rankBinding, viewLifecycleOwner.lifecycle)
        )
        rankBinding.swipeGestureLottie.playAnimation()
    }

    private fun setupBottom() {
        val stub = rankBinding.stub
        val flow = data.createTeamFlow
        if (flow is CreateTeamFlow.EditTeam) {
            stub.viewStub?.layoutResource = R.layout.rk_rank_player_no_entries_view
            stub.viewStub?.inflate()
            val bottom = stub.binding as RkRankPlayerNoEntriesViewBinding
            bottom.button.setCydenoClickListener { saveEditedTeam(flow) }
        } else {
            stub.viewStub?.layoutResource = R.layout.rk_rank_player_entries_view
            stub.viewStub?.inflate()
            val bottom = stub.binding as RkRankPlayerEntriesViewBinding
            bottom.inputView.configure(entries, 1, data.maxEntries, object : ToggleViewListener {
                override fun onToggleSelected(index: Int) {
                    entries = index
                }
                override fun onToggleStart(index: Int) = Unit
                override fun onToggleStop(index: Int) = Unit
            }, Bundle())
            bottom.button.setCydenoClickListener { openPayment(flow) }
        }
    }

    private fun saveEditedTeam(flow: CreateTeamFlow.EditTeam) {
        val players = adapter?.getUserPlayers() ?: return
        flow.editTeamData = EditTeamData(players)
        viewModel.editTeam(flow)
    }

    /** The ranking and the number of entries travel in the flow to the payment screen. */
    private fun openPayment(flow: CreateTeamFlow) {
        val players = adapter?.getUserPlayers() ?: return
        val count = rankBinding.stub.binding?.let { (it as RkRankPlayerEntriesViewBinding).inputView.currentValue } ?: entries
        val creation = TeamCreationData(count, players)
        when (flow) {
            is CreateTeamFlow.AddTeam -> flow.teamCreationData = creation
            is CreateTeamFlow.NewUser -> flow.teamCreationData = creation
            is CreateTeamFlow.CopyTeam -> flow.teamCreationData = creation
            is CreateTeamFlow.BuyMoreEntries -> flow.entries = count
            is CreateTeamFlow.EditTeam -> return
        }
        navigator.replaceWithBackStack(
            R.id.C0,
            RKPaymentFragment.newInstance(flow, data.playersToSelect),
            null,
            RKPaymentFragment::class.java.canonicalName,
            false
        )
    }

    override fun onBackClick() = navigateBack()

    override fun onPrizesClick() {
        RKPrizesBottomSheet.newInstance(data.createTeamFlow.contestId, data.createTeamFlow.matchId)
            .show(childFragmentManager, null)
    }

    override fun onTimerFinished() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        adapter = null
        _rankBinding = null
    }

    companion object {
        private const val RANK_PLAYER_DATA = "rank_player_data"

        fun newInstance(data: RankPlayerData): RKRankPlayerFragment =
            RKRankPlayerFragment().apply { arguments = bundleOf(RANK_PLAYER_DATA to data) }
    }
}
