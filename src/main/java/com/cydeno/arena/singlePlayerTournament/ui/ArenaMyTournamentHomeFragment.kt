/*
 * Shows the user's tournaments in a two-page pager, one page for "MY_TOURNAMENTS" and one for
 * "PAST_TOURNAMENTS", under a tab strip with custom-styled labels. onViewCreated fetches the child
 * binding, wires the back button and then calls setUpTabs. setUpTabs paints gradient backgrounds,
 * builds the pager adapter and links it to the tab layout. It then swaps in custom tab views,
 * styles them all as unselected and selects the tab named by the "tabId" argument. A tab listener
 * posts an analytics event on each selection and restyles tabs as they gain or lose selection;
 * everything goes through binding, so nothing may run before onViewCreated.
 */
package com.cydeno.arena.singlePlayerTournament.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.arena.R
import com.cydeno.arena.activities.ViewPageAdapter
import com.cydeno.arena.databinding.ArenaMyTournamentHomeBinding
import com.cydeno.arena.databinding.ItemArenaTabViewBinding
import com.cydeno.uitoolkit.ui.CydenoTextView
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiR

class ArenaMyTournamentHomeFragment : BaseLayoutFragment() {
    override fun getLayoutResId(): Int =
        R.layout.e

    override fun getIconResId(): Int? =
        R.color.D

    private var _binding: ArenaMyTournamentHomeBinding? = null

    /**
     * Non-null view of _binding; reading it before onViewCreated assigns _binding throws
     * NullPointerException.
     */
    private val binding: ArenaMyTournamentHomeBinding
        get() = _binding!!

    private var adapter: ViewPageAdapter? = null
    /**
     * Read once, on first access at the end of setUpTabs; requireArguments throws
     * IllegalStateException if the fragment has no arguments bundle, while a missing key just
     * yields null.
     */
    private val tabId: String? by lazy {
        requireArguments().getString("tabId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(getColorCompat(R.color.D))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the two setup calls, because both read binding.
        _binding = getChildBinding<ArenaMyTournamentHomeBinding>()
        setUpBackButton()
        setUpTabs()
    }

    private fun setUpBackButton() {
        binding.backButton.setCydenoClickListener { navigateBack() }
    }

 private fun setUpTabs(){
     // The three backgrounds are vertical gradients built in code, each listing its colours from
     // top to bottom.
     binding.contentLayout.background = GradientDrawable(
         GradientDrawable.Orientation.TOP_BOTTOM,
         intArrayOf(
             getColorCompat(R.color.D),
             getColorCompat(R.color.h),
             getColorCompat(R.color.m),
             getColorCompat(R.color.y)
         )
     )
     binding.tabLayout.background = GradientDrawable(
         GradientDrawable.Orientation.TOP_BOTTOM,
         intArrayOf(
             getColorCompat(UiR.color.u1).toInt(),
             getColorCompat(UiR.color.pa).toInt(),
         )
     )
     binding.separator.background = GradientDrawable(
         GradientDrawable.Orientation.TOP_BOTTOM,
         intArrayOf(
             getColorCompat(UiR.color.o2).toInt(),
             getColorCompat(UiR.color.M1).toInt(),
         )
     )
     binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
         override fun onTabSelected(tab: TabLayout.Tab?) {
             // Position 0 posts the live-tab event; any other position, and a null tab (position
             // null is not 0), posts the completed-tab event.
             val eventKey = if (tab?.position == 0) {
                 "GT_my_tournaments_live_tab"
             } else {
                 "GT_my_tournaments_completed_tab"
             }
             EventX.post(AnalyticsEvent(eventKey))

            // The restyle is posted to the pager's queue, so it runs after this callback returns
            // and reads the tab's isSelected value at that moment.
            binding.viewPager.post {
                tab?.let { updateTabStyle(it.position, it.isSelected) }
            }
         }

         override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Posted the same way, so the leaving tab is restyled from the selection state it has
            // once the switch has been handled.
            binding.viewPager.post {
                tab?.let { updateTabStyle(it.position, it.isSelected) }
            }
         }

         override fun onTabReselected(tab: TabLayout.Tab?) {}
     })
     // List order fixes page indices, 0 for MY_TOURNAMENTS and 1 for PAST_TOURNAMENTS, which the
     // analytics branch and the tabId selection below both rely on.
     val tabs = arrayListOf(
         Pair(
             ArenaMyTournamentFragment.newInstance("MY_TOURNAMENTS"),
             getStringFromHelper(CoreR.string.n1)
         ),
         Pair(
             ArenaMyTournamentFragment.newInstance("PAST_TOURNAMENTS"),
             getStringFromHelper(CoreR.string.Y)
         ),
     )
     val viewPageAdapter = ViewPageAdapter(childFragmentManager)
     viewPageAdapter.tabs = tabs
     adapter = viewPageAdapter
     binding.viewPager.adapter = adapter
     // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be attached
     // after this call, not before.
     binding.tabLayout.setupWithViewPager(binding.viewPager)

     // Set custom tab views
     for (i in 0 until binding.tabLayout.tabCount) {
         val tab = binding.tabLayout.getTabAt(i)
         tab?.let {
             // tabs[i] lines up with tab i because the tab layout's tabs were just created from
             // this same list.
             val customView = createTabView(tabs[i])
             it.customView = customView
         }
     }


     // Apply initial unselected styles
     for (i in tabs.indices) {
         // Every custom tab starts in the unselected style before any selection is made below.
         updateTabStyle(i, false)
     }

     // Select appropriate tab based on tabId
     if (tabId.isNullOrEmpty()) {
         binding.tabLayout.getTabAt(0)?.select()
     } else {
         if (tabId == "MY_TOURNAMENTS") {
             binding.tabLayout.getTabAt(0)?.select()
         } else {
             binding.tabLayout.getTabAt(1)?.select()
         }
     }
 }

    /**
     * Inflates the tab item detached (null parent, not attached) and shows the pair's string as
     * its label; the pair's fragment is not used here.
     */
    private fun createTabView(tabData: Pair<Fragment, String>): View {
        val tabBinding = DataBindingUtil.inflate<ItemArenaTabViewBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.A,
            null,
            false
        )
        tabBinding.labelText.text = tabData.second

        // Set width based on content
        tabBinding.root.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return tabBinding.root
    }

    /**
     * Does nothing if the tab or its custom view is missing; the !! throws if the custom view has
     * no R.id.c child. A selected tab gets bold font, dimen h and kit_white; an unselected tab
     * gets medium font, dimen g and color D.
     */
    private fun updateTabStyle(position: Int, isSelected: Boolean) {
        val tab = binding.tabLayout.getTabAt(position)
        tab?.customView?.let { customView ->
            val textView = customView.findViewById<CydenoTextView>(R.id.c)!!
            if (isSelected) {
                textView.setSairaFont(TextWeight.BOLD)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimensionPx(R.dimen.h ))
                textView.setTextColor(getColorCompat(UiR.color.kit_white))
            } else {
                textView.setSairaFont(TextWeight.MEDIUM)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getDimensionPx(R.dimen.g ))
                textView.setTextColor(getColorCompat(R.color.D))
            }
        }
    }
}
