/*
 * Shows the details of one finished esports contest: a header card, an optional background image
 * and a paged list of the players who joined. The tournament id comes from the arguments bundle
 * built by newEsportsPastContestDetailFragment. onViewCreated reads that id, subscribes to the
 * view model's pastContestDetails and creates the adapter and endless-scroll listener. onResume
 * then empties the list, resets paging and requests the first page. Scrolling further calls
 * fetchPastTournamentDetails, and every emitted detail goes through bindDetail, which appends the
 * players and rebuilds the header card. onResume relies on the lateinit adapter and listener that
 * onViewCreated has already set, because the lifecycle runs onViewCreated first.
 */
package com.velvonix.tictokgame.tournament.ui.esportsNew.pastContest

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.EventObserver
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.zoplay.entertainment.R
import com.velvonix.tictokgame.tournament.constants.Constants
import com.velvonix.tictokgame.tournament.databinding.FragmentPastContestDetailsBinding
import com.velvonix.tictokgame.tournament.databinding.ItemTournamentListTopHeaderBinding
import com.velvonix.tictokgame.tournament.model.EsportsPastContestDetail
import com.velvonix.tictokgame.tournament.ui.esportsNew.adapter.EsportsPastContestJoinedPlayersAdapter
import com.velvonix.tictokgame.utils.EndlessRecyclerViewScrollListener
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

/**
 * Stores the id under "tournament_id", the same key onViewCreated reads back through
 * requireArguments.
 */
fun newEsportsPastContestDetailFragment(tournamentId: Int) = EsportsPastContestDetailFragment().apply {
    arguments = Bundle().apply {
        putInt("tournament_id", tournamentId)
    }
}

class EsportsPastContestDetailFragment : BaseLayoutFragment(),
    EsportsPastContestJoinedPlayersAdapter.ItemClickListener {

    private var _binding: FragmentPastContestDetailsBinding? = null
    /**
     * Throws if it is read before onViewCreated assigns _binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    private lateinit var viewModel: EsportsPastContestViewModel

    private lateinit var joinedPlayersAdapter: EsportsPastContestJoinedPlayersAdapter

    private lateinit var endlessRecyclerViewScrollListener : EndlessRecyclerViewScrollListener

    /**
     * Stays 0 until onViewCreated reads the argument. It is then sent as the match id for detail
     * requests and user reports.
     */
    private var tournamentId = 0

    override fun getLayoutResId(): Int = R.layout.fragment_past_contest_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EsportsPastContestViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy
        // referenced while it sits on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume starts from an empty list. bindDetail only appends, so without clearing the
        // players and resetting the listener's page count the refreshed first page would be added
        // after the old rows.
        joinedPlayersAdapter.clearPlayers()
        endlessRecyclerViewScrollListener.reset()
        viewModel.refreshPastTournamentDetails(requestId = 0, matchId = tournamentId)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BaseLayoutFragment inflates getLayoutResId into childBinding, so this cast holds only
        // while that layout is fragment_past_contest_details.
        _binding = childBinding as FragmentPastContestDetailsBinding
        view.setBackgroundResource(R.drawable.esports_background)
        tournamentId = requireArguments().getInt("tournament_id")

        // The observer is registered before setupRecyclerView creates the adapter. LiveData
        // delivers only once viewLifecycleOwner is started, which is after onViewCreated returns,
        // so the adapter exists by the time bindDetail runs.
        observeDetail()
        setupRecyclerView()
    }

    private fun observeDetail() {
        viewModel.pastContestDetails.observe(viewLifecycleOwner, EventObserver {
            bindDetail(it)
        })

        observeViewModel(viewModel)
    }

    private fun setupRecyclerView() {
        joinedPlayersAdapter = EsportsPastContestJoinedPlayersAdapter(this)
        binding.joinedPlayersList.adapter = joinedPlayersAdapter
        // The cast requires the layout to give joinedPlayersList a LinearLayoutManager. Otherwise
        // it throws ClassCastException.
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(binding.joinedPlayersList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

                // Later pages are requested by the page number that the scroll listener counts.
                // The first page comes from refreshPastTournamentDetails in onResume.
                viewModel.fetchPastTournamentDetails(page,tournamentId)

            }
        }
        binding.joinedPlayersList.addOnScrollListener(endlessRecyclerViewScrollListener)
    }

    fun bindDetail(detail: EsportsPastContestDetail) {
        joinedPlayersAdapter.addPlayers(detail.joinedPlayers)


        // A null or empty URL hides the image view, so no image from an earlier binding stays on
        // screen.
        if (detail.bgImageUrl.isNullOrEmpty()) {
            binding.bgImageEsportsPastDetail.setGone()
        } else {
            binding.bgImageEsportsPastDetail.setVisible()
            GlideApp.with(requireContext())
                .load(detail.bgImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.bgImageEsportsPastDetail)
        }

        GlideApp.with(requireContext())
            .load(detail.matchResultInfo.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.tournamentCard.tournamentImage)

        binding.pastContestDetailsTitle.text = detail.title

        // Gradient header with rounded top corners only
        binding.headerGradient.apply {
            // The left-to-right gradient takes its colours from the bgColor string after
            // Constants.toColorArray converts it.
            val shape = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                Constants.toColorArray(detail.matchResultInfo.bgColor)
            )
            shape.shape = GradientDrawable.RECTANGLE
            val defaultCornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.tournament_card_corner_radius).toFloat()
            // GradientDrawable reads x,y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left. With a radius r the array [r,r,r,r,0,0,0,0] rounds only
            // the two top corners.
            shape.cornerRadii = floatArrayOf(
                defaultCornerRadius,
                defaultCornerRadius,
                defaultCornerRadius,
                defaultCornerRadius,
                0f,
                0f,
                0f,
                0f
            )
            background = shape
        }

        // bindDetail can run once per loaded page. Clearing first stops the tags from being added
        // again on each emission.
        binding.tournamentCard.headerTagContainer.removeAllViews()
        detail.matchResultInfo.headerTag.forEach {
            val headerTag =
                ItemTournamentListTopHeaderBinding.inflate(LayoutInflater.from(context), binding.tournamentCard.headerTagContainer, false)
                    .apply {
                        headerText.text = it.text

                        // The first gradient colour tints the drawable at index 0 of the text's
                        // compound drawables, which is the left one.
                        headerText.compoundDrawables[0].setTint(it.gradient[0].parseColorOrDefault())
                        headerText.setTextGradientHexCode(it.gradient.map { gradient -> gradient.parseColorOrDefault() }.toIntArray())
                    }

            binding.tournamentCard.headerTagContainer.addView(headerTag.root)
        }

        binding.tournamentCard.apply {
            cashWonText.text = detail.matchResultInfo.cashWon
            rankText.text = detail.matchResultInfo.rank
            entryFeeText.text = detail.matchResultInfo.entreFeeText
            cashPoolText.text = detail.matchResultInfo.cashPool
            totalWinnersText.text = detail.matchResultInfo.totalWinners

            // Both fields come from the same startTime. "hh:mm aaa" gives a 12-hour time with an
            // AM/PM marker, and "dd MMM yyyy" gives the date.
            startTimeText.text = Constants.formatTimestamp(detail.matchResultInfo.startTime, "hh:mm aaa")
            startDateText.text = Constants.formatTimestamp(
                detail.matchResultInfo.startTime, "dd MMM yyyy")
        }

        // The card layout is shared with other contest lists. Here the normal-contest parts are
        // hidden and only the past-contest section is shown.
        binding.tournamentCard.seperatorBottom.setGone()
        binding.tournamentCard.bottomContainer.setGone()
        binding.tournamentCard.normalContest.setGone()
        binding.tournamentCard.pastContest.setVisible()

        binding.tournamentCard.playBtn.setBackgroundResource(R.drawable.bg_past_contest_button)
        binding.tournamentCard.playBtn.setText(R.string.past_contest_action)

        // The play button and the back button both just pop back to the previous screen.
        binding.tournamentCard.playBtn.setCydenoClickListener { onPlayClicked(it) }
        binding.pastContestDetailsBack.setCydenoClickListener { onBackButtonClicked(it) }
    }

    private fun onPlayClicked(view: View) {
        requireActivity().onBackPressed()
    }
    private fun onBackButtonClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * The report is sent with this screen's tournament id as well as the reported user's id.
     */
    override fun onReportUser(userId: Long) {
        viewModel.reportUser(tournamentId,userId)

    }
}
