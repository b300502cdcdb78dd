/*
 * Hosts the search screen: it reads the vertical, query and language from the launching link or
 * its extras, and builds a tab pager from the search config that the view model publishes. Each
 * config it receives rebuilds the pager adapter and the tab listener. A new intent replaces the
 * current one and asks the view model to refresh, which leads to another rebuild. Tab selection,
 * closing and back presses each post an analytics event.
 */
package com.velvonix.tictokgame.zoPlay.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.databinding.ActivityZoPlaySearchBinding
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.zoPlay.search.models.VerticalType
import com.velvonix.tictokgame.zoPlay.search.models.ZoPlaySearchConfigResponseModel
import com.zoplay.entertainment.R

class ZoPlaySearchActivity : BaseLayoutActivity() {
    private var _binding: ActivityZoPlaySearchBinding? = null
    private val binding: ActivityZoPlaySearchBinding
        get() = _binding!!
    private val viewModel: ZoPlaySearchViewModel by viewModels()
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun getLayoutId() = R.layout.activity_zo_play_search

    /**
     * Forwards each result to every fragment the activity's fragment manager holds, so a tab that
     * started an activity still receives its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getContentBinding<ActivityZoPlaySearchBinding>()
        setContentBackgroundRes(R.color.kit_space_grey)
        setStatusBarColor(getColorCompat(R.color.kit_space_grey))
        setupCloseButton()
        observeSearchConfig()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent must be replaced before refresh, because the rebuild that follows reads
        // verticalType, query and languageCode from the current intent.
        setIntent(intent)
        viewModel.refresh()
    }

    private fun observeSearchConfig() {
        observeViewModel(viewModel)
        viewModel.searchConfig.observe(this) { onConfigChanged(it!!) }
    }

    private fun onConfigChanged(uiModel: ZoPlaySearchConfigResponseModel) {
        with(binding) {
            handleSearchConfigResponse(uiModel)
        }
    }

    private fun ActivityZoPlaySearchBinding.handleSearchConfigResponse(uiModel: ZoPlaySearchConfigResponseModel) {
        // Each parameter is taken from the link's query string first and from the extras only when
        // the link lacks it; for example, a link with query=abc and an extra query=xyz gives abc,
        // while query and languageCode fall back to empty.
        val verticalType = intent.data?.getQueryParameter("verticalType")
            ?: intent.getStringExtra("verticalType")
        val accumulatedQuery = intent.data?.getQueryParameter("query")
            ?: intent.getStringExtra("query")
            ?: ""
        val languageCode = intent.data?.getQueryParameter("languageCode")
            ?: intent.getStringExtra("languageCode")
            ?: ""

        val type = verticalType?.let(VerticalType.Companion::findByType)
        var selectedPage = -1
        val startingTabQuery: String
        // If the vertical matches the tab at index 2, selectedPage is 2 and that tab starts with
        // the query; a missing or UNSUPPORTED vertical takes the else branch.
        if (type != null && type != VerticalType.UNSUPPORTED) {
            // A vertical that matches no tab gets an empty query.
            selectedPage = uiModel.tabList.indexOfFirst { it.type == type }
            startingTabQuery = if (selectedPage != -1) accumulatedQuery else ""
        } else {
            // A link that names no vertical opens the first tab with its query.
            startingTabQuery = accumulatedQuery
            selectedPage = -1
        }

        viewPager.adapter = ZoPlaySearchPagerAdapter(
            this@ZoPlaySearchActivity,
            uiModel.tabList,
            startingTabQuery,
            languageCode,
        )
        // The previous listener is removed first, since each config rebuild adds a new one and a
        // kept listener would post the tab analytics event twice.
        tabSelectedListener?.let { tabs.tabLayout.removeOnTabSelectedListener(it) }
        tabs.setupWithPager(uiModel.toTabItemUIModels(), viewPager)

        tabs.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A position outside tabList gives a null page name instead of throwing.
                val pageName = uiModel.tabList.getOrNull(tab.position)?.type?.name
                EventX.post(AnalyticsEvent("Search_Page_Tab_Selected", bundleOf("page" to pageName)))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }.also { tabSelectedListener = it })
        // selectedPage is still -1 when no tab matched or no vertical was given; false switches
        // pages without a scroll animation.
        viewPager.setCurrentItem(selectedPage, false)
    }

    private fun setupCloseButton() {
        val insetPx = 16f.dpToPx().toInt()
        binding.closeIcon.setCydenoOnClickListener(
            config = TouchAreaConfig(insetPx, insetPx, insetPx, insetPx),
            onClick = ::onCloseClicked
        )
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") closeIcon: View) {
        EventX.post(AnalyticsEvent("Search_Page_Exit"))
        finish()
    }

    override fun onBackPressed() {
        EventX.post(AnalyticsEvent("Search_Page_Back"))
        super.onBackPressed()
    }

}
