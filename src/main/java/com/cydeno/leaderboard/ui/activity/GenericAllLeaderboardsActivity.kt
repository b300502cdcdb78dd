/*
 * Shows the leaderboards for one format and type, both read from the launching URI, with a
 * horizontal row of filter tags above a vertical list of boards. onCreate checks the query
 * parameters, posts an analytics event, asks the view model to fetch, styles the window and then
 * registers observers. The view model's full-data LiveData binds the header, empty message, list,
 * tags and buttons. Its filtered LiveData only swaps the list contents after a tag is picked. Tag
 * and item taps come back through the two adapter listener interfaces, and launch opens the screen
 * with a given URI as its data.
 */
package com.cydeno.leaderboard.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.ActivityGenericAllLeaderboardsBinding
import com.cydeno.leaderboard.ui.adapter.GenericAllLeaderboardsAdapter
import com.cydeno.leaderboard.ui.adapter.GenericLeadeboardTagsAdapter
import com.cydeno.leaderboard.ui.models.AllLeaderBoardsData
import com.cydeno.leaderboard.ui.models.LeaderBoardFilterTagItem
import com.cydeno.leaderboard.ui.models.LeaderBoardListData
import com.cydeno.leaderboard.ui.viewModel.GenericAllLeaderboardsViewModel

class GenericAllLeaderboardsActivity :
    BaseLayoutActivity(),
    GenericAllLeaderboardsAdapter.GenericLeaderboardItemClickListener,
    GenericLeadeboardTagsAdapter.ItemClickListener {

    private val viewModel: GenericAllLeaderboardsViewModel by viewModels()

    private var _binding: ActivityGenericAllLeaderboardsBinding? = null

    /**
     * Throws if used before onCreate sets _binding or after onDestroy clears it.
     */
    private val binding: ActivityGenericAllLeaderboardsBinding
        get() = _binding!!

    /**
     * Replaced on each full load; filtered updates from onTemplatesLoaded leave it unchanged.
     */
    private var leaderboardItems: ArrayList<LeaderBoardListData> = arrayListOf()

    /**
     * Both adapters are built when the activity is constructed, with the activity as their
     * listener; leaderboardAdapter is attached to the list only when the first board data arrives.
     */
    private val leaderboardAdapter = GenericAllLeaderboardsAdapter(this)

    private val tagsAdapter = GenericLeadeboardTagsAdapter(this)
    var formatId: String? = null
    var typeId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_generic_all_leaderboards
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getContentBinding<ActivityGenericAllLeaderboardsBinding>()
        // If the intent has no data URI, both ids stay null and the check below finishes the
        // activity.
        formatId = intent?.data?.getQueryParameter("format_id")
        typeId = intent?.data?.getQueryParameter("type_id")
        // Both query parameters are required to load the leaderboards
        if (formatId.isNullOrEmpty() || typeId.isNullOrEmpty()) {
            // finish() does not stop onCreate, so the return keeps the fetch and observer setup
            // from running for an invalid link.
            finish()
            return
        } else {
            val bundle = Bundle().apply {
                putString("formatId", formatId)
                putString("typeId", typeId)
            }
            EventX.post(AnalyticsEvent("LB_Clicked", bundle))
            // The check above ensures both ids are non-empty here; fetchData runs on every
            // creation of the activity, including recreation.
            viewModel.fetchData(formatId!!, typeId!!)
            setGradientBackground(
                intArrayOf(
                    getColorCompat(com.velvonix.tictokgame.core.R.color.gradient_start),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.gradient_center),
                    getColorCompat(com.velvonix.tictokgame.core.R.color.gradient_end)
                )
            )
            setStatusBarColor(getColorCompat(com.velvonix.tictokgame.core.R.color.gradient_start))
            binding.participantList.adapter = tagsAdapter
            binding.participantList.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

            setupObservers()
        }
    }

    final override fun onTagSelected(tag: LeaderBoardFilterTagItem) {
        viewModel.filterByTag(tag)
    }

    private fun setupObservers() {
        // The full-data observer is registered before the filtered one, so a tag filter result can
        // replace the list that bindBoardData set.
        viewModel.getLeaderboards().observe(this, ::onBoardsLoaded)
        observeViewModel(viewModel)
        viewModel.getFilteredLiveData().observe(this, ::onTemplatesLoaded)
    }

    private fun onTemplatesLoaded(templates: List<LeaderBoardListData>) {
        leaderboardAdapter.updateList(templates)
    }

    private fun onBoardsLoaded(data: AllLeaderBoardsData) {
        bindBoardData(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onTemplateClicked(data: LeaderBoardListData) {
        AppLinksUtils.handleDeepLink(this, data.deepLink)
        val bundle = Bundle().apply {
            putString("templateId", data.templateId)
        }
        EventX.post(
            AnalyticsEvent(
                "LB_Template_Clicked",
                bundle
            )
        )
    }

    private fun bindBoardData(data: AllLeaderBoardsData) {
        with(binding) {
            subtitleText.text = data.leaderBoardCategoryName

            // The message shows only when it is non-null and non-blank of length; a null or empty
            // value hides the view.
            if (data.categoriesListEmptyMsg.isNullOrEmpty().not()) {
                emptyTourMsg.text = data.categoriesListEmptyMsg
                emptyTourMsg.setVisible()
            } else {
                emptyTourMsg.setGone()
            }

            leaderboardList.adapter = leaderboardAdapter
            leaderboardItems = data.leaderBoardCategoryListData
            leaderboardAdapter.updateList(data.leaderBoardCategoryListData)

            // Listeners are set again on every emission, replacing earlier ones, so the winnings
            // tap always uses the deeplink from the latest data.
            glBackIcon.setCydenoClickListener { onBackPressed() }

            glWinnings.setCydenoClickListener {
                val bundle = Bundle().apply {
                    putString("formatId", formatId)
                    putString("typeId", typeId)
                }
                EventX.post(AnalyticsEvent("LB_Past_Winnings_Clicked", bundle))
                AppLinksUtils.handleDeepLink(
                    this@GenericAllLeaderboardsActivity,
                    data.myAllWinningsDeeplink
                )
            }
            // With a null or empty tag list the row's visibility is not touched, so it keeps
            // whatever state it already had.
            if (data.tagList.isNullOrEmpty().not()) {
                binding.participantList.visibility = View.VISIBLE
                tagsAdapter.tags = data.tagList
            }
        }
    }
}

/**
 * The URI must carry non-empty format_id and type_id query parameters, otherwise the activity
 * closes at once.
 */
fun launch(context: Context, uri: Uri) {
    val intent = Intent(context, GenericAllLeaderboardsActivity::class.java)
    intent.data = uri
    context.startActivity(intent)
}
