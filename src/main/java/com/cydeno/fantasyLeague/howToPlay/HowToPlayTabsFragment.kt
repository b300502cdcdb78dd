/*
 * Shows a how-to-play screen with one page per sport, held in a ViewPager2 with a sports TabLayout
 * above it. The sport id comes from the fragment arguments and is passed to the ViewModel, which
 * starts its fetch when it is created. When the LiveData emits, setupTabs attaches the adapter
 * first and then adds the tabs. When there is more than one tab, it styles every tab as deselected
 * and then, on a posted runnable, selects the tab whose id matches the sport id. Every view access
 * goes through getBinding, so nothing may touch the views before onViewCreated assigns the
 * binding.
 */
package com.cydeno.fantasyleague.howToPlay

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.CustomFactory
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.FragmentHowToPlayTabsBinding
import com.cydeno.fantasyLeague.databinding.SportsTabBinding
import com.cydeno.fantasyleague.compoundViews.TopTrapeziumView
import com.cydeno.fantasyleague.model.SportsTabModel
import com.cydeno.fantasyleague.utils.FantasyRepository
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class HowToPlayTabsFragment : BaseLayoutFragment(), TopTrapeziumView.TopTrapeziumViewListener {

    private var binding: FragmentHowToPlayTabsBinding? = null
    /**
     * requireArguments throws if the fragment was created without a bundle, so build the arguments
     * with createArguments. If the key is missing, getInt returns 0 and no tab will match.
     */
    private val sportId: Int by lazy { requireArguments().getInt(ARG_SPORT_ID) }
    /**
     * The factory passes sportId into the ViewModel, whose init block starts the network call as
     * soon as the ViewModel is first created.
     */
    private val viewModel: HowToPlayTabsViewModel by viewModels { CustomFactory { HowToPlayTabsViewModel(sportId) } }
    override fun getLayoutResId(): Int = com.cydeno.fantasyLeague.R.layout.z

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned before setupToolbar and observeData run, because both reach
        // the views through getBinding.
        binding = getChildBinding<FragmentHowToPlayTabsBinding>() as FragmentHowToPlayTabsBinding
        setupToolbar()
        observeData()
    }

    override fun getIcon(): Drawable? {
        return createGradientDrawable(
            shape = 0,
            startColor = R.color.g1,
            endColor = R.color.w5,
            strokeColor = com.velvonix.tictokgame.core.R.color.c2,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            strokeWidth = 0
        )
    }

    override fun onBackClick() {
        navigateBack()
    }

    private fun setupToolbar() {
        setStatusBarColor(getColorCompat(R.color.Db))
        // This fragment is passed as the listener, so the toolbar's back press and timer end come
        // back to onBackClick and onTimerFinished.
        getBinding().trapeziumView.configure(
            getStringFromHelper(com.cydeno.fantasyLeague.R.string.X), this, lifeCycle = lifecycle
        )
    }

    private fun observeData() {
        observeViewModel(viewModel)
        // The observer is tied to the view lifecycle, and each emission runs setupTabs again,
        // which replaces the pager adapter.
        viewModel.getHowToPlayTabsData().observe(viewLifecycleOwner) { data ->
            setupTabs(data.tabsData, data.bgGradients)
        }
    }

    private fun setupTabs(tabs: ArrayList<SportsTabModel>, backgroundGradients: ArrayList<String>) {
        val binding = getBinding()

        binding.tabLayoutBarBg.background = GradientDrawable().apply {
            colors = Constants.toGradientColors(backgroundGradients)
        }

        // The adapter must be set before TabLayoutMediator.attach below, because attach throws if
        // the pager has no adapter.
        binding.viewPager.adapter = HowToPlayTabsAdapter(tabs, this)

        // With zero or one tab, the tab bar and its background are hidden, and the pager shows
        // only that single page or nothing.
        if (tabs.size <= 1) {
            binding.tabLayoutBar.setGone()
            binding.tabLayoutBarBg.setGone()
        } else {
            binding.tabLayoutBar.setVisible()
            binding.tabLayoutBarBg.setVisible()

            TabLayoutMediator(binding.tabLayoutBar, binding.viewPager) { tab, position ->
                configureTab(tabs, tab, position)
            }.attach()
            // Every custom tab view first gets the deselected look, so any tab that does not match
            // sportId keeps that look.
            tabs.indices.forEach { updateTabStyle(it, false, tabs) }
            // Queued with post so that the selection runs after the current setup pass has
            // finished.
            selectTabAfterLayout(tabs)
            setTabSelectionListener(tabs)
        }
    }

    private fun configureTab(
        tabs: ArrayList<SportsTabModel>, tab: TabLayout.Tab, position: Int
    ) {
        // The tab text is set even though the custom view also shows the name.
        tab.text = tabs[position].name
        tab.customView = createTabView(tabs[position])
    }

    private fun createTabView(model: SportsTabModel): View {
        val binding = DataBindingUtil.inflate<SportsTabBinding>(
            LayoutInflater.from(requireContext()),
            com.cydeno.fantasyLeague.R.layout.sports_tab,
            null,
            false
        )
        binding.gradientTextView.text = model.name

        // The tab starts with its deselected logo, and updateTabStyle swaps it when the selection
        // changes.
        binding.sportIcon.loadImageWithListener(model.deselectionInfo.logoUrl)
        return binding.root
    }

    private fun selectTabAfterLayout(tabs: ArrayList<SportsTabModel>) {
        getBinding().viewPager.post {
            selectSportTab(tabs)
        }
    }

    private fun selectSportTab(tabs: ArrayList<SportsTabModel>) {
        for (i in tabs.indices) {
            // For example, with tab ids [4, 7, 9] and sportId 7, the pager moves to index 1 and
            // only that tab is styled as selected. If nothing matches, the pager stays on page 0.
            if (tabs[i].id == sportId) {
                getBinding().viewPager.currentItem = i
                updateTabStyle(i, true, tabs)
            } else {
                updateTabStyle(i, false, tabs)
            }
        }
    }

    private fun updateTabStyle(
        i: Int, selected: Boolean, tabs: ArrayList<SportsTabModel>
    ) {
        // This assumes every tab's custom view came from createTabView. A null custom view, or a
        // missing child, makes the casts below throw.
        val tabView = getBinding().tabLayoutBar.getTabAt(i)?.customView

        val gradientTextView =
            tabView?.findViewById<View>(com.cydeno.fantasyLeague.R.id.C4) as GradientTextView
        val imageView = tabView?.findViewById<View>(com.cydeno.fantasyLeague.R.id.s4) as ImageView
        // The selected look uses the bold font, a larger size and selectionInfo; the deselected
        // look uses the medium font and deselectionInfo.
        if (selected) {
            gradientTextView.setSairaFont(TextWeight.BOLD)
            gradientTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D)
            )
            gradientTextView.setTextGradientHexCode(Constants.toGradientColors(tabs[i].selectionInfo.gradient))
            imageView.loadImageWithListener(tabs[i].selectionInfo.logoUrl)
        } else {
            gradientTextView.setSairaFont(TextWeight.MEDIUM)
            gradientTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimensionPx(com.cydeno.fantasyLeague.R.dimen.a)
            )
            gradientTextView.setTextGradientHexCode(Constants.toGradientColors(tabs[i].deselectionInfo.gradient))
            imageView.loadImageWithListener(tabs[i].deselectionInfo.logoUrl)
        }
    }

    private fun setTabSelectionListener(tabs: ArrayList<SportsTabModel>) {
        getBinding().tabLayoutBar.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The pager jump has no scroll animation, and isSelected is read when the
                    // posted runnable runs, not when the callback fires.
                    getBinding().viewPager.post {
                        getBinding().viewPager.setCurrentItem(it.position, false)
                        updateTabStyle(it.position, it.isSelected, tabs)
                    }
                    // The analytics event is sent right away with the sport id of the selected
                    // tab, before the posted style update runs.
                    EventX.post(
                        AnalyticsEvent(
                            "Fantasy_howtoplay_sport_select",
                            bundleOf("sportId" to tabs[it.position].id)
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    getBinding().viewPager.post {
                        updateTabStyle(it.position, it.isSelected, tabs)
                    }
                }
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onTimerFinished() {
        // When the toolbar timer ends, the sport id this screen was opened with is saved.
        FantasyRepository.store(sportId)
    }

    companion object {
        private const val ARG_SPORT_ID = "sport_id"
        fun createArguments(sportId: Int): Bundle {
            return bundleOf(ARG_SPORT_ID to sportId)
        }
    }

    /**
     * checkNotNull throws IllegalStateException if this is called before onViewCreated has
     * assigned the binding.
     */
    private fun getBinding(): FragmentHowToPlayTabsBinding = checkNotNull(binding)

    /**
     * Each page is a HowToPlayFragment for the id of its tab. The adapter is built from this
     * fragment, so the pages are child fragments that follow its lifecycle.
     */
    inner class HowToPlayTabsAdapter(
        private val tabsData: ArrayList<SportsTabModel>,
        fm: Fragment
    ) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = tabsData.size

        override fun createFragment(position: Int): Fragment {
            return HowToPlayFragment.newInstance(tabsData[position].id)
        }
    }
}
