package com.cydeno.user.userProfile.view.compoundViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.AnalyticsEvent
import com.velvonix.tictokgame.utils.EventX
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.R
import com.cydeno.user.databinding.AchievementsLayoutBinding
import com.cydeno.user.userProfile.ProfileDrawables
import com.cydeno.user.userProfile.model.AchievementsData
import com.cydeno.user.userProfile.view.adapter.SuperstarAchievementsAdapter

/**
 * A custom achievement view that shows achievements in a superstar mode with expandable layout.
 * This view handles displaying a grid of achievements and allows users to expand/collapse the view
 * to show all achievements when there are more than 3 items.
 *
 */
class SuperstarAchievementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AchievementsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept across setData calls, so a rebind keeps the user's current expand/collapse choice for
     * both the adapter and the label.
     */
    private var expanded = false

    /**
     * Sets up the view with the provided achievement data.
     * Configures the grid layout, adapter, and expand/collapse functionality.
     *
     * @param achievementsData The achievements data containing title and achievement items to display
     */
    fun setData(achievementsData: AchievementsData) {
        with(binding) {
            // Set the title text
            titleText.text = achievementsData.title

            // Initialize the adapter with the current expanded state
            val adapter = SuperstarAchievementsAdapter(expanded)

            // Set up divider with drawable
            divider.background = ProfileDrawables.ChamferDrawable().drawable

            // Configure grid layout with 3 columns
            recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            recyclerView.adapter = adapter
            adapter.setItems(achievementsData.achievementItems)

            // Show/hide "see all" button based on item count
            if (achievementsData.achievementItems.size > 3) {
                grpSeeAll.setVisible()

                // Sync the label and arrow with the current state before any click, e.g. after a
                // rebind while expanded.
                updateSeeAllLabel(tvSeeAll, ivArrow, expanded)

                // Setup click listener for expand/collapse
                tvSeeAll.setCydenoOnClickListener(
                    TouchAreaConfig(
                        20f.dpToPx().toInt(),
                        20f.dpToPx().toInt(),
                        20f.dpToPx().toInt(),
                        20f.dpToPx().toInt()
                    )
                ) {
                    EventX.post(AnalyticsEvent("ss_see_all_click"))

                    // Must run before the expanded state and adapter change, so the resulting
                    // layout change is captured and animated rather than applied instantly.
                    TransitionManager.beginDelayedTransition(binding.rootLayout)

                    expanded = !expanded
                    // Toggle first, then pass the new value, so the adapter and the label always
                    // agree.
                    adapter.expanded = expanded

                    updateSeeAllLabel(tvSeeAll, ivArrow, expanded)
                }
            } else {
                // Three or fewer items fill at most one row of the 3-column grid, so there is
                // nothing to expand.
                grpSeeAll.setGone()
            }
        }
    }

    // Switches the label text and rotates the arrow to match the expanded state
    private fun updateSeeAllLabel(labelText: TextView, labelArrowIcon: ImageView, isExpanded: Boolean) {
        if (isExpanded) {
            labelText.text = R.string.Q.getStringFromHelper()
            // Rotations are absolute angles, so repeated taps swing between 90 and 270 degrees
            // instead of adding up.
            labelArrowIcon.animate().rotation(270f).start()
        } else {
            labelText.text = com.velvonix.tictokgame.core.R.string.r3.getStringFromHelper()
            labelArrowIcon.animate().rotation(90f).start()
        }
    }
}
