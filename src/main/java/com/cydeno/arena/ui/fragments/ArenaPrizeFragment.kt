/*
 * Shows a tournament's prize breakdown for the id passed to newInstance. The view model, built
 * with that id, exposes a prizes stream. onViewCreated first takes the child binding, then starts
 * observing. Each emission picks a rank adapter by tournament type and format, sets the header
 * labels and the participant count, submits the rounds, and fills or hides the instant-winning
 * panel. onDestroyView removes the observer and drops the binding and adapter, so no callback
 * touches a destroyed view.
 */
package com.cydeno.arena.ui.fragments

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.adapter.RankCardAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.arena.R
import com.cydeno.arena.data.GameRounds
import com.cydeno.arena.data.TournamentPrizes
import com.cydeno.arena.data.TournamentType
import com.cydeno.arena.databinding.FragmentArenaPrizeBinding
import com.cydeno.arena.network.ArenaPrizesViewModel
import com.cydeno.arena.singlePlayerTournament.data.TournamentFormat
import com.cydeno.arena.ui.adapters.CrowdRankCardAdapter
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.baazi.R as BaaziR

class ArenaPrizeFragment : BaseLayoutFragment() {

    companion object {
        /**
         * Stores the id under "tour_id", which tourId reads back with a non-null assertion, so
         * callers must pass a non-null id or the first use of tourId throws.
         */
        fun newInstance(tourId: String?): ArenaPrizeFragment {
            return ArenaPrizeFragment().apply {
                arguments = bundleOf(
                    "tour_id" to tourId
                )
            }
        }
    }

    /**
     * Lazy, so the arguments are read only when the view model is first built, after they have
     * been attached.
     */
    private val tourId by lazy { requireArguments().getString("tour_id")!! }
    /**
     * The factory gives the view model this fragment's tourId, and the view model is scoped to the
     * fragment.
     */
    private val viewModel: ArenaPrizesViewModel by viewModels { CustomFactory { ArenaPrizesViewModel(tourId) } }

    override fun getLayoutResId(): Int = R.layout.q
    override fun isDarkMode() = true
    private var _binding: FragmentArenaPrizeBinding? = null
    /**
     * Valid only from setupBackground until onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    /**
     * Kept as one function reference so the exact object given to observe can later be given to
     * removeObserver; writing ::bindPrizes at each call site would create distinct objects.
     */
    private val prizesCallback: (TournamentPrizes) -> Unit = ::bindPrizes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observePrizes because it assigns _binding, which bindPrizes reads.
        setupBackground()
        observePrizes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.prizes.removeObserver(prizesCallback)
        _binding = null
        adapter = null
    }

    private fun observePrizes() {
        observeViewModel(viewModel)
        viewModel.prizes.observe(viewLifecycleOwner, prizesCallback)
    }

    private fun setupBackground() {
        // The base class inflates the layout and exposes it as childBinding; it is cast here to
        // this screen's binding type.
        _binding = childBinding as FragmentArenaPrizeBinding
        binding.firstDivider.background = createGradientDrawable(
            startColor = R.color.b,
            endColor = CoreR.color.t,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            cornerRadius = 10f,
            strokeWidth = 1f,
            strokeColor = R.color.G
        )
    }

    private fun bindPrizes(prizes: TournamentPrizes) {
        val type = TournamentType.fromType(prizes.tournamentType)
        // True only for NORMAL type with the single-player format; for example, a CROWD tournament
        // gets false here yet still uses the crowd adapter.
        val isSinglePlayerTournament =
            type == TournamentType.NORMAL && prizes.tournamentFormat == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type
        setupRankAdapter(type, isSinglePlayerTournament)
        // This condition is equivalent to CROWD or isSinglePlayerTournament. Those cases share one
        // pair of labels and hide the winner count, while every other type gets the alternate
        // labels with the winner count shown.
        if (type == TournamentType.CROWD || (type == TournamentType.NORMAL && prizes.tournamentFormat == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type)) {
            binding.detailText2.text = getStringFromHelper(BaaziR.string.g0)
            setGone(binding.tvNoOfWinners)
            binding.detailText1.text = getStringFromHelper(BaaziR.string.f0)
        } else {
            binding.detailText2.text = getStringFromHelper(R.string.J)
            binding.detailText1.text = getStringFromHelper(CoreR.string.T2)
            setVisible(binding.tvNoOfWinners)
        }
        // Server-supplied header text replaces the labels set above only when both strings are
        // non-empty; if either is empty, the defaults stay.
        prizes.topHeaderInfo?.let { topHeaderInfo ->
            if (topHeaderInfo.first.isNotEmpty() && topHeaderInfo.second.isNotEmpty()) {
                binding.detailText2.text = topHeaderInfo.first
                binding.detailText1.text = topHeaderInfo.second
            }
        }
        // Checks only the format, not the type, so any tournament with the single-player format
        // hides the participant count.
        if (prizes.tournamentFormat == TournamentFormat.SINGLE_PLAYER_TOURNAMENT.type) {
            setGone(binding.tvTotalParticipants)
        }

        setParticipantCount(prizes.totalParticipants)
        // Passes the adapter that setupRankAdapter just created for this emission.
        submitRounds(prizes.rounds, adapter)
        bindInstantWinning(prizes)
    }

    /**
     * Hides the whole panel when both headers are null; otherwise each half is shown or hidden on
     * its own, so one half can appear alone.
     */
    private fun bindInstantWinning(prizes: TournamentPrizes) {
        val topHeader1Info = prizes.topHeader1Info
        val topHeader2Info = prizes.topHeader2Info
        if (topHeader1Info == null && topHeader2Info == null) {
            setGone(binding.instantWinning)
            return
        } else {
            setVisible(binding.instantWinning)
        }
        if (topHeader1Info != null) {
            binding.instanttitle.text = topHeader1Info.title
            binding.instanttitle.setTextGradientHexCode(
                colors = intArrayOf(
                    getColorCompat(R.color.z),
                    getColorCompat(R.color.e)
                )
            )
            binding.desline1.text = topHeader1Info.itemTitle
            binding.desline2.text = topHeader1Info.itemSubtitle
            loadImageWithListener(
                binding.instanticon,
                topHeader1Info.itemImg,
                fitCenter = true
            )
            setVisible(binding.instanttitle)
            setVisible(binding.desline1)
            setVisible(binding.desline2)
            setVisible(binding.instanticon)
        } else {
            setGone(binding.instanttitle)
            setGone(binding.desline1)
            setGone(binding.desline2)
            setGone(binding.instanticon)
        }
        if (topHeader2Info != null) {
            binding.tvpoolprize.text = topHeader2Info.product
            binding.tvpoolprize.setTextGradientHexCode(
                colors = intArrayOf(
                    getColorCompat(R.color.a),
                    getColorCompat(R.color.i)
                )
            )
            binding.tvcurrentpool.text = topHeader2Info.itemImg
            binding.tvcurrentpooltext.text = topHeader2Info.itemTitle
            setVisible(binding.tvcurrentpool)
            setVisible(binding.tvpoolprize)
            setVisible(binding.tvcurrentpooltext)
            setVisible(binding.divider)
        } else {
            setGone(binding.tvcurrentpool)
            setGone(binding.tvpoolprize)
            setGone(binding.tvcurrentpooltext)
            setGone(binding.divider)
        }
    }

    /**
     * Dispatches on the adapter's runtime class. The crowd adapter receives only the first round's
     * winners, and if the list is empty or those winners are null, the method returns without
     * updating. A null adapter matches neither branch.
     */
    private fun submitRounds(list: List<GameRounds>, adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?) {
        when {
            adapter is CrowdRankCardAdapter -> adapter.setWinners(list.getOrNull(0)?.winners ?: return)
            adapter is RankCardAdapter -> adapter.setGameRounds(list)
        }
    }

    internal fun setParticipantCount(count: Int) {
        // Formats the count into a string resource; public within the module, so other code can
        // update the count too.
        binding.tvTotalParticipants.text = getStringFromHelper(R.string.i0, count)
    }

    private fun setupRankAdapter(
        tournamentType: TournamentType,
        isSinglePlayerTournament: Boolean
    ) {
        // Builds a fresh adapter on every emission, replacing the list's previous adapter. CROWD
        // or single-player gets the crowd adapter, with the flag telling it which case applies.
        adapter = if (tournamentType != TournamentType.CROWD && !isSinglePlayerTournament) {
            RankCardAdapter()
        } else {
            CrowdRankCardAdapter(isSinglePlayerTournament)
        }
        binding.prizeList.apply {
            adapter = this@ArenaPrizeFragment.adapter
            updatePadding(
                right = getDimensionPx(CoreR.dimen.L0).toInt()
            )
        }
    }

}
