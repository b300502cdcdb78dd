/*
 * Shows a poll inside a story and records one vote on it. attach fills the given frame with a
 * gradient and an inflated vote layout, then bindItem decodes the story's metadata JSON into poll
 * data. bindPollHeader styles the header and hands the poll to bindOptions, which builds one row
 * per option. If the poll has no vote yet, each row takes a click that goes through
 * onOptionClicked to updateVoteCounts, which adds the vote, shows percentages, animates the bars
 * and reports through the listener. storyActionBinding must be set by attach before bindItem has
 * any effect.
 */
package com.velvonix.tictokgame.story.views

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.velvonix.tictokgame.core.databinding.ItemStoryVoteBinding
import com.velvonix.tictokgame.core.databinding.StoryActionVoteBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.StoryVotingData
import com.velvonix.tictokgame.data.model.StoryVotingItem
import com.velvonix.tictokgame.data.model.CydenoStoriesItemDTO
import com.velvonix.tictokgame.remote.AppConfig
import com.velvonix.tictokgame.story.StoryAction
import com.velvonix.tictokgame.story.StoryActionListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.Constants
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDisplayMetrics2
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.logMainThreadParsingTime
import com.velvonix.tictokgame.utils.parseColorOrDefault
import com.velvonix.tictokgame.utils.recordCrashlyticsException
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.customDrawables.GradientBorderDrawable
import com.cydeno.utilitymodule.Utils
import kotlinx.serialization.SerializationException
import kotlinx.serialization.serializer
import com.velvonix.tictokgame.core.R as CoreR

class StoryPollAction : StoryAction {

    /**
     * Set by setListener and cleared by stop. After stop, a vote still updates the views but
     * reaches no listener.
     */
    private var listener: StoryActionListener? = null
    /**
     * Assigned only in attach. bindItem checks isInitialized, so calling it before attach does
     * nothing.
     */
    lateinit var storyActionBinding: StoryActionVoteBinding

    override fun start() {
        super.start()
    }

    override fun stop() {
        listener = null
    }

    override fun attach(context: Context, flAction: FrameLayout, storiesData: CydenoStoriesItemDTO) {
        // Four evenly spaced stops sit at 0, 1/3, 2/3 and 1, so the top color fills the upper two
        // thirds and blends into the bottom color only over the last third.
        flAction.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                R.color.story_action_gradient_top.getColorCompat(),
                R.color.story_action_gradient_top.getColorCompat(),
                R.color.story_action_gradient_top.getColorCompat(),
                R.color.story_action_gradient_bottom.getColorCompat()
            )
        )
        // Inflated without a parent, so the margins and gravity below take effect only through
        // addView.
        storyActionBinding = StoryActionVoteBinding.inflate(LayoutInflater.from(context))
        // Binding happens before the view is added to the frame, which is why bindOptions measures
        // rows itself instead of relying on layout.
        bindItem(storiesData)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginStart = CoreR.dimen.story_action_horizontal_margin.getDimensionPx().toInt()
        layoutParams.marginEnd = CoreR.dimen.story_action_horizontal_margin.getDimensionPx().toInt()
        layoutParams.bottomMargin = CoreR.dimen.story_action_bottom_margin.getDimensionPx().toInt()
        layoutParams.gravity = Gravity.BOTTOM
        // Clears any earlier action view, so attaching again replaces the poll instead of stacking
        // a second one.
        flAction.removeAllViews()
        flAction.addView(
            storyActionBinding.root,
            layoutParams
        )

    }

    override fun setMuted(muted: Boolean) {
        super.setMuted(muted)
    }

    override fun bindItem(storiesData: CydenoStoriesItemDTO) {
        if (!this::storyActionBinding.isInitialized) return
        // The metadata object is turned back into a string for the decoder. A null value leaves
        // the current views unchanged.
        val metaData = storiesData.storyMetaData?.toString() ?: return
        // Parsing time is only tracked when enabled and only reported for the main thread
        val trackParsingTime = AppConfig.isLoggingEnabledParsingMainThread
        val startTime = if (trackParsingTime) System.currentTimeMillis() else 0L
        // This is true only when tracking is on, so the 0 start time is never used in a log.
        val isMainThread = trackParsingTime && Looper.getMainLooper() == Looper.myLooper()
        // Blank metadata yields null without parsing. Any decode error is recorded and also yields
        // null, so malformed metadata leaves the poll unbound instead of throwing.
        val data: StoryVotingData? = if (metaData.isNotBlank()) {
            try {
                val json = Utils.json
                json.decodeFromString(json.serializersModule.serializer<StoryVotingData>(), metaData)
            } catch (e: SerializationException) {
                recordCrashlyticsException(e)
                null
            } catch (e: Exception) {
                recordCrashlyticsException(e)
                null
            }
        } else null
        if (isMainThread) {
            logMainThreadParsingTime(System.currentTimeMillis() - startTime)
        }
        // Only successfully decoded data reaches the views.
        if (data != null) {
            storyActionBinding.bindPollHeader(data, storiesData.storyId,storiesData.storyItemId)
        }
    }

    override fun setListener(listener: StoryActionListener) {
        this.listener = listener
    }

    /**
     * Colors a prefix of the text to show how much of it the vote bar covers. The prefix length is
     * (length + 1) × fraction, capped at the length and truncated. For example, 5 characters at
     * fraction 0.5 color 3 characters, and fraction 1.0 gives 6, which is capped to all 5.
     */
    private fun colorTextFraction(tv: TextView, color: Int, fraction: Float) {
        val text = SpannableString(tv.text)
        val lenAll = tv.text.length
        text.setSpan(
            ForegroundColorSpan(color),
            0,
            ((lenAll + 1) * fraction).coerceAtMost((lenAll).toFloat()).toInt(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.setText(text)
    }

    /**
     * Maps the bar's share onto the text span and returns 1 once the bar reaches or passes the
     * end. For example, value 0.3 with start 0.1 and end 0.5 gives 0.5. Callers call it only when
     * value exceeds startPos, so the result is positive.
     */
    private fun computeFraction(value: Float, startPos: Float, endPos: Float): Float {
        return if (value >= endPos) {
            (endPos - startPos) / (endPos - startPos)
        } else {
            (value - startPos) / (endPos - startPos)
        }
    }

    /**
     * Rows are matched to options by index, which relies on bindOptions having built them in list
     * order. totalVote must already include the new vote, and the chosen option's count is
     * incremented in place, so the vote object passed to onVote carries the new totals.
     */
    private fun StoryActionVoteBinding.updateVoteCounts(
        optionId: String,
        vote: StoryVotingData,
        totalVote: Int,
        storyID: String,
        itemID: String
    ) {
        var totalPercent = 0
        for (index in 0 until vote.optionsList.size) {
            val option = vote.optionsList[index]
            val child = optionsLayout.getChildAt(index)
            val optionBinding = DataBindingUtil.getBinding<ItemStoryVoteBinding>(child)
            if (optionBinding != null) {
                // Removes the click handler from every row, so only one vote can be cast per
                // binding.
                optionBinding.root.setCydenoClickListener(null)
                val votes = if (option.id == optionId) {
                    option.count = option.count + 1
                    option.count
                } else option.count
                // Percentages are truncated. For example, three options with one vote each give
                // 33, 33 and 33, which sum to 99.
                val optionPercent = (votes * 1f) / totalVote
                val percent = (optionPercent * 100).toInt()
                totalPercent += percent

                // The last option takes whatever is left over so the displayed values sum to 100.
                // In the example above, the last option shows 34.
                val finalPercent =
                    if ((index == vote.optionsList.size - 1) && totalPercent != 100) {
                        val totalWoLast = totalPercent - percent
                        100 - totalWoLast
                    } else percent
                optionBinding.tvCount.text = CoreR.string.story_vote_percentage.getStringFromHelper(finalPercent)

                // Switches to the voted name style only when the bar is wider than the row's
                // corner radius, measured as a fraction of the row's measured width.
                if (optionPercent > (CoreR.dimen.story_vote_option_corner_radius.getDimensionPx() / optionBinding.clRoot.measuredWidth)) {
                    optionBinding.tvOptionName.styleOptionName(
                        option.votedColorData.optionTextColor.parseColorOrDefault(),
                        option.votedColorData.optionBgColor.parseColorOrDefault()
                    )
                }
                // Gives the option text's horizontal span as fractions of the row width, so it can
                // be compared with the bar's share.
                val textStart =
                    optionBinding.tvOptionValue.x / optionBinding.clRoot.measuredWidth
                val textEnd =
                    (optionBinding.tvOptionValue.x + optionBinding.tvOptionValue.measuredWidth) / optionBinding.clRoot.measuredWidth
                optionBinding.tvCount.setVisible()

                // Recolors only the part of the option text that the bar covers.
                if (optionPercent > textStart) {
                    val fraction = computeFraction(
                        value = optionPercent,
                        startPos = textStart,
                        endPos = textEnd
                    )
                    colorTextFraction(
                        optionBinding.tvOptionValue,
                        option.votedColorData.textColor.parseColorOrDefault(),
                        fraction
                    )
                }
                // Animates from 0 to the option's share over 500 ms. animateProgressBar turns each
                // frame into a progress value between 0 and 100.
                ValueAnimator.ofFloat(0f, optionPercent)
                    .apply {
                        duration = 500
                        addUpdateListener {
                            animateProgressBar(
                                optionBinding,
                                it
                            )
                        }
                        start()
                    }
                // Analytics receives the truncated percent, not the adjusted value shown on the
                // last row.
                val bundle = bundleOf(
                    "option" to option.name,
                    "percentage" to percent
                )
                EventX.post(AnalyticsEvent("storyitem_option_percentage_viewed", bundle))
            }
        }
        // Fires once, after every row has been updated.
        listener?.onVote(vote,optionId,storyID,itemID)

    }

    /**
     * Gives the option name a solid rounded background. Both gradient stops share one color, so
     * the fill is flat.
     */
    private fun TextView.styleOptionName(textColor: Int, bgColor: Int) {
        setTextColor(textColor)
        background=GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(bgColor,bgColor)
        ).apply {
            cornerRadius = CoreR.dimen.story_vote_option_name_corner_radius.getDimensionPx()
        }
    }

    /**
     * The gradient is wrapped in a horizontal ClipDrawable anchored at the start, so the bar's
     * level reveals only the left part of it. Tagging the layer android.R.id.progress lets the
     * ProgressBar find the layer it should clip.
     */
    private fun ProgressBar.setProgressGradient(colors: ArrayList<String>) {
        val progressDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            Constants.toGradientColors(colors)
        ).apply {
            cornerRadius = CoreR.dimen.story_vote_option_corner_radius.getDimensionPx()
        }
        val progressClipDrawable = ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val progressLayerDrawable = LayerDrawable(arrayOf<Drawable>(progressClipDrawable))
        progressLayerDrawable.setId(0, android.R.id.progress)
        this.progressDrawable = progressLayerDrawable
    }


    /**
     * Styles the border, title and top bar, then binds the option rows.
     */
    private fun StoryActionVoteBinding.bindPollHeader(
        vote: StoryVotingData,
        storyId: String,
        storyItemId: String

    ) {
        rootLayout.background = GradientBorderDrawable(
            intArrayOf(CoreR.color.story_vote_border.getColorCompat(), CoreR.color.story_vote_border.getColorCompat()),
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(CoreR.color.story_vote_border.getColorCompat(), CoreR.color.story_vote_border.getColorCompat()),
            GradientDrawable.Orientation.TOP_BOTTOM,
            CoreR.dimen.story_vote_border_width.getDimensionPx(), CoreR.dimen.story_vote_corner_radius.getDimensionPx()
        )
        titleText.text = vote.title
        titleText.setTextColor(vote.titleColorData.textColor.parseColorOrDefault())
        topBarBackground.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, Constants.toGradientColors(vote.titleColorData.bgGradient)

        ).apply {
            // The first four values are the x and y radii of the top-left and top-right corners.
            // The four zeros square off the bottom corners, where the header meets the options.
            cornerRadii =
                floatArrayOf(
                    CoreR.dimen.story_vote_corner_radius.getDimensionPx(),
                    CoreR.dimen.story_vote_corner_radius.getDimensionPx(),
                    CoreR.dimen.story_vote_corner_radius.getDimensionPx(),
                    CoreR.dimen.story_vote_corner_radius.getDimensionPx(),
                    0f, 0f, 0f, 0f
                )

        }

        bindOptions(vote, storyId, storyItemId)

    }

    /**
     * Reuses existing rows by index, inflates any missing ones directly into optionsLayout, and
     * removes rows beyond the option count. If a child has no binding, that option is skipped.
     */
    private fun StoryActionVoteBinding.bindOptions(
        vote: StoryVotingData,
        storyId: String,
        storyItemId: String
    ) {
        var totalVotes = 0
        // This sum is taken from the counts at bind time and is later passed to the click handler.
        vote.optionsList.forEach { totalVotes += it.count }
        var totalPercent = 0
        for (index in 0 until vote.optionsList.size) {
            val option = vote.optionsList[index]

            val optionBinding = if (index < optionsLayout.childCount) {
                DataBindingUtil.getBinding<ItemStoryVoteBinding>(optionsLayout.getChildAt(index))
            } else {
                DataBindingUtil.inflate<ItemStoryVoteBinding?>(
                    LayoutInflater.from(root.context),
                    CoreR.layout.item_story_vote, optionsLayout, true
                )
            }
            if (optionBinding != null) {
                optionBinding.clRoot.background = GradientBorderDrawable(
                    Constants.toGradientColors(option.colorData.bgGradient),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    Constants.toGradientColors(option.colorData.bgGradientStroke),
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    CoreR.dimen.story_vote_border_width.getDimensionPx(), CoreR.dimen.story_vote_option_corner_radius.getDimensionPx()
                )
                optionBinding.tvOptionValue.setTextColor(option.colorData.textColor.parseColorOrDefault())
                optionBinding.tvOptionValue.text = option.name
                // Measures the row with no constraints, so tvOptionValue.measuredWidth is
                // available before any layout pass for the textEnd calculation.
                optionBinding.root.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                optionBinding.voteBar.setProgressGradient(option.votedColorData.bgGradient)
                // The value of this branch is the color set used below for the option name, not a
                // number.
                val optionPercent = if (vote.hasVoted) {
                    val optionPercent = (option.count.toFloat() / totalVotes)
                    // The display width minus an inset stands in for the row width here, whereas
                    // updateVoteCounts uses the row's measured width.
                    val screenWidth = getDisplayMetrics2().widthPixels - CoreR.dimen.story_vote_horizontal_inset.getDimensionPx()
                    val needPos = CoreR.dimen.story_vote_option_corner_radius.getDimensionPx() / screenWidth
                    // Uses the text's start margin as its position, or 0 when the layout params
                    // carry no margins.
                    val textStart =
                        ((optionBinding.tvOptionValue.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                            ?: 0) / screenWidth
                    val textEnd =
                        (optionBinding.tvOptionValue.measuredWidth + ((optionBinding.tvOptionValue.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                            ?: 0)) / screenWidth
                    val percent = (optionPercent * 100).toInt()
                    totalPercent += percent
                    val finalPercent =
                        if ((index == vote.optionsList.size - 1) && totalPercent != 100) {
                            val totalWoLast = totalPercent - percent
                            100 - totalWoLast
                        } else percent
                    optionBinding.tvCount.text =
                        CoreR.string.story_vote_percentage.getStringFromHelper(finalPercent)

                    optionBinding.tvCount.setVisible()
                    if (optionPercent > textStart) {
                        val fraction = computeFraction(optionPercent, textStart, textEnd)
                        colorTextFraction(
                            optionBinding.tvOptionValue,
                            option.votedColorData.textColor.parseColorOrDefault(), fraction
                        )
                    }
                    // When the poll has already been voted on, the bar is set directly to the
                    // truncated percent with no animation.
                    optionBinding.voteBar.progress = percent
                    val bundle = bundleOf(
                        "option" to option.name,
                        "percentage" to percent
                    )
                    EventX.post(AnalyticsEvent("storyitem_option_percentage_viewed", bundle))
                    // Uses the voted colors only when the bar is wider than the corner radius,
                    // with the same threshold as updateVoteCounts.
                    if (optionPercent > needPos) option.votedColorData else option.colorData
                } else {
                    // Before a vote, the bar is empty, the count is hidden, and the row waits for
                    // a click.
                    optionBinding.voteBar.progress=0
                    optionBinding.tvCount.setGone()
                    optionBinding.root.setCydenoClickListener {
                        this@StoryPollAction.onOptionClicked(
                            this@bindOptions,
                            vote,
                            option,
                            totalVotes,
                            storyId,
                            storyItemId,
                            optionBinding,
                            it
                        )
                    }
                     option.colorData
                }
                optionBinding.tvOptionName.setTextColor(optionPercent.optionTextColor.parseColorOrDefault())
                optionBinding.tvOptionName.background=GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(optionPercent.optionBgColor.parseColorOrDefault(),optionPercent.optionBgColor.parseColorOrDefault())
                ).apply {
                    cornerRadius = CoreR.dimen.story_vote_option_name_corner_radius.getDimensionPx()
                }
                optionBinding.tvOptionName.text = option.optionName

            }
        }
        //remove extra views
        val itemStart = optionsLayout.childCount -1
        val itemEnd = vote.optionsList.size
        // Removes rows from the last index down to the option count, which keeps the lower indices
        // valid while removing. For example, 5 rows and 3 options remove index 4 and then index 3.
        // With no extra rows the range is empty.
        for (index in itemStart downTo itemEnd) {
            optionsLayout.removeViewAt(index)
        }
    }

    companion object {
        /**
         * Each frame's value is a share between 0 and 1, which is scaled to progress. For example,
         * 0.42 becomes 42.
         */
        private fun animateProgressBar(binding: ItemStoryVoteBinding, it: ValueAnimator) {
            val fraction = it.animatedValue as Float
            binding.voteBar.progress = (fraction * 100).toInt()
        }

        /**
         * Passes totalVotes + 1 because updateVoteCounts increments the chosen option's count, so
         * the shares are computed against the new total.
         */
        private fun StoryPollAction.onOptionClicked(
            binding: StoryActionVoteBinding,
            vote: StoryVotingData,
            option: StoryVotingItem,
            totalVotes: Int,
            storyId: String,
            storyItemId: String,
            optionBinding: ItemStoryVoteBinding,
            view: View
        ) {
            binding.updateVoteCounts(option.id, vote, totalVotes + 1, storyId, storyItemId)
            optionBinding.root.setCydenoClickListener(null)
            // The click event carries only the option name. The percentage events are posted
            // separately from updateVoteCounts.
            val bundle = bundleOf(
                "option" to option.name,
            )
            EventX.post(AnalyticsEvent("storyitem_option_clicked", bundle))
        }
    }
}
