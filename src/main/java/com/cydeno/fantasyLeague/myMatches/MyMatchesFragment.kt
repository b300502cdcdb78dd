/*
 * Shows the user's fantasy matches as a pager of status tabs, with a header, back button and
 * divider. On view creation it posts an analytics event, binds the child layout and observes
 * MyMatchesViewModel's LiveData. Each data emission rebuilds the tab strip. It sets the strip
 * background, attaches a pager adapter and gives every tab a custom title view. It then restyles
 * the titles and, after a posted delay, selects the tab whose id matches the page id passed in the
 * arguments. Tab listeners keep the pager position and title styling in step with the user's taps.
 */
package com.cydeno.fantasyleague.myMatches

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentMyMatchesBinding
import com.cydeno.fantasyleague.disabledDrawable
import com.cydeno.fantasyleague.highlightDrawable
import com.cydeno.fantasyleague.outlineDrawable
import com.cydeno.fantasyleague.model.MatchStatusTabs
import com.cydeno.fantasyleague.model.MyMatchesData
import com.cydeno.fantasyleague.utils.formatTabTitle
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class MyMatchesFragment : BaseLayoutFragment() {

    /**
     * Holds a tab id, not a pager index; selectMatchingTab compares it against each
     * MatchStatusTabs.id.
     */
    private val defaultSelectedPage: Int by lazy {
        requireArguments().getInt(DEFAULT_SELECTED_PAGE)
    }

    /**
     * The "sport_id" key must match the key MyMatchesViewModel reads from its SavedStateHandle.
     */
    private val sportId: Int by lazy { requireArguments().getInt("sport_id") }

    companion object {
        private const val DEFAULT_SELECTED_PAGE = "DEFAULT_SELECTED_PAGE"
        /**
         * Returns only the arguments Bundle, not a fragment; the caller attaches it, and both lazy
         * properties above throw if it is absent.
         */
        fun newInstance(pageNumber : Int, sportId : Int) = Bundle().apply {
            putInt(DEFAULT_SELECTED_PAGE, pageNumber)
            putInt("sport_id", sportId)
        }
    }

    private val viewModel: MyMatchesViewModel by viewModels()
    private var _binding: FragmentMyMatchesBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding: FragmentMyMatchesBinding
        get() = _binding!!

    override fun isDarkMode() = true
    override fun getLayoutResId() = R.layout.B
    override fun getIcon() = highlightDrawable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = bundleOf("matchId" to sportId)
        // Posted on every view creation, so recreating the view logs the event again.
        EventX.post(AnalyticsEvent("Fantasy_home_my_matches_seeall", bundle))

        // Every binding access below depends on this assignment, so it must stay ahead of them.
        _binding = getChildBinding<FragmentMyMatchesBinding>() as FragmentMyMatchesBinding
        binding.apply {
            backButton.setCydenoClickListener {onBackClicked(it)}
            dividerView.background = disabledDrawable()
        }

        observeData()
        setStatusBarColor(getColorCompat(com.cydeno.uitoolkit.R.color.E2))
    }

    private fun observeData() {
        observeViewModel(viewModel)

        viewModel.getMatchesData().observe(viewLifecycleOwner) {
            onDataLoaded(it)
        }
    }

    private fun onDataLoaded(data: MyMatchesData) {
        setupTabs(data.bgGradient, data.matchStatusTabsList)
        binding.titleText.text = getStringFromHelper(R.string.F0)
    }

    private fun setupTabs(
        bgGradient: ArrayList<String>?,
        matchStatusTabsList: ArrayList<MatchStatusTabs>
    ) {
        binding.apply {
            // A server-sent gradient colours the strip when present; otherwise the local outline
            // drawable is used.
            tabLayout.background = if (bgGradient != null) GradientDrawable().apply {
                colors = Constants.toGradientColors(bgGradient)
            } else outlineDrawable()

            val adapter = MyMatchesViewPagerAdapter(matchStatusTabsList, this@MyMatchesFragment, sportId)
            viewPager.adapter = adapter
            // setupWithViewPager creates one tab per adapter page. The loop below indexes
            // matchStatusTabsList by tab position, so the adapter's page count must not exceed the
            // list size.
            tabLayout.setupWithViewPager(viewPager)

            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.text = formatTabTitle(matchStatusTabsList[i].name, requireContext())
                    // The tab's own view holds the C4 title that styleTab restyles.
                    tab.setCustomView(R.layout.contest_details_tab_layout)
                    tab.customView?.findViewById<TextView>(R.id.C4)?.text = tab.text
                }
            }

            // Initial styling for all tabs (unselected state)
            for (i in matchStatusTabsList.indices) {
                // styleTab casts a nullable chain to TextView: each tab has the custom view with
                // C4 set above.
                styleTab(tabLayout, i, false)
            }

            // Posting defers selection until the current setup pass has finished, so the styling
            // done here overrides the initial unselected styling.
            selectCurrentTabLater(matchStatusTabsList)
            setupTabListener()
        }
    }

    private fun FragmentMyMatchesBinding.setupTabListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Switches pages without animation and styles the tab with its live selection
                    // flag, read when the posted block runs.
                    viewPager.post {
                        viewPager.setCurrentItem(it.position, false)
                        styleTab(tabLayout, it.position, it.isSelected)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewPager.post {
                        styleTab(tabLayout, it.position, it.isSelected)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }
    private fun FragmentMyMatchesBinding.selectCurrentTabLater(
        defaultTabId: ArrayList<MatchStatusTabs>
    ) {
        viewPager.post {
            selectMatchingTab(defaultTabId)
        }
    }
    /**
     * Example: with tab ids [3, 5, 7] and defaultSelectedPage 5, the pager moves to index 1, which
     * is styled bold and the rest plain. With no match the pager stays put and every tab is styled
     * unselected. With duplicate ids, the last match decides the page, but all matches are styled
     * bold.
     */
    private fun selectMatchingTab(defaultTabId: ArrayList<MatchStatusTabs>) {
        val size = defaultTabId.size
        for (i in 0 until size) {
            if(defaultTabId[i].id == defaultSelectedPage) {
                binding.viewPager.currentItem = i
                styleTab(binding.tabLayout, i, true)
            } else {
                styleTab(binding.tabLayout, i, false)
            }
        }
    }

    private fun styleTab(tabLayout: TabLayout, position: Int, isSelected: Boolean) {
        // The unchecked cast throws if the tab, its custom view or the C4 view is missing, so it
        // must run only after setupTabs has installed the custom layout.
        val tabTextView = tabLayout.getTabAt(position)?.customView?.findViewById<View>(R.id.C4) as TextView
        // Selected titles get bold weight, colour I7 and size D; unselected titles get medium
        // weight, colour f3 and size a, all in pixels.
        if (isSelected) {
            tabTextView.setSairaFont(TextWeight.BOLD)
            tabTextView.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.I7))
            tabTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D).toFloat()
            )
        } else {
            tabTextView.setSairaFont(TextWeight.MEDIUM)
            tabTextView.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.f3))
            tabTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPx(R.dimen.a).toFloat()
            )
        }
    }

    private fun onBackClicked(view: View) {
        navigateBack()
    }
}
