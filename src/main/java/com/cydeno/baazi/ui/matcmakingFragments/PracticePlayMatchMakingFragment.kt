/*
 * Drives the matchmaking screen for practice and bonus free play. setUpLayout must run first: it
 * takes the binding from the parent fragment, draws the divider, cancels any timer and starts the
 * hourglass animation. After that, each lobby state passes through onFreePlayLobbyLoaded, which
 * updates the mode groups, the back button, the opponent area, the timer, the images and the note.
 * The opponent area has two layouts, a single opponent with an optional score or three crowd
 * tiles, chosen by an intent flag that is read once. The binding field is shared by every method
 * and is valid only between setUpLayout and onDestroyView.
 */
package com.cydeno.baazi.ui.matcmakingFragments

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import com.velvonix.tictokgame.animation.startLoadingDots
import com.velvonix.tictokgame.animation.stopLoadingDots
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.lottie.LottieHelper
import com.velvonix.tictokgame.utils.ConvertMillisToString
import com.velvonix.tictokgame.utils.ImageData
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.loadLottieAnimation
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setRemoteDrawable
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.baazi.R
import com.cydeno.baazi.databinding.FreePlayMatchMakingBinding
import com.cydeno.baazi.databinding.OpponentFreePlayMultiBinding
import com.cydeno.gameBloc.freeplay.model.FreePlayMode
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayLobbyState
import com.cydeno.gameBloc.model.newMatchMaking.FreePlayTarget
import com.cydeno.gameBloc.model.newMatchMaking.TimerState
import com.cydeno.uitoolkit.customDrawables.CenterNotchDrawable
import com.cydeno.uitoolkit.customDrawables.TrapeziumNotchDrawable

class PracticePlayMatchMakingFragment : BaseMatchMakingFragment() {

    /**
     * Set in setUpLayout and cleared in onDestroyView, so requireBinding throws outside that
     * window.
     */
    private var binding: FreePlayMatchMakingBinding? = null
    /**
     * Read on first use and cached for the fragment's life. It defaults to false when the extra is
     * missing, and requireActivity throws if the fragment is not attached at that moment.
     */
    private val isMultiPlayer by lazy {
        requireActivity().intent.getBooleanExtra("isMultiPlayer", false)
    }

    override fun getLayoutResId(): Int = R.layout.free_play_match_making

    companion object {
        /**
         * Lists the images to fetch ahead of time. It includes the two opponent backgrounds and
         * the medium icon path that are hard-coded in updateScoreDisplay and
         * updateOpponentSection.
         */
        fun getPreloadImages(): List<ImageData> = listOf(
            createImageDataFromUrl(buildAppDrawableUrl("land_support/bg_freeplay_match_making.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_bonus_play.webp")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_opponent_freeplay_hard.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_opponent_freeplay_medium.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/ic_opponent_freeplay_easy.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_opponent_freeplay_without_score.png")),
            createImageDataFromUrl(buildAppDrawableUrl("no_land_support/bg_opponent_freeplay_with_score.png"))
        )
    }

    private fun requireBinding(): FreePlayMatchMakingBinding = binding!!

    override fun setUpLayout() {
        // The cast fails with ClassCastException if the parent inflated a different layout. It
        // must come before applyTrapeziumBackground, which already goes through requireBinding.
        binding = childBinding as FreePlayMatchMakingBinding
        applyTrapeziumBackground()
        // Stops any countdown before a lobby state arrives, so the screen starts with no timer
        // running.
        cancelTimer()
        requireBinding().apply {
            loadingIcon.loadLottieAnimation(LottieHelper.LottieDetails.HOUR_CLASS_ANIMATION.url)
        }
    }

    override fun onFreePlayLobbyLoaded(lobbyDataModel: FreePlayLobbyState) {
        super.onFreePlayLobbyLoaded(lobbyDataModel)
        requireBinding().apply {
            backArrow.setVisible()
            // A new listener is set for every state, so the exit message follows the latest mode.
            setBackClickListener(lobbyDataModel.mode)
            updateGroupsForMode(lobbyDataModel)
            updateOpponentSection(lobbyDataModel)
            updateTimer(lobbyDataModel)
            loadImageWithListener(gameIcon, lobbyDataModel.gameIconUrl)
            // Runs after the setVisible call above, so the final visibility follows
            // backButtonVisible. A false value leaves the arrow GONE.
            backArrow.visibility = if (lobbyDataModel.backButtonVisible) View.VISIBLE else View.GONE
            // Only null hides the message group. An empty note still shows the group with blank
            // text.
            if (lobbyDataModel.note != null) {
                bottomMessageGrp.setVisible()
                messageText.text = lobbyDataModel.note
            } else {
                bottomMessageGrp.setGone()
            }
            loadImage(playerIconPhoto, lobbyDataModel.myData.avatarUrl)
            // The container is shown last, after every child has been set for this state.
            parentContainer.setVisible()
        }
    }

    @SuppressLint("SetBackgroundDetector")
    private fun updateScoreDisplay(
        target: FreePlayTarget
    ) {
        requireBinding().apply {
            // Loading starts the animated dots. A ScoreValue stops them and shows the number as
            // text, so a value of 250 shows "250". Hide and the other two cases also swap the
            // opponent background between its without-score and with-score images.
            when (target) {
                FreePlayTarget.Hide -> {
                    scoreGrp.setGone()
                    opponentBg.setRemoteDrawable(resId = "no_land_support/bg_opponent_freeplay_without_score.png")
                }

                FreePlayTarget.Loading -> {
                    scoreGrp.setVisible()
                    scoreAmount.startLoadingDots()
                    opponentBg.setRemoteDrawable(resId = "no_land_support/bg_opponent_freeplay_with_score.png")
                }

                is FreePlayTarget.ScoreValue -> {
                    scoreGrp.setVisible()
                    scoreAmount.stopLoadingDots(target.value.toString())
                    opponentBg.setRemoteDrawable(resId = "no_land_support/bg_opponent_freeplay_with_score.png")
                }
            }
        }
    }

    @SuppressLint("SetBackgroundDetector")
    private fun updateOpponentSection(
        state: FreePlayLobbyState
    ) {
        requireBinding().apply {
            // In single-opponent mode only this branch shows a score. The multiplayer branch hides
            // the score group and uses the without-score background whatever the target is.
            if (!isMultiPlayer) {
                opponentGrp.setVisible()
                opponentMultiGrp.setGone()
                // When rank is null, the medium style is used, with a hard-coded medium icon, and
                // the level badge is hidden.
                if (state.rank != null) {
                    levelText.setVisible()
                    // The rank decides the badge background, the divider gradient colours and the
                    // opponent icon. state.label supplies the badge text.
                    val difficultyLevel = DifficultyLevel.fromLevel(state.rank)
                    levelText.setRemoteDrawable(difficultyLevel.titleBackground)

                    secondDivider.background =
                        makeGradientBackground(
                            difficultyLevel.backgroundResStartColor, difficultyLevel.backgroundResEndColor
                        )

                    opponentIconPhoto.setRemoteDrawable(difficultyLevel.iconRes)
                    levelText.text = state.label
                } else {
                    val difficultyLevel = DifficultyLevel.MEDIUM
                    secondDivider.background =
                        makeGradientBackground(
                            difficultyLevel.backgroundResStartColor, difficultyLevel.backgroundResEndColor
                        )
                    opponentIconPhoto.setRemoteDrawable("no_land_support/ic_opponent_freeplay_medium.png")
                    levelText.setGone()
                }
                updateScoreDisplay(state.target)
            } else {
                scoreGrp.setGone()
                opponentGrp.setInvisible()
                opponentMultiGrp.setVisible()
                opponentBg.setRemoteDrawable(resId = "no_land_support/bg_opponent_freeplay_without_score.png")
                if (state.rank != null) {
                    levelText.setVisible()
                    val difficultyLevel = DifficultyLevel.fromLevel(state.rank)
                    levelText.setRemoteDrawable(difficultyLevel.titleBackground)

                    // All three crowd tiles get the same difficulty style.
                    opponentMultiOne.applyDifficultyStyle(difficultyLevel)
                    opponentMultiTwo.applyDifficultyStyle(difficultyLevel)
                    opponentMultiThree.applyDifficultyStyle(difficultyLevel)

                    levelText.text = state.label
                } else {
                    val difficultyLevel = DifficultyLevel.MEDIUM
                    opponentMultiOne.applyDifficultyStyle(difficultyLevel)
                    opponentMultiTwo.applyDifficultyStyle(difficultyLevel)
                    opponentMultiThree.applyDifficultyStyle(difficultyLevel)
                    levelText.setGone()
                }
            }
        }
    }


    @SuppressLint("SetBackgroundDetector")
    private fun applyTrapeziumBackground() {
        // Builds the divider's notched trapezium from dimension and colour resources. Most
        // dimensions come from the core library's R; the fixed inner width comes from the app's R.
        requireBinding().hintDivider.background = TrapeziumNotchDrawable(
            angle = 64f,
            strokeWidth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_outer_width).toFloat(),
            shapeHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_inner_width).toFloat(),
            drawableHeight = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_notch_width).toFloat(),
            notchDepth = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_notch_height).toFloat(),
            shapeWidthType = CenterNotchDrawable.ShapeWidthType.FixInnerWidth(
                getDimensionPx(
                    R.dimen.trapezium_fixed_inner_width
                ).toFloat()
            ),
            trapeziumPathGradientColor = intArrayOf(
                getColorCompat(R.color.trapezium_gradient_start),
                getColorCompat(R.color.trapezium_gradient_end)
            ),
            backgroundGradient = intArrayOf(getColorCompat(R.color.trapezium_notch_color)),
            flipped = false,
            cornerRadius = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.trapezium_corner_radius).toFloat(),
            colorsGradient = intArrayOf(
                getColorCompat(R.color.trapezium_stroke_start),
                getColorCompat(R.color.trapezium_stroke_end)
            )
        )
    }

    /**
     * Takes colour resource ids, which are passed on to createGradientDrawable. It draws a
     * top-to-bottom gradient with no stroke.
     */
    private fun makeGradientBackground(
        @ColorRes startColor: Int,
        @ColorRes endColor: Int
    ): GradientDrawable = createGradientDrawable(
        cornerRadius = 1f,
        startColor = startColor,
        endColor = endColor,
        orientation = GradientDrawable.Orientation.TOP_BOTTOM,
        strokeWidth = 0f
    )

    @SuppressLint("SetBackgroundDetector")
    private fun View.setOpponentStyle(
        shape: View,
        @ColorRes startColor: Int,
        @ColorRes endColor: Int,
        iconUrl: String
    ) {
        background = makeGradientBackground(startColor, endColor)
        shape.setRemoteDrawable(iconUrl)
    }

    private fun updateTimer(state: FreePlayLobbyState) {
        requireBinding().apply {
            // HideTimer cancels the countdown and shows the loading group with the loading
            // message. NoChange leaves a countdown from an earlier StartTimer running, with its
            // views untouched. StartTimer hands timerText to setUpTimer in seconds and hides the
            // loading group.
            when (val timer = state.timer) {
                is TimerState.HideTimer -> {
                    cancelTimer()
                    loadingGrp.setVisible()
                    timerText.setGone()
                    bonusText.setText(getStringFromHelper(com.velvonix.tictokgame.core.R.string.matchmaking_loading_message))
                }

                TimerState.NoChange -> {}
                is TimerState.StartTimer -> {
                    setUpTimer(timerText, timer, ConvertMillisToString.MIN_UNIT_SECOND)
                    loadingGrp.setGone()
                    timerText.setVisible()
                }
            }
        }
    }

    private fun updateGroupsForMode(state: FreePlayLobbyState) {
        requireBinding().apply {
            // Practice shows only the practice group. Bonus hides it, shows the boot and bonus
            // groups, and fills both footer texts from the state.
            when (state.mode) {
                FreePlayMode.PracticeMode -> {
                    bonusGameGrp.setGone()
                    bootGrp.setGone()
                    practiceGrp.setVisible()
                }

                FreePlayMode.BonusPlayMode -> {
                    practiceGrp.setGone()
                    bootGrp.setVisible()
                    bonusGameGrp.setVisible()
                    footerText.setText(state.winUptoTitle)
                    footerGradientText.setText(state.winUptoAmount)
                }
            }
        }
    }

    /**
     * Styles one crowd tile: its background view gets the gradient and its photo view gets the
     * difficulty icon.
     */
    private fun OpponentFreePlayMultiBinding.applyDifficultyStyle(
        level: DifficultyLevel
    ) {
        opponentIconBgCrowd.setOpponentStyle(
            shape = opponentIconPhotoCrowd,
            startColor = level.backgroundResStartColor,
            endColor = level.backgroundResEndColor,
            iconUrl = level.iconRes
        )
    }

    private fun setBackClickListener(mode: FreePlayMode) {
        requireBinding().backArrow.setCydenoClickListener {
            // The message is chosen when the arrow is clicked, from the mode captured when the
            // listener was set.
            val exitMessage = when (mode) {
                FreePlayMode.PracticeMode -> getStringFromHelper(R.string.practice_play_exit_message)
                FreePlayMode.BonusPlayMode -> getStringFromHelper(R.string.bonus_play_exit_message)
            }
            val popUp = createExitPopUp(exitMessage)
            showPopUp(popUp)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone, so the fragment holds no views after
        // destruction. Any later requireBinding call throws.
        binding = null
    }

}
