/*
 * Shows a new-user journey screen built from a NewUserData passed in the fragment arguments. A
 * horizontal filter list has one entry per match card, and a detail area shows the selected card's
 * four step texts, heading, highlight, team logos, CTA and a countdown to its start time. onCreate
 * builds the adapter, and onViewCreated takes the binding, binds the first card and fills the
 * list. Picking a filter rebinds the detail area through bindMatch, where updateCountdown chooses
 * between an upcoming style with a running Counter and an ended style. onDestroyView cancels the
 * counter, detaches the adapter and drops the binding, which every helper reaches through
 * requireBinding.
 */
package com.cydeno.rankKings.home

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvonix.tictokgame.FilterAdapter
import com.velvonix.tictokgame.core.BaseLayoutFragment
import com.velvonix.tictokgame.timeUtils.ServerTime
import com.velvonix.tictokgame.utils.Counter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.requireNotNull
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.velvonix.tictokgame.utils.toArrayList
import com.cydeno.fantasyLeague.R
import com.cydeno.fantasyLeague.databinding.RkNewUserJourneyBinding
import com.cydeno.rankKings.activities.ContainerActivity
import com.cydeno.rankKings.model.MatchCardData
import com.cydeno.rankKings.model.NewUserData
import com.cydeno.rankKings.utils.RKAnalyticsEventHelper
import com.cydeno.rankKings.utils.bindCtaButton
import com.cydeno.rankKings.utils.getMatchStatus
import com.cydeno.rankKings.utils.getTimeLeftText
import com.cydeno.uitoolkit.customDrawables.applyCircularForeground
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont

/**
 * Renders the RankKings new-user journey screen.
 */
internal class RKNewUserHomeFragment : BaseLayoutFragment(),
    FilterAdapter.OnFilterItemClickListener {

    private val analyticsHelper: RKAnalyticsEventHelper by lazy {
        RKAnalyticsEventHelper()
    }

    /**
     * Read on first access from the arguments that newInstance sets; the lazy delegate then keeps
     * the same instance for the rest of the fragment's life.
     */
    private val newUserData: NewUserData by lazy {
        requireNotNull(
            requireArguments().getParcelable<NewUserData>(ARG_NEW_USER_DATA),
            "NewUserData not received on RKNewUserHomeFragment"
        )
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; helpers read it through
     * requireBinding.
     */
    private var binding: RkNewUserJourneyBinding? = null
    /**
     * At most one countdown is kept; startCountdown cancels the old one before storing a new one.
     */
    private var counter: Counter? = null
    /**
     * Built in onCreate rather than per view, so the same adapter is reattached when the view is
     * recreated.
     */
    private lateinit var filterAdapter: FilterAdapter

    override fun getLayoutResId(): Int = R.layout.rk_new_user_journey

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindInitialData and setupFilterList, because both reach the views
        // through requireBinding.
        binding = getChildBinding() as RkNewUserJourneyBinding?
        bindInitialData()
        setupFilterList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it already exists when setupFilterList attaches it in onViewCreated.
        filterAdapter = FilterAdapter(this, 0, layoutRes = R.layout.filter_item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown is started again from onViewCreated when a new view is created.
        counter?.cancel()
        counter = null
        // The filter adapter outlives the view; detaching it keeps it from holding the destroyed
        // RecyclerView.
        requireBinding().stepsList.adapter = null
        // After this, any requireBinding call throws.
        binding = null
    }

    override fun onFilterItemSelected(item: FilterAdapter.FilterItem) {
        // The item id is the card's position, set in buildFilterItems, so it indexes cards
        // directly: the third filter has id 2 and selects cards[2].
        val selectedMatch = newUserData.cards[item.id]
        analyticsHelper.logMatchButtonClick(
            matchId = selectedMatch.matchId,
            contestId = selectedMatch.tabId,
            matchStatus = getMatchStatus(selectedMatch.startTimeMillis)
        )
        // The click is logged with the card's status before the detail area is rebound.
        bindMatch(selectedMatch)
    }

    private fun bindInitialData() {
        val binding = requireBinding()
        binding.updateGradientHeadingText()
        binding.loadBackgroundImage()
        // Requires at least one card, because an empty list makes this index throw; index 0
        // matches the filter item that buildFilterItems marks as selected.
        bindMatch(newUserData.cards[0])
    }

    private fun bindMatch(match: MatchCardData) {
        val binding = requireBinding()

        binding.firstStepText.text = match.firstStep
        binding.thirdStepText.text = match.thirdStep
        binding.secondStepText.text = match.secondStep
        binding.fourthStepText.text = match.fourthStep
        binding.headingText.text = match.heading
        binding.highlightText.text = match.highlight

        loadTeamLogo(match.teamALogo, binding.teamALogo)
        loadTeamLogo(match.teamBLogo, binding.teamBLogo)

        // bindCtaButton picks the handler: an active CTA opens the full video and logs the click,
        // while closed states only log the click.
        bindCtaButton(
            cta = binding.cta,
            ctaData = match.cta,
            onClickForActiveCta = {
                openFullVideoAndTrack(match)
            },
            onClickForClosedStates = {
                trackMatchCardClick(match)
            }
        )

        // Every rebind restarts the countdown, so switching cards replaces the timer with one for
        // the new card's start time.
        updateCountdown(match.startTimeMillis)
    }

    private fun loadTeamLogo(logoUrl: String, targetView: ImageView) {
        loadImage(targetView, logoUrl)
        // The same color is passed for both gradient entries of the logo's circular foreground.
        targetView.applyCircularForeground(
            pathGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.primary_light),
                getColorCompat(com.cydeno.uitoolkit.R.color.primary_light)
            ),
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.logo_stroke_width)
        )
    }

    private fun updateCountdown(startTimeMillis: Long) {
        val binding = requireBinding()
        // Uses server time rather than the device clock; for example, a start of 10:00:30 against
        // a server time of 10:00:00 gives 30000 ms.
        val millisLeft = startTimeMillis - ServerTime.getServerTimeMillis()

        // Zero or negative time left means the match has started, and the early return skips all
        // of the upcoming styling below.
        if (millisLeft <= 0) {
            showEndedState()
            return
        }

        setGone(binding.liveDot)
        setVisible(binding.timer)

        binding.liveText.setText(getStringFromHelper(R.string.starts_on))
        binding.liveText.applyFont(Font.SAIRA_SEMI_BOLD)
        // Starts a Counter for the remaining time, and its onFinish later switches the screen to
        // the ended state.
        startCountdown(millisLeft)

        binding.highlightText.update(
            1,
            textGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.upcoming_gradient_start),
                getColorCompat(com.cydeno.uitoolkit.R.color.upcoming_gradient_center),
                getColorCompat(com.cydeno.uitoolkit.R.color.upcoming_gradient_end)
            )
        )

        // The two dividers use the same colors in opposite orientations, LEFT_RIGHT here and
        // RIGHT_LEFT below, so they mirror each other around the badge.
        binding.firstDivider.background = createGradientDrawable(
            shape = 0,
            startColorRes = com.cydeno.uitoolkit.R.color.upcoming_divider_start,
            centerColorRes = com.cydeno.uitoolkit.R.color.upcoming_gradient_center,
            endColorRes = com.cydeno.uitoolkit.R.color.upcoming_gradient_start,
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
            gradientType = 0
        )
        binding.secondDivider.background = createGradientDrawable(
            shape = 0,
            startColorRes = com.cydeno.uitoolkit.R.color.upcoming_divider_start,
            centerColorRes = com.cydeno.uitoolkit.R.color.upcoming_gradient_center,
            endColorRes = com.cydeno.uitoolkit.R.color.upcoming_gradient_start,
            gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
            gradientType = 0
        )

        binding.topDivider.background = createGradientDrawable(
            shape = 0,
            solidColorRes = com.cydeno.uitoolkit.R.color.upcoming_badge_background,
            radius = 4f
        )
    }

    private fun startCountdown(millisLeft: Long) {
        // Cancels the previous card's timer so that its ticks cannot overwrite the text for the
        // newly bound card.
        counter?.cancel()

        counter = Counter.Builder(millisLeft)
            .setTextView(requireBinding().timer)
            .setLifecycle(lifecycle)
            .setCounterListener(object : Counter.CounterListener {
                override fun onTick2(millisUntilFinished: Long) {
                    // Writes through requireBinding; this stays valid because onDestroyView
                    // cancels the counter before it clears the binding.
                    requireBinding().timer.text = getTimeLeftText(millisUntilFinished)
                }

                override fun onFinish() {
                    // Gives the same result as updateCountdown finding no time left, so a card
                    // that starts while it is shown changes style in place.
                    showEndedState()
                }
            })
            .build()
        counter?.start()
    }

    /**
     * Restyles every view that updateCountdown styles (timer, live dot, live text, highlight and
     * all three dividers), so the two states fully replace each other.
     */
    private fun showEndedState() {
        val binding = requireBinding()

        setGone(binding.timer)
        setVisible(binding.liveDot)

        binding.liveDot.background = createGradientDrawable(
            solidColorRes = com.cydeno.uitoolkit.R.color.primary_light,
            radius = 2.5f
        )
        // The shared ended string is uppercased here rather than in the resource.
        binding.liveText.text = getStringFromHelper(com.velvonix.tictokgame.core.R.string.ended).uppercase()
        binding.liveText.applyFont(Font.SAIRA_EXTRA_BOLD)
        binding.highlightText.update(
            1,
            textGradient = IntArray(3).also { colors ->
                colors[0] = getColorCompat(com.velvonix.tictokgame.core.R.color.white)
                colors[1] = getColorCompat(com.velvonix.tictokgame.core.R.color.yellow)
                colors[2] = getColorCompat(com.cydeno.uitoolkit.R.color.ended_gradient_end)
            }
        )

        binding.firstDivider.background = createGradientDrawable(
            shape = 0,
            startColorRes = com.cydeno.uitoolkit.R.color.banner_background_start,
            centerColorRes = com.cydeno.uitoolkit.R.color.ended_divider_center,
            endColorRes = com.cydeno.uitoolkit.R.color.ended_divider_end,
            gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT,
            gradientType = 0
        )

        binding.secondDivider.background = createGradientDrawable(
            shape = 0,
            startColorRes = com.cydeno.uitoolkit.R.color.banner_background_start,
            centerColorRes = com.cydeno.uitoolkit.R.color.ended_divider_center,
            endColorRes = com.cydeno.uitoolkit.R.color.ended_divider_end,
            gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT,
            gradientType = 0
        )

        binding.topDivider.background = createGradientDrawable(
            shape = 0,
            solidColorRes = com.cydeno.uitoolkit.R.color.ended_badge_background,
            radius = 4f,
            strokeWidth = 1f,
            strokeColorRes = com.cydeno.uitoolkit.R.color.ended_badge_stroke
        )
    }

    /**
     * Sets the heading and footer gradients once per view; bindMatch changes only the heading's
     * text, not its gradient.
     */
    private fun RkNewUserJourneyBinding.updateGradientHeadingText() {
        headingText.update(
            1,
            textGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.primary_light),
                getColorCompat(com.cydeno.uitoolkit.R.color.heading_gradient_center),
                getColorCompat(com.cydeno.uitoolkit.R.color.heading_gradient_end)
            )
        )

        footerText.update(
            1,
            textGradient = intArrayOf(
                getColorCompat(com.cydeno.uitoolkit.R.color.primary_light),
                getColorCompat(com.cydeno.uitoolkit.R.color.upcoming_gradient_center),
                getColorCompat(com.cydeno.uitoolkit.R.color.upcoming_gradient_end)
            )
        )
    }

    private fun RkNewUserJourneyBinding.loadBackgroundImage() {
        // The background image comes from NewUserData itself, so it stays the same when the user
        // switches cards.
        loadImageWithListener(bgImage, newUserData.bgImage)
    }

    private fun setupFilterList() {
        requireBinding().stepsList.apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The items are set after the adapter is attached, and only the first item starts out
            // selected.
            filterAdapter.setItems(buildFilterItems())
        }
    }

    /**
     * Each item's id is its index in cards, which onFilterItemSelected relies on; only index 0 is
     * marked selected, matching the card that bindInitialData binds.
     */
    private fun buildFilterItems(): ArrayList<FilterAdapter.FilterItem> =
        newUserData.cards.mapIndexed { index, matchCardData ->
            FilterAdapter.FilterItem(
                displayName = matchCardData.title,
                id = index,
                isSelected = index == 0
            )
        }.toArrayList()

    /**
     * Throws when binding is null: before onViewCreated has assigned it or after onDestroyView has
     * cleared it.
     */
    private fun requireBinding(): RkNewUserJourneyBinding = binding!!

    /**
     * Used for closed CTA states, where the click is only logged and nothing opens.
     */
    private fun trackMatchCardClick(match: MatchCardData) {
        analyticsHelper.logHomepageBottomCtaClick(
            matchId = match.matchId,
            contestId = match.tabId,
            matchStatus = getMatchStatus(match.startTimeMillis)
        )
    }

    /**
     * Opens the full-video screen inside ContainerActivity with the card's video URL and data,
     * then logs the same event that closed states log.
     */
    private fun openFullVideoAndTrack(match: MatchCardData) {
        ContainerActivity.start(
            requireContext(),
            ContainerActivity.FragmentType.FULL_VIDEO_FRAGMENT,
            RKFullVideoFragment.createArguments(match.videoUrl, match)
        )
        analyticsHelper.logHomepageBottomCtaClick(
            matchId = match.matchId,
            contestId = match.tabId,
            matchStatus = getMatchStatus(match.startTimeMillis)
        )
    }

    companion object {
        /**
         * The same key is used by newInstance to write the data and by newUserData to read it
         * back.
         */
        private const val ARG_NEW_USER_DATA = "NEW_USER_DATA"

        /**
         * Creates a new instance of [RKNewUserHomeFragment] with new user data.
         */
        fun newInstance(newUserData: NewUserData): RKNewUserHomeFragment =
            RKNewUserHomeFragment().apply {
                // NewUserData is stored as a Parcelable, the type that newUserData reads back with
                // getParcelable.
                arguments = bundleOf(
                    ARG_NEW_USER_DATA to newUserData
                )
            }
    }
}
