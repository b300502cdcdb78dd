/*
 * Shows a vertical list of match cards, or an empty-state view, for one sport in either a
 * my-matches or an all-matches mode, chosen by an integer state in the fragment arguments.
 * newInstance packs the state, tournament id and sport id into the arguments. The fragment reads
 * them lazily, and CardListViewModel reads them through its SavedStateHandle under the same keys.
 * onViewCreated sets the binding before any view access and then starts observing. Each
 * CardsListData emission sets the title bar and then switches between the list and the empty view.
 */
package com.cydeno.fantasyleague.myMatches

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.CardListFragmentBinding
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapter
import com.cydeno.fantasyleague.common.adapters.MatchCardAdapterSource
import com.cydeno.fantasyleague.model.Card
import com.cydeno.fantasyleague.model.CardsListData
import com.cydeno.fantasyleague.model.EmptyListMessage
import com.cydeno.fantasyleague.utils.Constants

class CardListFragment : BaseLayoutFragment() {

    /**
     * Built with the default factory, so its SavedStateHandle is seeded from this fragment's
     * arguments, and loading starts as soon as the ViewModel is first accessed.
     */
    private val viewModel by viewModels<CardListViewModel>()
    /**
     * Bundle.getInt returns 0 when the key is missing, and requireArguments throws if no arguments
     * were set.
     */
    private val initState by lazy { readInitState() }
    private val sportId by lazy { readSportId() }
    private lateinit var itemAdapter: MatchCardAdapter

    private fun observeCards() {
        observeViewModel(viewModel)
        // Bound to the view lifecycle, so no update reaches a destroyed binding, and a recreated
        // view receives the latest posted value again.
        viewModel.getCardsData().observe(viewLifecycleOwner) { handleCardsData(it) }
    }

    private fun handleCardsData(data: CardsListData) {
        setTitle(data.title)
        bindCards(data)
    }

    // The top bar with title and back button is only shown outside the my-matches screen
    private fun setTitle(title: String?) {
        binding.apply {
            if (initState == MatchesState.MyMatchesState.type) {
                topView.setGone()
            } else {
                topView.setVisible()
                titleText.text = title.orEmpty()
                backButton.setCydenoClickListener { navigateBack() }
            }
        }
    }

    private fun bindCards(data: CardsListData) {
        // A non-null emptyListMessage takes precedence, so the cards list is ignored even when it
        // has items.
        if (data.emptyListMessage != null) {
            showEmptyState(data.emptyListMessage)
        } else {
            showCards(data.cardsList)
        }
    }

    private fun showCards(list: ArrayList<Card>) {
        binding.apply {
            listEmptyView.root.setGone()
            cardsListView.setVisible()
            // A new adapter is built on each emission. The source is MyMatches only for state 1,
            // so state 2 gets PriorityTournament.
            itemAdapter = MatchCardAdapter(
                sportId,
                false,
                if (initState == MatchesState.MyMatchesState.type) MatchCardAdapterSource.MyMatches else MatchCardAdapterSource.PriorityTournament
            )
            cardsListView.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = itemAdapter
            }
            itemAdapter.setItems(list)
        }
    }

    private fun showEmptyState(emptyListMessage: EmptyListMessage) {
        binding.apply {
            listEmptyView.root.setVisible()
            cardsListView.setGone()
            // bindEmptyList is resolved inside the Constants scope, which is why the call is
            // wrapped in with.
            with(Constants) { listEmptyView.bindEmptyList(emptyListMessage) }
        }
    }

    override fun getLayoutResId() = R.layout.card_list_fragment

    override fun isDarkMode(): Boolean {
        return false
    }

    override fun getIcon(): Drawable? {
        return createGradientDrawable(
            color = null,
            startColorRes = com.cydeno.uitoolkit.R.color.icon_gradient_start,
            endColorRes = com.cydeno.uitoolkit.R.color.icon_gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the RecyclerView release its views along with the destroyed
        // view hierarchy.
        binding.cardsListView.adapter = null
    }


    private var _binding: CardListFragmentBinding? = null
    /**
     * Only valid between onViewCreated and view destruction; reading it before _binding is
     * assigned throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, since the gradient background, observeCards and every later binding
        // access depend on it.
        _binding = getChildBinding<CardListFragmentBinding>()
        binding.bottomView.background =
            createGradientDrawable(
                0,
                startColorRes = com.cydeno.uitoolkit.R.color.bottom_view_gradient_start,
                endColorRes = com.cydeno.uitoolkit.R.color.bottom_view_gradient_end,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        // Only the all-matches mode logs an analytics event, which carries the sport id. An
        // initState that matches no entry is handed to requireNotNull inside fromType.
        when (MatchesState.fromType(initState)) {
            MatchesState.AllMatchesState -> {
                val bundle = bundleOf("sportId" to sportId)
                EventX.post(AnalyticsEvent("Fantasy_home_priority_tournament_seeall", bundle))
            }
            else -> {
            }
        }

        observeCards()
    }

    private fun readInitState() = requireArguments().getInt(INIT_STATE)
    private fun readSportId() = requireArguments().getInt(SPORT_ID)

    companion object {
        private const val SPORT_ID = "sport_id"
        // The fragment never reads this value; CardListViewModel reads it from its
        // SavedStateHandle, so these key strings must match that class's companion constants.
        private const val TOURNAMENT_ID = "tournament_id"
        private const val INIT_STATE = "INIT_STATE"
        fun newInstance(initState: Int, tournamentId: Int, sportId: Int): CardListFragment {
            return CardListFragment().apply {
                arguments = createArguments(initState, tournamentId, sportId)
            }
        }

        fun createArguments(initState: Int, tournamentId: Int, sportId: Int): Bundle {
            return bundleOf(INIT_STATE to initState, TOURNAMENT_ID to tournamentId, SPORT_ID to sportId)
        }
    }

}
