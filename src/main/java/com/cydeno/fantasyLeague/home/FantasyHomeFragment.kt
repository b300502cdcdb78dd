/*
 * Shows a ViewPager of sports with a styled tab strip above it. Each sportsResponse emission from
 * the view model builds a new page adapter. With more than one sport, custom tab views are
 * inflated, all are styled as deselected, and then the initial tab is chosen; a single sport hides
 * the strip instead. A deep link may set pendingSportId beforehand, which steers that initial
 * choice once and is then cleared. The tab listener restyles tabs when the selection changes and
 * posts an analytics event for each selection.
 */
package com.cydeno.fantasyleague.home

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.core.GradientTextView
import com.velvonix.tictokgame.engagementNudge.EngagementNudgeHandler
import com.velvonix.tictokgame.engagementNudge.NudgeScreenType
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getIntQueryParameter
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.FragmentFantasyHomeBinding
import com.cydeno.fantasyLeague.databinding.SportsTabBinding
import com.cydeno.fantasyleague.FantasyDeepLinkProcessor
import com.cydeno.fantasyleague.model.Sport
import com.cydeno.fantasyleague.model.SportsResponse
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class FantasyHomeFragment : BaseLayoutFragment() {
    lateinit var fantasyHomeTabAdapter: FantasyHomeTabAdapter
    private var _binding: FragmentFantasyHomeBinding? = null
    private val viewModel: FantasyViewModel by viewModels()
    /**
     * Sport id requested by the last deep link, or -1 for none; it is read by the next
     * populateTabs and reset there.
     */
    private var pendingSportId = -1
    /**
     * Kept so that a later population can remove the old listener before adding a new one, so each
     * selection is handled once.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    override fun getLayoutResId() = R.layout.x
    override fun onResume() {
        super.onResume()
        EngagementNudgeHandler.Companion.getInstance()?.showNudgeIfEligible(
            NudgeScreenType.FANTASY_HOME,
            this,
            viewModel,
        )
    }

    /**
     * Throws while _binding is null, which holds until onViewCreated assigns it.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Shared by every instance; setUpTabLayout overwrites it with the latest response's tabs.
         */
        var sports: ArrayList<Sport> = arrayListOf()

        fun newInstance(): FantasyHomeFragment {
            val fragment = FantasyHomeFragment()
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before observeSports, because the observer callback reads binding.
        _binding = childBinding as FragmentFantasyHomeBinding
        observeSports()
    }

    private fun observeSports() {
        observeViewModel(viewModel)
        viewModel.sportsResponse.observe(viewLifecycleOwner) { response ->
            populateTabs(response!!)
        }
    }

    private fun populateTabs(response: SportsResponse) {
        val tabs = response.tabs
        fantasyHomeTabAdapter = FantasyHomeTabAdapter(this, tabs, childFragmentManager)
        binding.viewPager.adapter = fantasyHomeTabAdapter
        // Keeps up to three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        // Exactly one sport hides the strip. Zero sports takes the tab path, where every loop is
        // empty and nothing gets selected.
        if(response.tabs.size != 1) {
            setUpTabLayoutListener(tabs)
            setUpTabLayout(response)
        } else {
            showSingleSport()
        }
        // selectInitialTab already received the id as an argument, so clearing it here does not
        // affect the posted selection.
        pendingSportId = -1
    }

    private fun setUpTabLayout(response: SportsResponse) = binding.tlHomeTab.apply {
        // Creates one tab per adapter page; with false, the tabs are not rebuilt on later adapter
        // changes.
        setupWithViewPager(binding.viewPager, false)
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            Constants.toGradientColors(response.gradient.toArrayList())
        )

        for (i in 0 until tabCount) {
            sports = response.tabs.toArrayList()
            val tab: TabLayout.Tab? = getTabAt(i)
            tab?.setCustomView(createTabView(response.tabs[i]))
        }

        // Every tab starts deselected; selectInitialTab then applies the selected style to the
        // chosen one.
        for (i in response.tabs.indices) {
            updateTabStyle(i, isSelected = false, tabs = response.tabs)
        }

        // Select initial position once all tabs are styled
        selectInitialTab(response.tabs, pendingSportId)
    }

    /**
     * Selects the tab whose sport id matches, or index 0 when sportId is -1. Example: ids [4, 7,
     * 9] with sportId 7 select index 1. An id that is not in the list selects nothing and leaves
     * every tab deselected.
     */
    private fun selectInitialTab(tabs: List<Sport>, sportId: Int) {
        if (_binding == null) {
            return
        }
        // Deferred to the view's message queue, so it runs after the current setup call returns.
        binding.viewPager.post {
            tabs.forEachIndexed { index, sport ->
                if (sport.id == sportId || (sportId == -1 && index == 0)) {
                    binding.viewPager.setCurrentItem(index) // Setting ViewPager will update TabLayout selection
                    updateTabStyle(index, isSelected = true, tabs = tabs)
                } else {
                    updateTabStyle(index, isSelected = false, tabs = tabs)
                }
            }
        }
    }

    private fun showSingleSport() {
        binding.tlHomeTab.setGone()
        binding.viewPager.currentItem = 0
    }

    /**
     * Builds a tab view without a parent; it starts with the deselected logo, and updateTabStyle
     * applies the gradient and font later.
     */
    private fun createTabView(sport: Sport) = DataBindingUtil.inflate<SportsTabBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.sports_tab,
        null,
        false
    ).apply {
        gradientTextView.text = sport.name
        loadImageWithListener(sportIcon, sport.deselectionInfo.logoUrl)
    }.root

    /**
     * Skips tabs that have no custom view. position must be a valid index into tabs, because both
     * style branches read tabs[position].
     */
    fun updateTabStyle(position: Int, isSelected: Boolean, tabs: List<Sport>) {
        val tab = binding.tlHomeTab.getTabAt(position)
        tab?.customView?.let { view ->
            val textView: GradientTextView = view.requireViewById(R.id.C4)
            val imageView: ImageView = view.requireViewById(R.id.s4)
            // Selected tabs use the bold font, dimension D and selectionInfo; others use the
            // medium font, dimension a and deselectionInfo.
            if (isSelected) {
                textView.setSairaFont(textWeight = TextWeight.BOLD)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(com.velvonix.tictokgame.core.R.dimen.D))
                textView.setTextGradientHexCode(Constants.toGradientColors(tabs[position].selectionInfo.gradient.toArrayList()))
                loadImageWithListener(imageView, tabs[position].selectionInfo.logoUrl)
            } else {
                textView.setSairaFont(textWeight = TextWeight.MEDIUM)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.a))
                textView.setTextGradientHexCode(Constants.toGradientColors(tabs[position].deselectionInfo.gradient.toArrayList()))
                loadImageWithListener(imageView, tabs[position].deselectionInfo.logoUrl)
            }

        }
    }

    private fun setUpTabLayoutListener(tabs: List<Sport>) {
        // Without this removal, repeated population would stack listeners and post duplicate
        // analytics events.
        tabSelectedListener?.let { binding.tlHomeTab.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The tab position indexes the tabs list captured when the listener was built.
                    val b: Bundle = bundleOf("sportId" to tabs[it.position].id)
                    EventX.post(AnalyticsEvent("Fantasy_home_sport_select", b))
                    // it.isSelected is read when the posted block runs, not at the time of the
                    // callback.
                    binding.viewPager.post {
                        updateTabStyle(it.position, it.isSelected, tabs)
                    }
                }
            }

            // Reselecting a tab posts no event and changes no style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.viewPager.post {
                        updateTabStyle(it.position, it.isSelected, tabs)
                    }
                }
            }
        }
        tabSelectedListener = listener
        binding.tlHomeTab.addOnTabSelectedListener(listener)
    }

    override fun onUriReceived(uri: Uri?) {
        if (uri != null) {
            // A missing sport_id, or one that yields null, falls back to -1. The value only
            // affects tabs populated after this call.
            pendingSportId = uri.getIntQueryParameter("sport_id") ?: -1

            FantasyDeepLinkProcessor.processLink(uri.toString(), requireContext())
        }
    }
}
