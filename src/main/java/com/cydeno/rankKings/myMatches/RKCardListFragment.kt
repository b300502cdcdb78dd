/*
 * Shows a vertical list of match cards, or an empty-state view, for one tab whose id travels in
 * the fragment arguments under the key "tabId". newInstance builds those arguments, and the
 * RKCardListViewModel from viewModels() reads the same key from its SavedStateHandle to fetch the
 * cards. onViewCreated takes the inflated binding from the base class and then subscribes to
 * cardsData. Each emission either reveals the empty view or rebuilds the list adapter.
 */
package com.cydeno.rankKings.myMatches

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkCardListFragmentBinding
import com.cydeno.rankKings.common.adapters.RankKingsMatchCardAdapter
import com.cydeno.rankKings.common.adapters.RankKingsMatchCardAdapterSource
import com.cydeno.rankKings.model.Card
import com.cydeno.rankKings.model.CardsListData
import com.cydeno.rankKings.model.EmptyListMessage
import com.cydeno.rankKings.utils.bindEmptyList
import com.cydeno.uitoolkit.R

class RKCardListFragment : BaseLayoutFragment() {

    private val viewModel: RKCardListViewModel by viewModels()

    private lateinit var itemAdapter: RankKingsMatchCardAdapter

    private var rkCardListBinding: RkCardListFragmentBinding? = null

    /**
     * Throws outside the span between onViewCreated and onDestroyView, because the backing field
     * is null there.
     */
    private val binding: RkCardListFragmentBinding
        get() = rkCardListBinding!!

    companion object {

        fun newInstance(tabId: Int): RKCardListFragment {
            val fragment = RKCardListFragment()
            fragment.arguments = createArgs(tabId)
            return fragment
        }

        /**
         * The key must match the one RKCardListViewModel reads, since viewModels() hands fragment
         * arguments to its SavedStateHandle.
         */
        fun createArgs(tabId: Int): Bundle = bundleOf(
            "tabId" to tabId,
        )
    }

    override fun isDarkMode(): Boolean = true

    override fun getIcon(): GradientDrawable {
        return createGradientDrawable(
            0,
            startColor = R.color.gradient_start,
            endColor = R.color.gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.rk_card_list_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // childBinding comes from BaseLayoutFragment after it inflates getLayoutResId, so the cast
        // relies on that layout being rk_card_list_fragment.
        rkCardListBinding = childBinding as RkCardListFragmentBinding
        binding.dividerView.background = createGradientDrawable(
            0,
            startColor = R.color.gradient_start,
            endColor = R.color.gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        // Runs after the binding is assigned because the observer writes to binding.
        observeCards()
        setStatusBarColor(color = getColorCompat(R.color.status_bar_color))
    }

    private fun observeCards() {
        observeViewModel(viewModel)
        // viewLifecycleOwner stops deliveries once the view is destroyed, so the observer never
        // reaches the nulled binding.
        viewModel.cardsData.observe(viewLifecycleOwner) { cardsListData ->
            showCardsData(cardsListData)
        }
    }

    private fun showCardsData(cardsListData: CardsListData) {
        // A non-null emptyListMessage wins even when cardsList also holds items.
        if (cardsListData.emptyListMessage != null) {
            showEmptyMessage(cardsListData.emptyListMessage!!)
            return
        }
        showCards(cardsListData.cardsList)
    }

    private fun showEmptyMessage(emptyListMessage: EmptyListMessage) {
        binding.listEmptyView.root.setVisible()
        binding.cardsListView.setGone()
        binding.listEmptyView.bindEmptyList(emptyListMessage)
    }

    private fun showCards(cards: ArrayList<Card>) {
        binding.listEmptyView.root.setGone()
        binding.cardsListView.setVisible()
        // Each emission builds a fresh adapter and layout manager, replacing those from an earlier
        // emission.
        itemAdapter = RankKingsMatchCardAdapter(
            isSingleCard = false,
            source = RankKingsMatchCardAdapterSource.MyMatches
        )
        binding.cardsListView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.cardsListView.adapter = itemAdapter
        itemAdapter.setItems(cards)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding lets the RecyclerView and the adapter
        // release each other.
        binding.cardsListView.adapter = null
        rkCardListBinding = null
    }
}
