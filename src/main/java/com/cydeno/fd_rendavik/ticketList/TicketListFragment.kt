/*
 * Shows a support-ticket screen: a header with a back arrow, and a tab strip over a ViewPager2
 * whose tabs come from the server. onViewCreated reads the requested page from the arguments,
 * styles the header, observes the view model's tab list and then asks it to fetch. Each tab list
 * it emits rebuilds the pager adapter, re-attaches a TabLayoutMediator with custom title views,
 * picks the starting tab, and swaps in a selection listener that recolours the tab titles. The
 * binding, mediator and listener belong to the view and are cleared in onDestroyView.
 */
package com.cydeno.fd_rendavik.ticketList

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGradientBackground
import com.cydeno.disputehistory.models.DisputeHistoryTabItem
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.cydeno.rendavik.databinding.FragmentTicketListBinding
import com.cydeno.rendavik.databinding.LayoutTabItemBinding

class TicketListFragment : BaseLayoutFragment() {
    companion object {
        /**
         * Passing null still adds the "selectedPage" key, so onViewCreated falls back to MY_TICKET
         * and setupTabs treats that as an explicit choice whenever a MY_TICKET tab exists.
         */
        fun createArguments(page: TicketListPage?): Bundle {
            return bundleOf("selectedPage" to page)
        }
    }

    enum class TicketListPage {
        MY_TICKET,
        RECENT_CHAT;

        companion object {
            /**
             * Maps server tab ids, not ordinals: 1 and 2 are the known ids, and any other id
             * returns null, so setupTabs drops that tab.
             */
            fun fromIndex(index: Int): TicketListPage? {
                return when (index) {
                    1 -> MY_TICKET
                    2 -> RECENT_CHAT
                    else -> null
                }
            }
        }
    }

    override fun getLayoutResId(): Int = com.cydeno.rendavik.R.layout.h

    override fun isDarkMode(): Boolean = false

    private var binding: FragmentTicketListBinding? = null
    private var currentPage = TicketListPage.MY_TICKET
    /**
     * Kept so the previous mediator can be detached before a new tab list attaches another one.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so the previous listener can be removed, which stops listeners from piling up when the
     * tab list is delivered more than once.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private val viewModel by viewModels<TicketTabsViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = childBinding as FragmentTicketListBinding
        // A missing argument, or a value that is not a TicketListPage, gives MY_TICKET.
        currentPage = (arguments?.getSerializable("selectedPage") as? TicketListPage) ?: TicketListPage.MY_TICKET
        setupViews()
        observeTabs()
        viewModel.fetchTabs()
    }

    /**
     * Each result goes to every child fragment that is currently attached, whichever one made the
     * request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Propagate results to child fragments
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun observeTabs() {
        observeViewModel(viewModel)
        viewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            setupTabs(tabs)
        }
    }

    private fun setupViews() {
        binding!!.apply {
            setStatusBarColor(getColorCompat(R.color.o5))
            topBg.setGradientBackground(
                listOf(
                    getColorCompat(R.color.o5),
                    getColorCompat(R.color.Lb)
                )
            )
            ivBackArrowTicketList.setCydenoClickListener {
                requireActivity().onBackPressed()
            }
        }
    }

    private fun setupTabs(tabs: List<DisputeHistoryTabItem>) {
        val fragments = mutableListOf<TicketListPage>()
        val tabTitles = mutableListOf<String>()
        // -1 means no kept tab was flagged as selected.
        var initialSelectedIndex = -1

        // Process tab items
        tabs.forEach { tabItem ->
            val tabPage = TicketListPage.fromIndex(tabItem.id) ?: return@forEach
            
            if (tabItem.isSelected) {
                // Taken before the add, so it equals this page's pager position. If several tabs
                // are flagged, the last one wins.
                initialSelectedIndex = fragments.size
            }
            fragments.add(tabPage)
            tabTitles.add(tabItem.name)
        }

        // Early return if no fragments to show
        if (fragments.isEmpty()) return

        // The order of the list sets the pager positions. For example, ids [2 selected, 3, 1] give
        // [RECENT_CHAT, MY_TICKET], with id 3 skipped and initialSelectedIndex 0.
        val adapter = TicketListViewPagerAdapter(this, fragments)
        binding!!.viewPager.adapter = adapter

        // Configure tabs with pre-calculated titles
        tabMediator?.detach()
        // The mediator creates one tab per adapter item and calls configureTab for each position
        // with the titles of this list.
        tabMediator = TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            configureTab(tabTitles, tab, position)
        }.also { it.attach() }

        // Restore selection state
        val selectedIndex = fragments.indexOfFirst { it == currentPage }
        // Prefer the selectedPage argument when present and available, else the tab marked as selected
        val hasExplicitSelection = arguments?.containsKey("selectedPage") == true && selectedIndex >= 0
        // With the argument RECENT_CHAT and pages [MY_TICKET, RECENT_CHAT], the target is 1.
        // Without the argument key, or when the requested page is absent, the flagged tab is used,
        // or else 0.
        val targetIndex = if (hasExplicitSelection) selectedIndex else (initialSelectedIndex.takeIf { it >= 0 } ?: 0)
        // Posting defers the jump to a later main-thread message, after the new adapter and
        // mediator are in place.
        binding!!.viewPager.post {
            restoreSelectedTab(targetIndex)
        }

        // Setup tab selection listener for custom views
        tabSelectedListener?.let { binding!!.tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is treated as position 0.
                selectTabAt(tab?.position ?: 0)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        binding!!.tabLayout.addOnTabSelectedListener(tabSelectedListener!!)
    }

    private fun configureTab(tabTitles: List<String>, tab: TabLayout.Tab, position: Int) {
        // getOrNull makes a position without a title give an empty title instead of throwing.
        tab.text = tabTitles.getOrNull(position) ?: ""
        tab.customView = createTabView(tabTitles.getOrNull(position) ?: "")
    }

    private fun restoreSelectedTab(selectedIndex: Int) {
        binding!!.apply {
            // Without smooth scrolling: a smooth scroll started before the pager's first layout stops
            // at once and leaves the first page showing.
            viewPager.setCurrentItem(selectedIndex, false)
            // The colours are set directly here rather than waiting for the selection listener.
            updateTabColors(selectedIndex)
        }
    }

    private fun selectTabAt(position: Int) {
        updateTabColors(position)
    }

    private fun createTabView(title: String): View {
        // Inflated with no parent and not attached; the TabLayout hosts it as the tab's custom
        // view.
        val tabBinding = DataBindingUtil.inflate<LayoutTabItemBinding>(
            LayoutInflater.from(requireContext()),
            com.cydeno.rendavik.R.layout.n,
            null,
            false
        )
        tabBinding.tvTabTitle.text = title
        tabBinding.tvTabTitle.setSairaFont(TextWeight.SEMI_BOLD, false)
        return tabBinding.root
    }

    /**
     * Only the tab at selectedPosition gets the selected colour. A position outside 0 until
     * tabCount leaves every tab unselected.
     */
    private fun updateTabColors(selectedPosition: Int) {
        val tabCount = binding!!.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding!!.tabLayout.getTabAt(i)
            updateTabColor(tab, i == selectedPosition)
        }
    }

    private fun updateTabColor(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Nothing happens when the tab has no custom view or the view has no TextView with this
        // id.
        tab?.customView?.findViewById<TextView>(com.cydeno.rendavik.R.id.C0)?.apply {
            setTextColor(
                requireContext().getColor(
                    if (isSelected) com.velvonix.tictokgame.core.R.color.T2 else com.velvonix.tictokgame.core.R.color.b3
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and dropping the references releases the tab strip and pager, since they die
        // with this view.
        tabMediator?.detach()
        tabMediator = null
        tabSelectedListener = null
        binding = null
    }
}
