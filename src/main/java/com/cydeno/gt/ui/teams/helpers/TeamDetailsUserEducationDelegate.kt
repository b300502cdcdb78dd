/*
 * Runs two timed guided tours over a team details screen on one full-screen overlay that is added
 * to the window: a one-page pre-game tour and a four-page post-game tour. Each tour takes its
 * text, sound and timing from models by position, checks each entry's highlight type and then runs
 * in a coroutine on the lifecycle scope. The coroutine loads sounds, attaches the overlay with
 * show, starts the tour and uses delays to time page changes and the final hide. The shown flags
 * stop a second start only once a tour has reached startTour. If hide cannot detach the overlay,
 * it drops it, and every later overlay call here does nothing.
 */
package com.cydeno.gt.ui.teams.helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.lifecycle.LifecycleCoroutineScope
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.userEducation.GenericUserEducationOverlay
import com.velvonix.tictokgame.userEducation.UserEducation
import com.velvonix.tictokgame.userEducation.UserEducationInfo
import com.velvonix.tictokgame.userEducation.UserEducationInfoLocation
import com.velvonix.tictokgame.userEducation.UserEducationPageListener
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.cydeno.gt.model.HighlightSelection
import com.cydeno.gt.model.UserEducationModel
import com.cydeno.gt.ui.teams.view.GlowingPillarDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Entries in models are read by position: index 0 alone for the pre-game tour, and indices 0 to 3
 * for the post-game tour. The property is public and mutable, so replacing it changes what later
 * calls use.
 */
class TeamDetailsUserEducationDelegate(
    var models: List<UserEducationModel>?,
    private val window: Window?,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val context: Context,
    private val listener: UserEducationPageListener
) {

    /**
     * Created once in init and set to null only by hide when detaching fails, so it cannot be
     * restored afterwards.
     */
    private var overlay: GenericUserEducationOverlay? = null
    /**
     * Both flags are set inside the jobs only after startTour, so a job cancelled before that
     * point leaves its flag false and the tour can be started again.
     */
    private var preGameShown = false
    private var postGameShown = false
    
    /**
     * Each holds only the latest launched tour, so a new call or the cancel methods can stop it.
     */
    private var preGameJob: Job? = null
    private var postGameJob: Job? = null

    init {
        overlay = GenericUserEducationOverlay(context)
        overlay?.setPageListener(listener)
    }

    /**
     * Calling hide first keeps the overlay from being added while it still has a parent, which
     * addContentView would reject with an exception. With a null window, nothing is added.
     */
    fun show() {
        hide()
        window?.addContentView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun hide() {
        overlay?.hideOverlay()
        // Only a ViewGroup parent can be detached here, so any other kind of parent leaves the
        // overlay attached and it is then dropped below.
        val view = overlay?.parent
        (view as? ViewGroup)?.removeView(overlay)
        
        // The overlay could not be detached from its parent, so drop it
        if (overlay?.parent != null) {
            overlay?.setGone()
            overlay = null
        }
    }

    fun cancelPreGameJob() {
        preGameJob?.cancel()
    }

    fun cancelPostGameJob() {
        postGameJob?.cancel()
    }

    /**
     * Forwards the value to the overlay's corner radius setter, the same setter the pre-game tour
     * calls with a dimension resource.
     */
    fun setOverlayOffset(offsetY: Float) {
        overlay?.setCornerRadius(offsetY)
    }

    fun showPreGameEducation(viewToPoint: View, showPlayNowEducation: Boolean) {
        // Returns if the tour already reached startTour or if the caller does not allow it.
        if (preGameShown || !showPlayNowEducation) return
        val playNowEducationView = models?.getOrNull(0) ?: return
        // Only the first model is used, and only when its type is PLAY_NOW; otherwise nothing runs
        // and the flag stays false.
        if (playNowEducationView.highlightSelectionType
            != HighlightSelection.PLAY_NOW.type
        ) return
        // Stops any earlier pre-game job so that two jobs never drive the overlay at once.
        preGameJob?.cancel()
        preGameJob = lifecycleScope.launch {
            // Sounds are loaded before the overlay is attached, whereas the post-game tour loads
            // them after attaching it.
            overlay?.loadSounds(WW_USER_EDUCATION_SOUNDS, listOf(playNowEducationView.soundFile))
            show()
            // kotlinx delay takes milliseconds, so startDelay is the wait in ms before the tour
            // appears.
            delay(playNowEducationView.startDelay)
            overlay?.setCornerRadius(getDimensionPx(R.dimen.user_education_corner_radius))
            overlay?.startTour(
                listOf(
                    listOf(
                        UserEducation(
                            viewToHighlight = viewToPoint,
                            pointedView = viewToPoint,
                            userEducationInfo = UserEducationInfo(
                                title = playNowEducationView.title,
                                description = playNowEducationView.description
                            ),
                            userEducationConfig = getUserEducationConfig(),
                            pointedViewPriorityLocation = UserEducationInfoLocation.AboveView,
                            infoPriorityLocation = UserEducationInfoLocation.AboveView,
                            soundFile = playNowEducationView.soundFile,
                            analyticsEventName = "WW_PLAY_NOW_CTA_EDUCATION_SHOWN"
                        )
                    )
                )
            )
            preGameShown = true
            // After endDelay the overlay is hidden but stays attached to the window until hide is
            // called.
            delay(playNowEducationView.endDelay)
            overlay?.hideOverlay()
        }
        preGameJob?.start()
    }

    fun showPostGameEducation(
        avgScoreView: View?,
        avgScoreViewXY: Pair<Float, Float>,
        avgScoreInfoView: View,
        bottomBaseBgView: View,
        retryBtnBgView: View,
        bottomBaseViewDetailsBgView: View,
        userScore: String,
        userStatus: String,
        canShow: (Long) -> Boolean,
        startSSE: () -> Unit,
    ) {
        // All four entries are required; if any index is missing, the call returns without calling
        // startSSE.
        val localModels = models ?: return
        if (postGameShown) return
        val avgScoreEducation = localModels.getOrNull(0) ?: return
        val playerAvgScoreEducation = localModels.getOrNull(1) ?: return
        val viewDetailsEducation = localModels.getOrNull(2) ?: return
        val retryEducation = localModels.getOrNull(3) ?: return
        // The expected pattern is indices 0 and 1 both AVG_SCORE, index 2 DETAILS and index 3
        // RETRIES. Any mismatch skips both the tour and startSSE.
        if (avgScoreEducation.highlightSelectionType == HighlightSelection.AVG_SCORE.type &&
            playerAvgScoreEducation.highlightSelectionType == HighlightSelection.AVG_SCORE.type &&
            viewDetailsEducation.highlightSelectionType == HighlightSelection.DETAILS.type &&
            retryEducation.highlightSelectionType == HighlightSelection.RETRIES.type
        ) {
            // Sums every start and end delay. For example, four start delays of 500 and four end
            // delays of 1000 give 6000 ms, which is passed to canShow.
            val totalDuration = avgScoreEducation.startDelay + playerAvgScoreEducation.startDelay +
                    viewDetailsEducation.startDelay + retryEducation.startDelay +
                    avgScoreEducation.endDelay + playerAvgScoreEducation.endDelay +
                    viewDetailsEducation.endDelay + retryEducation.endDelay
            // When the caller refuses, startSSE runs at once instead of after the tour, and
            // postGameShown stays false so a later call may retry.
            if (!canShow(totalDuration)) {
                startSSE()
                return
            }
            postGameJob?.cancel()
            postGameJob = lifecycleScope.launch {
                show()
                overlay?.loadSounds(
                    WW_USER_EDUCATION_SOUNDS, listOf(
                        avgScoreEducation.soundFile, playerAvgScoreEducation.soundFile,
                        viewDetailsEducation.soundFile, retryEducation.soundFile
                    )
                )
                delay(avgScoreEducation.startDelay)
                // Each of the four pages holds one entry. The first two pages highlight the same
                // view along its GlowingPillarDrawable path, placed at avgScoreViewXY, and
                // highlightPath is null when the background is another drawable.
                overlay?.startTour(
                    listOf(
                        listOf(
                            UserEducation(
                                viewToHighlight = avgScoreView,
                                userEducationInfo = UserEducationInfo(
                                    title = avgScoreEducation.title,
                                    description = formatAvgScoreDescription(
                                        avgScoreEducation.description,
                                        userStatus,
                                        userScore
                                    )
                                ),
                                userEducationConfig = getUserEducationConfig(),
                                pointedViewPriorityLocation = UserEducationInfoLocation.NONE,
                                infoPriorityLocation = UserEducationInfoLocation.AboveView,
                                shouldTransferClick = false,
                                soundFile = avgScoreEducation.soundFile,
                                highlightPath = (avgScoreView?.background as? GlowingPillarDrawable)?.path,
                                analyticsEventName = "SCORE_INFO_EDUCATION_SHOWN",
                                highlightPathXY = avgScoreViewXY
                            )
                        ),
                        listOf(
                            UserEducation(
                                viewToHighlight = avgScoreView,
                                pointedView = avgScoreInfoView,
                                userEducationInfo = UserEducationInfo(
                                    title = playerAvgScoreEducation.title,
                                    description = playerAvgScoreEducation.description
                                ),
                                userEducationConfig = getUserEducationConfig(),
                                pointedViewPriorityLocation = UserEducationInfoLocation.AboveView,
                                infoPriorityLocation = UserEducationInfoLocation.AboveView,
                                shouldTransferClick = false,
                                soundFile = playerAvgScoreEducation.soundFile,
                                highlightPath = (avgScoreView?.background as? GlowingPillarDrawable)?.path,
                                highlightPathXY = avgScoreViewXY
                            )
                        ),
                        listOf(
                            UserEducation(
                                viewToHighlight = bottomBaseBgView,
                                pointedView = bottomBaseViewDetailsBgView,
                                userEducationInfo = UserEducationInfo(
                                    title = viewDetailsEducation.title,
                                    description = viewDetailsEducation.description
                                ),
                                userEducationConfig = getUserEducationConfig(),
                                pointedViewPriorityLocation = UserEducationInfoLocation.BelowView,
                                infoPriorityLocation = UserEducationInfoLocation.BelowView,
                                shouldTransferClick = false,
                                soundFile = viewDetailsEducation.soundFile,
                                analyticsEventName = "VIEW_DETAILS_EDUCATION_SHOWN"
                            )
                        ),
                        listOf(
                            UserEducation(
                                viewToHighlight = retryBtnBgView,
                                pointedView = retryBtnBgView,
                                userEducationInfo = UserEducationInfo(
                                    title = retryEducation.title,
                                    description = retryEducation.description
                                ),
                                userEducationConfig = getUserEducationConfig(),
                                pointedViewPriorityLocation = UserEducationInfoLocation.AboveView,
                                infoPriorityLocation = UserEducationInfoLocation.AboveView,
                                soundFile = retryEducation.soundFile,
                                analyticsEventName = "RETRY_CTA_EDUCATION_SHOWN"
                            )
                        )
                    )
                )
                postGameShown = true
                // Each page change waits for the current page's end delay plus the next page's
                // start delay. For example, with an average end delay of 1000 and a player start
                // delay of 500, page 1 appears 1500 ms after startTour returns.
                delay(avgScoreEducation.endDelay + playerAvgScoreEducation.startDelay)
                overlay?.advanceToPage(1)
                delay(playerAvgScoreEducation.endDelay + viewDetailsEducation.startDelay)
                overlay?.advanceToPage(2)
                delay(viewDetailsEducation.endDelay + retryEducation.startDelay)
                overlay?.advanceToPage(3)
                delay(retryEducation.endDelay)
                // This is reached only when the whole sequence finishes, so cancelling the job
                // earlier also skips startSSE.
                startSSE()
                overlay?.hideOverlay()
            }
            postGameJob?.start()
        }
    }
}
