/*
 * Shows a tabbed pager of game sections built from the tab list that the view model's gameTabs
 * emits. On each emission it builds one background drawable per tab, installs the ViewPager
 * adapter, links the TabLayout to it and gives each tab a custom icon-and-title view. Selecting a
 * tab restyles the tab text and swaps the root background from tabInfos. An incoming URI is routed
 * to a tab by its first path segment, and a URI that arrives before any tabs exist is held in
 * pendingUri and replayed once setup finishes.
 */
package com.velvonix.tictokgame.zoPlay.allGames

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.databinding.FragmentZoPlayGamesBinding
import com.velvonix.tictokgame.databinding.ItemZoPlayTabViewBinding
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.postWhenStarted
import com.velvonix.tictokgame.zoPlay.adapters.AllGameViewPagerAdapter
import com.velvonix.tictokgame.zoPlay.models.network.GameTabData
import com.velvonix.tictokgame.zoPlay.models.network.GameTabs
import com.velvonix.tictokgame.zoPlay.models.network.TabInfo
import com.velvonix.tictokgame.zoPlay.models.network.TabType
import com.velvonix.tictokgame.zoPlay.models.network.indexOfTab
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.zoplay.entertainment.R

class ZoPlayGamesFragment : BaseLayoutFragment() {

    val viewModel: ZoPlayAllGamesViewModel by viewModels()

    /**
     * Entries share positions with tabs.data, and an empty list tells onUriReceived that tabs are
     * not ready yet.
     */
    private val tabInfos = mutableListOf<TabInfo>()
    /**
     * Holds only the most recent URI received before tabs load, because each later one overwrites
     * it.
     */
    private var pendingUri: Uri? = null

    private var binding: FragmentZoPlayGamesBinding? = null

    /**
     * Throws a NullPointerException when read before onViewCreated or after onDestroyView.
     */
    val requireBinding: FragmentZoPlayGamesBinding
        get() = binding!!

    override fun getLayoutResId() = R.layout.fragment_zo_play_games

    // ---------- lifecycle ----------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated getLayoutResId's layout into childBinding.
        binding = childBinding as FragmentZoPlayGamesBinding

        observeTabs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // After clearing, onUriReceived again defers URIs until the recreated view loads its tabs.
        tabInfos.clear()
    }

    private fun observeTabs() {
        with(viewModel) {
            observeViewModel(this)
            // Every emission rebuilds the whole tab setup through onTabsLoaded.
            gameTabs.observe(viewLifecycleOwner) { resource ->
                onTabsLoaded(resource!!)

            }
        }
    }
    override fun onUriReceived(uri: Uri?) {
        if (tabInfos.isNotEmpty()) {
            routeDeepLink(uri)
        } else {
            pendingUri = uri
        }
    }

    // ---------- core ----------
    private fun onTabsLoaded(tabs: GameTabs) {
        setupTabs(tabs)
        // Runs after setupTabs so tabInfos is filled for indexOfTab, and the deep-link navigation
        // is requested after the default request for tab 0.
        pendingUri?.let { routeDeepLink(it); pendingUri = null }
    }

    fun setupTabs(tabs: GameTabs) {
        buildTabInfos(tabs.data)
        // Both calls act on tab 0 before the adapter exists, and navigateToTab defers its page
        // change through postWhenStarted.
        setTabBackground(0)
        navigateToTab(0)
        requireBinding.tabLayout.clearOnTabSelectedListeners() // prevent duplicate listeners
        requireBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTabText(tab.position, tab.isSelected)
                setTabBackground(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTabText(tab.position, tab.isSelected)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })


        val adapter = AllGameViewPagerAdapter(childFragmentManager, tabs.data)
        requireBinding.viewPager.setAdapter(adapter)
        // setupWithViewPager recreates the tabs from the adapter, so custom views can only be
        // attached after this call. The loop below indexes tabs.data by tab position, so it relies
        // on the adapter producing no more tabs than there are data entries.
        requireBinding.tabLayout.setupWithViewPager(requireBinding.viewPager)

        val tabLayout = requireBinding.tabLayout
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(createTabView(tabs.data[i]))
        }
        // Initial styling marks index 0 as selected to match the tab 0 requested above.
        tabs.data.forEachIndexed { index, _ ->
            styleTabText(index, isSelected = index == 0)
        }
    }

    fun buildTabInfos(data: List<GameTabData>) {
        tabInfos.clear()
        data.forEach { d ->
            val bg = GradientDrawable().apply {
                setColor(d.bgColor.parseColorOrDefault())
            }
            tabInfos += TabInfo(d.type, bg)
        }
    }

    fun setTabBackground(position: Int) {
        // The range check leaves the background unchanged for any position that has no TabInfo.
        if (position < tabInfos.size && position > -1)
            requireBinding.root.background = tabInfos[position].bgDrawable
    }

    fun routeDeepLink(uri: Uri?) {
        uri ?: return
        // For example, a URI whose first segment is in arenaPaths selects the TOURNAMENT tab. A
        // segment in none of the three lists does nothing, and so does a tab type absent from
        // tabInfos, because indexOfTab then gives null.
        when (val path = AppLinksUtils.getFirstPathSegment(uri)) {
            in AppLinksUtils.teamTournamentPaths -> tabInfos.indexOfTab(TabType.WW)
                ?.let { navigateToTab(it, uri) }

            in AppLinksUtils.arenaPaths -> tabInfos.indexOfTab(TabType.TOURNAMENT)
                ?.let { navigateToTab(it, uri) }

            in AppLinksUtils.baaziPaths -> tabInfos.indexOfTab(TabType.ALL_GAMES)
                ?.let { navigateToTab(it, uri) }
        }
    }

    fun navigateToTab(position: Int, uri: Uri? = null) {
        // The page change and URI forwarding run through postWhenStarted, tied to the fragment's
        // lifecycle.
        requireBinding.viewPager.postWhenStarted(lifecycle) {
            // Passing false jumps straight to the page without a scroll animation.
            requireBinding.viewPager.setCurrentItem(position, false)

            if (uri != null) {
                // Forwards the URI to that page's fragment for further handling; nothing is
                // forwarded if the adapter or the fragment is missing.
                val adapter = requireBinding.viewPager.adapter as AllGameViewPagerAdapter?
                adapter?.getFragment(position)?.onUriReceived(uri)
            }
        }
    }


    /**
     * Tabs without a custom view are skipped. Font and size are reapplied on every call, and only
     * the colour depends on selection.
     */
    private fun styleTabText(index: Int, isSelected: Boolean) {
        val tab = requireBinding.tabLayout.getTabAt(index)
        tab?.customView?.let { customView ->
            val textView: CydenoTextView = customView.findViewById(R.id.zoPlayTabText)
            textView.setSairaFont(TextWeight.SEMI_BOLD)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.dimen_14))
            if (isSelected) {                    textView.setTextColor(getColorCompat(R.color.white))
            } else {
                textView.setTextColor(getColorCompat(R.color.kit_white_60))
            }
        }
    }

    fun createTabView(data: GameTabData): View {
        // The view is inflated with no parent, so its layout params are set explicitly below.
        val binding = DataBindingUtil.inflate<ItemZoPlayTabViewBinding>(
            /* inflater = */ LayoutInflater.from(requireContext()),
            /* layoutId = */ R.layout.item_zo_play_tab_view,
            /* parent = */  null,
            /* attachToParent = */ false
        )
        binding.text.text = data.title

        // Load the icon using a custom utility
        binding.icon.loadImageWithListener(data.icon)

        // Set layout parameters for the root view
        binding.root.layoutParams = LinearLayout.LayoutParams(
            /* width = */ LinearLayout.LayoutParams.WRAP_CONTENT,
            /* height = */ LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Return the root view of the binding
        return binding.root
    }


    companion object {
        /**
         * Delegates to create, so both factories return a new fragment with no arguments.
         */
        fun newInstance(): ZoPlayGamesFragment = create()

        fun create(): ZoPlayGamesFragment {
            return ZoPlayGamesFragment()
        }
    }
}
