/*
 * Shows a bottom sheet for one MonthlyStats value: a header with its icon and title, fixed
 * drawable backgrounds, and a vertical list of its monthly referral stats. newInstance puts the
 * stats into the arguments as a parcelable, and they are read lazily on first use. onViewCreated
 * must assign _binding before bindStats and setupRecyclerView run, since both use the non-null
 * binding accessor.
 */
package com.cydeno.user.userProfile.view.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BaseBottomSheetFragment
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadBarGraphIcon
import com.cydeno.user.R
import com.cydeno.user.databinding.SuperStarProfileMoreBottomSheetLayoutBinding
import com.cydeno.user.userProfile.ProfileDrawables
import com.cydeno.user.userProfile.model.MonthlyReferralStat
import com.cydeno.user.userProfile.model.MonthlyStats
import com.cydeno.user.userProfile.view.adapter.SuperStarProfileMoreBottomSheetAdapter

class SuperStarProfileMoreBottomSheet : BaseBottomSheetFragment() {

    /**
     * This 0.8 value is used only as the dim amount returned by getDimAmount.
     */
    private val heightRatio = 0.8f
    private val monthlyStats by lazy { readMonthlyStats() }
    /**
     * Throws if used before onViewCreated has set _binding.
     */
    private val binding
        get() = _binding!!
    override fun isDarkMode(): Boolean = false
    override fun getDimAmount(): Float = heightRatio

    private fun setupRecyclerView() {
        val adapter: BaseDataBindingRecyclerViewAdapter<MonthlyReferralStat> = SuperStarProfileMoreBottomSheetAdapter()
        // The adapter gets its items before it is attached, so the first layout already shows
        // every referral row.
        adapter.setItems(monthlyStats.monthlyReferralStats)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.velvonix.tictokgame.core.R.style.AppDialogTheme)
    }

    override fun getLayoutResId(): Int {
        return R.layout.super_star_profile_more_bottom_sheet_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if findBindingIn returns anything other than this binding type.
        _binding = findBindingIn<SuperStarProfileMoreBottomSheetLayoutBinding>(view) as SuperStarProfileMoreBottomSheetLayoutBinding
        bindStats()
        setupRecyclerView()
    }

    private fun bindStats() = with(binding) {
        ivBarGraph.loadBarGraphIcon(monthlyStats.icon)
        subtitleText.setText(monthlyStats.title)
        separator.background = ProfileDrawables.MonthlyBottomSheetPinkChamfer().drawable
        divider.background = ProfileDrawables.MonthlyBottomSheetBackground().drawable
        recyclerView.background = ProfileDrawables.MonthlyBottomSheetRecyclerView().drawable
        footerView.background = ProfileDrawables.MonthlyBottomSheetTopHeader().drawable
    }

    /**
     * Backing property for the view binding, set in [onViewCreated].
     */
    private var _binding: SuperStarProfileMoreBottomSheetLayoutBinding? = null

    /**
     * The key must match the one used in newInstance. The !! throws if the sheet was created
     * without stats.
     */
    private fun readMonthlyStats() = requireArguments().getParcelable<MonthlyStats>("MonthlyStats")!!

    companion object {
        /**
         * @param monthlyStats The monthly stats to show.
         * @return A new instance of this bottom sheet.
         */
        fun newInstance(monthlyStats: MonthlyStats) =
                SuperStarProfileMoreBottomSheet().apply {
                    // The stats go into the arguments, not a field, so they can be read again
                    // through requireArguments when the fragment is recreated.
                    arguments = bundleOf(
                        "MonthlyStats" to monthlyStats,
                    )
                }
    }
}
