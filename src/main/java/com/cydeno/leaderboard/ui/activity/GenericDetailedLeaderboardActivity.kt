/*
 * Shows a leaderboard screen in one of two modes, chosen by the isMyWinnings intent extra.
 * Template mode fetches by templateId and shows one tab per leaderboard. My-winnings mode fetches
 * by leaderboard_id and shows a date-range tab instead. onCreate styles the views, registers the
 * view model observers and then starts the fetch for the current mode. Each result binds the
 * header texts and ends in showLeaderboard, which sets the alert and strip views, posts an
 * analytics event and adds a detail fragment to leaderboard_container; errors go to the base error
 * state with a retry that repeats the mode's fetch.
 */
package com.cydeno.leaderboard.ui.activity

import com.velvonix.tictokgame.data.model.UiErrorModel
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.velvonix.tictokgame.core.BaseLayoutActivity
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.util.AppLinksUtils
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.leaderboard.R
import com.cydeno.leaderboard.databinding.ActivityGenericDetailedLeaderboardBinding
import com.cydeno.leaderboard.ui.fragment.newGenericDetailedLeaderboardFragment
import com.cydeno.leaderboard.ui.models.Alert
import com.cydeno.leaderboard.ui.models.DetailedLeaderboardData
import com.cydeno.leaderboard.ui.models.MyWinningsLeaderboardData
import com.cydeno.leaderboard.ui.models.WinningsLeaderboardData
import com.cydeno.leaderboard.ui.viewModel.GenericDetailedLeaderboardViewModel
import com.velvonix.tictokgame.core.R as CoreR
import com.cydeno.uitoolkit.R as UiToolkitR

class GenericDetailedLeaderboardActivity : BaseLayoutActivity() {

    private val viewModel: GenericDetailedLeaderboardViewModel by viewModels()
    /**
     * Lazy, so the extra is read on first use and only then can the !! throw; only template-mode
     * paths read it, and openLeaderboard never sets it.
     */
    private val templateId: String by lazy {
        intent.getStringExtra("templateId")!!
    }
    /**
     * Same lazy rule: only my-winnings paths read leaderboard_id, which openTemplate never sets.
     */
    private val leaderboardId: String by lazy { intent.getStringExtra("leaderboard_id")!! }
    /**
     * A missing extra means template mode.
     */
    private val isMyWinnings: Boolean by lazy { intent.getBooleanExtra("isMyWinnings", false) }

    /**
     * Set in onCreate and cleared in onDestroy; the binding getter throws outside that window.
     */
    private var _binding: ActivityGenericDetailedLeaderboardBinding? = null
    private val binding get() = _binding!!

    override fun getLayoutId(): Int =
        R.layout.activity_generic_detailed_leaderboard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because applyGradients and every bind step read binding.
        _binding = getContentBinding<ActivityGenericDetailedLeaderboardBinding>()
        applyGradients()
        setGradientBackground(
            intArrayOf(
                getColorCompat(CoreR.color.screen_gradient_top),
                getColorCompat(CoreR.color.screen_gradient_middle),
                getColorCompat(CoreR.color.screen_gradient_bottom)
            )
        )
        setStatusBarColor(getColorCompat(CoreR.color.screen_gradient_top))
        // The observers are registered before the mode's fetch is started below.
        observeData()

        if (isMyWinnings) {
            binding.dlbWinnings.setGone()
            // The tab strip is hidden with setInvisible while the other hidden views use setGone;
            // the winnings tab shows the date range instead.
            binding.dlbTab.setInvisible()
            binding.dlbWinningsTab.setVisible()
            viewModel.fetchMyWinningsLeaderboardData(leaderboardId)
        } else {
            binding.dlbWinnings.setVisible()
            binding.dlbTab.setVisible()
            binding.dlbWinningsTab.setGone()
            viewModel.fetchData(templateId)
        }
    }


    private fun applyGradients() {

        binding.dlbTab.background = createGradientDrawable(
            0,
            cornerRadius = 100F,
            solidColorRes = CoreR.color.tab_background
        )

        binding.topStripText.background = createGradientDrawable(
            0,
            startColorRes = R.color.top_strip_gradient_start,
            endColorRes = R.color.top_strip_gradient_end,
            centerColorRes = R.color.top_strip_gradient_center,
            strokeColorRes = R.color.top_strip_stroke,
            strokeWidth = 1F,
            orientation = GradientDrawable.Orientation.RIGHT_LEFT,
            gradientType = 0
        )

        binding.dlbWinningsTab.background = createGradientDrawable(
            0,
            startColorRes = CoreR.color.winnings_tab_gradient_start,
            endColorRes = CoreR.color.winnings_tab_gradient_end,
            gradientType = 0,
            orientation = GradientDrawable.Orientation.BOTTOM_TOP
        )
    }

    private fun observeData() {
        // The emitted value is forced non-null with !!, so a null emission throws.
        viewModel.getDetailedLeaderboardData().observe(this) { data ->
            bindDetailedLeaderboard(data!!)
        }

        // Only the titles and the start and end dates are copied into a new
        // MyWinningsLeaderboardData before binding.
        viewModel.getMyWinningsData().observe(this) { data ->
            bindMyWinnings(
                MyWinningsLeaderboardData(
                    data.categoryTitle,
                    data.categorySubtitle,
                    WinningsLeaderboardData(
                        data.winningsLeaderboardData.startDate,
                        data.winningsLeaderboardData.endDate
                    )
                )
            )
        }
        viewModel.getErrorMessage().observe(this) { message ->
            showError(
                retryAction = {
                    if (isMyWinnings) viewModel.fetchMyWinningsLeaderboardData(leaderboardId)
                    else viewModel.fetchData(templateId)
                },
                message = message!!
            )
        }
        observeViewModel(viewModel)
    }

    private fun bindDetailedLeaderboard(data: DetailedLeaderboardData) = with(binding) {
        headerDivider.background = createGradientDrawable(
            0,
            startColorRes = CoreR.color.header_gradient_start,
            centerColorRes = UiToolkitR.color.header_gradient_center,
            endColorRes = UiToolkitR.color.header_gradient_end,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            gradientType = 0,
        )

        scoreText.text = data.categoryTitle

        if (!data.categorySubtitle.isNullOrEmpty()) {
            dlbSubTitle.setVisible()
            dlbSubTitle.text = data.categorySubtitle
        } else {
            dlbSubTitle.setGone()
        }

        // Removing the old listener and tabs first keeps a repeated emission from stacking
        // listeners or duplicating tabs.
        dlbTab.clearOnTabSelectedListeners()
        dlbTab.removeAllTabs()
        // Tabs are added in list order, so a tab's position indexes leaderboardsData and its tag
        // holds that entry's leaderboardId.
        data.leaderboardsData.forEach {
            dlbTab.addTab(
                dlbTab.newTab()
                    .setTag(it.leaderboardId).setText(it.subtitle)
            )
        }

        // The listener is added after the tabs, so TabLayout's automatic selection of the first
        // added tab does not call showLeaderboard; the first entry is shown explicitly below.
        dlbTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    showLeaderboard(
                        it.tag.toString(),
                        data.leaderboardsData[it.position].alert,
                        data.leaderboardsData[it.position].topStripText
                    )
                }
            }
        })

        // first() throws if leaderboardsData is empty.
        showLeaderboard(
            data.leaderboardsData.first().leaderboardId,
            data.leaderboardsData.first().alert,
            data.leaderboardsData.first().topStripText
        )

        // Opens the winnings deep link, then posts an analytics event carrying the templateId.
        dlbWinnings.setCydenoClickListener {
            AppLinksUtils.handleDeepLink(this@GenericDetailedLeaderboardActivity,data.winningsDeepLink)
            val bundle = Bundle().apply {
                putString("templateId", templateId)
            }
            EventX.post(AnalyticsEvent("LB_Past_Winnings_Template_ViewAll_Clicked", bundle))
        }

        dlbBackIcon.setCydenoClickListener {
            onBackPressed()
        }
    }

    private fun bindMyWinnings(data: MyWinningsLeaderboardData) = with(binding) {
        scoreText.text = data.categoryTitle
        if (!data.categorySubtitle.isNullOrEmpty()) {
            dlbSubTitle.setVisible()
            dlbSubTitle.text = data.categorySubtitle
        } else {
            dlbSubTitle.setGone()
        }
        // Formats the start and end dates into the winnings_date_range string.
        val text = getStringFromHelper(
            R.string.winnings_date_range, data.winningsLeaderboardData.startDate,
            data.winningsLeaderboardData.endDate
        )
        dlbWinningsTab.text = text

        // My-winnings mode passes no alert or strip text, so both views end up gone; leaderboardId
        // here is the activity's intent extra.
        showLeaderboard(leaderboardId, null)

        dlbBackIcon.setCydenoClickListener {
            onBackPressed()
        }
    }

    /**
     * Called for the first leaderboard on every bind and again on each tab selection. An alert
     * shows the alert group with its message and parsed background color, and a null or empty
     * strip text hides the strip.
     */
    private fun showLeaderboard(
        leaderboardId: String,
        alert: Alert? = null,
        topStripText: String? = null
    ) = with(binding) {
        if (alert != null) {
            alertTextGroup.setVisible()
            headerText.text = alert.alertMsg
            headerText.setBackgroundColor(parseColorOrDefault(alert.bgColor))
        } else {
            alertTextGroup.setGone()
        }

        if (!topStripText.isNullOrEmpty()) {
            // this.topStripText is the binding view; the bare name is the parameter that shadows
            // it.
            this.topStripText.text = topStripText
            this.topStripText.setVisible()
        } else {
            this.topStripText.setGone()
        }

        val bundle = Bundle().apply {
            putString("leaderboard_id", leaderboardId)
        }
        // Posted on every call, including the initial display, not only on tab clicks.
        EventX.post(AnalyticsEvent("LB_Template_Variant_Clicked", bundle))

        // The fragment is added with leaderboardId as its tag and is told which mode the screen is
        // in.
        navigator.add(
            R.id.leaderboard_container, newGenericDetailedLeaderboardFragment(
                leaderBoardId = leaderboardId,
                isMyWinnings = isMyWinnings
            ), leaderboardId, null
        )
    }

    /**
     * The base error state gets the message and the retry; the error views below are then
     * overwritten when the error layout exists.
     */
    private fun showError(retryAction: () -> Unit, message: String) {
        setUiState(
            serverError = UiErrorModel(message = message, onRetry = retryAction)
        )

        // The error layout shows only the message: its title is cleared
        val errorView = findViewById<View?>(CoreR.id.error_layout) ?: return
        // Each lookup is null-safe, so a layout without these views is skipped.
        errorView.findViewById<TextView?>(CoreR.id.error_title)?.text = ""
        errorView.findViewById<TextView?>(CoreR.id.error_message)?.text = message
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the destroyed activity's views are not held.
        _binding = null
    }

}
