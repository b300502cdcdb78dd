/*
 * Shows a bottom sheet that lists prizes. newInstance puts the list into the fragment's arguments
 * under PRIZE_LIST and shows the sheet. onViewCreated binds the view, paints the gradient
 * backgrounds and attaches the lazily created adapter, then reads the list back from the arguments
 * into that adapter. onStart forces the sheet fully expanded. The arguments have to exist before
 * the view is created, and newInstance sets them before it calls show.
 */
package com.cydeno.baazi.ui.newMatchMaking

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.MatchMakingPrizeListBottomSheetBinding
import com.cydeno.baazi.ui.newMatchMaking.adapters.PrizeListAdapter
import com.cydeno.gameBloc.model.Prizes

class PrizeListBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Created on first access, which happens in onViewCreated when it is attached to the
     * RecyclerView.
     */
    private val adapter by lazy { createAdapter() }
    private lateinit var binding: MatchMakingPrizeListBottomSheetBinding

    companion object {

        /**
         * Returns a fragment on which show has already been called, so callers need not show it
         * again.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            prizeList: List<Prizes>
        ) : PrizeListBottomSheetFragment {
            val fragment = PrizeListBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(PRIZE_LIST, prizeList.toArrayList())
            fragment.arguments = bundle
            fragment.show(fragmentManager, PrizeListBottomSheetFragment::class.simpleName)
            return fragment
        }

        private fun createAdapter(): PrizeListAdapter {
            return PrizeListAdapter()
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.match_making_prize_list_bottom_sheet
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the bottom sheet container; BottomSheetBehavior.from
        // throws if that parent carries no BottomSheetBehavior.
        val dialog = requireView().parent as View
        val behavior = BottomSheetBehavior.from(dialog)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a missing binding throw here rather than at a later use.
        binding = findBindingIn<MatchMakingPrizeListBottomSheetBinding>(view)!!

        binding.rootLayout.background = createGradientDrawable(
            shape = 0,
            startColor = R.color.X,
            endColor = R.color.c,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0
        )
        // One drawable instance is shared by all four dividers.
        val dividerBackground = createGradientDrawable(
            shape = 0,
            startColor = R.color.u0,
            centerColor = R.color.k0,
            endColor = R.color.l0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.dividerTop.background = dividerBackground
        binding.dividerMiddle.background = dividerBackground
        binding.dividerBottom.background = dividerBackground
        binding.dividerEnd.background = dividerBackground
        binding.prizeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.prizeRecyclerView.adapter = adapter
        // Runs after the adapter is attached, so the items land in the visible list.
        setPrizesFromArguments()
    }

    private fun setPrizesFromArguments() {
        val args = requireArguments()
        // The !! throws if the fragment was created without this list in its arguments, as happens
        // when newInstance is bypassed.
        val prizeList = args.getParcelableArrayList<Prizes>(PRIZE_LIST)!!
        adapter.setItems(prizeList)
    }
}
