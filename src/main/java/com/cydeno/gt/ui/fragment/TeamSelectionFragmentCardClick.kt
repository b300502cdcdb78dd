/*
 * Runs the steps after a team card is tapped, one after another in a coroutine. It looks up the
 * theme for the selected team, shows the user education text and waits for its display time. In
 * covered mode it then sets the final shimmer state and waits a second. Last, it finishes the
 * screen.
 */
package com.cydeno.gt.ui.fragment

import com.cydeno.gt.databinding.LayoutTeamCardBinding
import com.cydeno.gt.model.themes
import com.cydeno.gt.ui.viewmodel.ShimmerState
import kotlinx.coroutines.delay

private suspend fun TeamSelectionFragment.handleCardClickSequence(binding: LayoutTeamCardBinding) {
            // Theme handling
                val selectedTeamIndex = viewModel.getSelectedTeamIndex()

            // A null selection, null teams or an out-of-range index gives a null themeId.
            val themeId = selection?.teams?.getOrNull(selectedTeamIndex)?.themeId
            val theme = themes[themeId]

            // Showing the education Text
            if (theme != null) {
                handleSelectedTeamUserEducation(
                    userEducation,theme.teamName ?: "",
                    shimmerView
                )
                delay(
                    userEducation?.displayDuration ?: 0
                )
            }

            // Handling Shimmer state
            if (coveredMode) {
                viewModel.setShimmerState(
                    ShimmerState.FINAL(
                        binding.viewShimmer
                    )
                )
                // Waits 1000 ms so the final shimmer can play before the screen finishes.
                delay(1000L)
            }

            // Passes the current time in milliseconds, as a string, as the third argument.
            handleScreenFinish(this@handleCardClickSequence.requireBinding.clParent,binding.root, System.currentTimeMillis().toString())
}
