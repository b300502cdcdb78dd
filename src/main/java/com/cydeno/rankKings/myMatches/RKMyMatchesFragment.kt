/*
 * Shows a header with a back button and a tab strip linked to a view pager, filled in when the
 * view model's match data arrives. For each delivery, bindTabs paints the strip background,
 * attaches a pager adapter built from the tab list, gives every tab a custom text view and then
 * selects the tab whose id equals the page passed in arguments. All tab styling goes through
 * updateTabAppearance, which runs on the first bind, on default selection and on every selection
 * change. The tab indicator image is loaded in a coroutine tied to the view lifecycle, separately
 * from the data path.
 */
package com.cydeno.rankKings.myMatches

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableFromURLWithDefaults
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkContestDetailsTabLayoutBinding
import com.cydeno.fantasyLeague.databinding.RkFragmentMyMatchesBinding
import com.cydeno.rankKings.model.MatchStatusTabs
import com.cydeno.rankKings.model.MyMatchesData
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import kotlinx.coroutines.launch

class RKMyMatchesFragment : BaseLayoutFragment() {

    private var myMatchesBinding: RkFragmentMyMatchesBinding? = null
        /**
         * Throws NullPointerException if read before onViewCreated assigns the backing field, so
         * every member that uses it must run after that point.
         */
        private val myBinding: RkFragmentMyMatchesBinding get() = myMatchesBinding!!

    /**
     * Read lazily on first use; requireArguments throws when the fragment has no arguments, and a
     * missing key yields 0.
     */
    private val defaultSelectedPage: Int by lazy { requireArguments().getInt("DEFAULT_SELECTED_PAGE") }

    private val viewModel: RKMyMatchesViewModel by viewModels()

    companion object {
        // Writes the same key that defaultSelectedPage reads, so the returned Bundle must be set
        // as this fragment's arguments.
        fun createArguments(defaultSelectedPage: Int): Bundle =
            Bundle().apply { putInt("DEFAULT_SELECTED_PAGE", defaultSelectedPage) }
    }

    override fun getIcon(): GradientDrawable = createGradientDrawable(
        startColorRes = com.cydeno.uitoolkit.R.color.Tb,
        endColorRes = com.cydeno.uitoolkit.R.color.ia,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM
    )

    override fun getLayoutResId(): Int = R.layout.rk_fragment_my_matches

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if childBinding is not a binding for
        // rk_fragment_my_matches.
        myMatchesBinding = childBinding as RkFragmentMyMatchesBinding
        myBinding.backButton.setCydenoClickListener { navigateBack() }
        myBinding.dividerView.setBackgroundColor(getColorCompat(com.velvonix.tictokgame.core.R.color.w))

        // Launched on the view lifecycle scope, so the load is cancelled when the view is
        // destroyed. When no image comes back, only the indicator colour is changed and the
        // default indicator shape is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            val tabIndicatorUrl =
                buildAppDrawableUrl("no_land_support/rank_king_tab_indicator.png")
            val tabIndicatorImage =
                createImageDataFromUrl(tabIndicatorUrl).getDrawableFromURLWithDefaults()
            if (tabIndicatorImage == null) {
                myBinding.tabLayout.setSelectedTabIndicatorColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
            } else {
                myBinding.tabLayout.setSelectedTabIndicator(tabIndicatorImage)
                myBinding.tabLayout.setSelectedTabIndicatorColor(getColorCompat(com.cydeno.uitoolkit.R.color.ec))
            }
        }
        observeMyMatches()
    }

    private fun observeMyMatches() {
        observeViewModel(viewModel)
        // Every emission calls bindTabs again, which sets a new adapter and adds another selection
        // listener.
        viewModel.getMatchesData().observe(viewLifecycleOwner, { myMatchesData ->
            onMyMatchesLoaded(myMatchesData)
        })
    }

    private fun onMyMatchesLoaded(myMatchesData: MyMatchesData) {
        bindTabs(myMatchesData.bgGradient, myMatchesData.matchStatusTabsList)
        myBinding.titleText.text = getStringFromHelper(R.string.contest_title)
    }

    private fun bindTabs(gradient: ArrayList<String>?, tabs: ArrayList<MatchStatusTabs>) {
        myBinding.tabLayout.apply {

            val backGround = GradientDrawable().apply {
                // A null list falls back to a fixed two-colour gradient; otherwise
                // Constants.toGradientColors turns the strings into colours.
                if (gradient == null) {
                    colors =
                        intArrayOf(
                            getColorCompat(com.cydeno.uitoolkit.R.color.v1),
                            getColorCompat(com.cydeno.uitoolkit.R.color.pa)
                        )
                } else {
                    colors = Constants.toGradientColors(gradient)
                }
            }
            myBinding.tabLayout.background = backGround

            val myMatchesViewPagerAdapter =
                RKMyMatchesViewPagerAdapter(tabs, this@RKMyMatchesFragment)
            myBinding.viewPager.adapter = myMatchesViewPagerAdapter
            myBinding.tabLayout.setupWithViewPager(myBinding.viewPager)

            // setupWithViewPager creates the tabs from the adapter, and tabs[index] throws if
            // there are more tabs than list entries.
            for (index in 0 until tabCount) {
                getTabAt(index)?.customView = createTabView(tabs[index].name)
            }
        }
        // Every tab is styled as unselected first, so only the default selection below restyles
        // one tab as selected.
        for (index in tabs.indices) {
            updateTabAppearance(index, false)
        }
        // The posted selection runs after this method returns, so the listener added next is
        // already registered and also responds to that page change.
        selectDefaultPageWhenReady(tabs)
        addTabSelectionListener()
    }

    private fun addTabSelectionListener() {
        myBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Posted so that it runs after the callback returns. Passing false switches
                    // the page with no scroll animation.
                    myBinding.viewPager.post {
                        myBinding.viewPager.setCurrentItem(it.position, false)
                        updateTabAppearance(it.position, it.isSelected)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    myBinding.viewPager.post {
                        updateTabAppearance(it.position, it.isSelected)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun selectDefaultPageWhenReady(tabs: ArrayList<MatchStatusTabs>) {
        myBinding.viewPager.post {
            selectDefaultPage(tabs)
        }
    }

    // Selects the tab whose id matches the requested default page
    private fun selectDefaultPage(tabs: ArrayList<MatchStatusTabs>) {
        // If no id matches, all tabs stay unselected and the pager keeps its page. With duplicate
        // ids, each match is styled as selected and the pager ends on the last one.
        for (index in tabs.indices) {
            if (tabs[index].id == defaultSelectedPage) {
                myBinding.viewPager.setCurrentItem(index)
                updateTabAppearance(index, true)
            } else {
                updateTabAppearance(index, false)
            }
        }
    }

    /**
     * A position with no tab or custom view does nothing. Both states use the same colour and
     * differ only in font and size, which is given in raw pixels from a dimension resource.
     */
    private fun updateTabAppearance(position: Int, isSelected: Boolean) {
        val tab = myBinding.tabLayout.getTabAt(position)
        val tabText = tab?.customView?.findViewById<TextView>(R.id.titleText)
        tabText?.apply {
            setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.T2))
            if (isSelected) {
                applyFont(Font.SAIRA_BOLD)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D).toFloat()
                )
            } else {
                applyFont(Font.SAIRA_MEDIUM)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    getDimensionPx(R.dimen.a).toFloat()
                )
            }
        }
    }

    private fun createTabView(title: String): View {
        // Inflated with no parent and not attached; the TabLayout takes the view when it is
        // assigned as the tab's customView, and its titleText is the view that updateTabAppearance
        // looks up.
        val tabBinding = DataBindingUtil.inflate<RkContestDetailsTabLayoutBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.rk_contest_details_tab_layout,
            null,
            false
        )
        tabBinding.titleText.text = title
        return tabBinding.root
    }

    override fun isDarkMode(): Boolean = true
}
