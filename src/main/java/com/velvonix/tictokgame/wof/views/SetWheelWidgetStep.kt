/*
 * Configures the wheel widget from a WofResponse. Rewards become spokes, and a low-end or high-end
 * animation strategy is chosen by device performance. Spokes are bound with the winning spoke
 * index as their offset. The wheel is then sized to its smaller measured side, spoke assets and a
 * gradient are loaded, and a click listener is registered. On click, the companion plays the spin
 * sound, tracks the spin start and asks the fragment to finish the spin. When that finishes, the
 * winning spoke and reward details go to handleReward.
 */
package com.velvonix.tictokgame.wof.views

import com.velvonix.tictokgame.compoundViews.wheelView.SpokeData
import com.velvonix.tictokgame.compoundViews.wheelView.WheelWidget
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.DefaultHighEndAnimationStrategy
import com.velvonix.tictokgame.compoundViews.wheelView.strategies.DefaultLowEndAnimationStrategy
import com.velvonix.tictokgame.core.setBaseClickListener
import com.velvonix.tictokgame.wof.data.WofResponse
import com.velvonix.tictokgame.wof.utils.createFullWidthGradient
import com.velvonix.tictokgame.wof.utils.trackWofSpinStarted
import com.velvonix.tictokgame.wof.views.wheelViewStrategies.FortuneWheelDataBindingStrategies

internal class SetWheelWidgetStep(
    private val response: WofResponse,
    private val fragment: WheelOfFortuneFragment,
    private val widget: WheelWidget
) {
    suspend fun run() {

        val spokeValues = response.wheelData.rewards.map { it.toSpokeData() }
        val animationStrategy =
            if (fragment.isLowPerformance()) DefaultLowEndAnimationStrategy() else
                DefaultHighEndAnimationStrategy()
        val dataBindingStrategy =
            FortuneWheelDataBindingStrategies(
                spokes = spokeValues,
                offsetAngle = response.wheelData.winningRewardDetails.spokeIndex,
            )
        widget.setStrategies(
            dataBindingStrategy,
            animationStrategy,
        )
        // Uses the smaller of height and width so the wheel fits a square; for example, 900 by
        // 1200 gives 900f. Both values are 0 if the widget has not been measured yet.
        widget.layoutWheel(
                widget.measuredHeight.coerceAtMost(widget.measuredWidth).toFloat()
        )
        // A non-null mega reward background marks the set as having an image spoke, which selects
        // the assets mapped on the next line.
        val hasImageSpoke = response.wheelData.winningRewardDetails.megaRewardBg != null
        val spokeAssets = fragment.mapAssets(hasImageSpoke)
        widget.loadAsset(spokeAssets)
        val gradient = createFullWidthGradient()
        widget.setupSpokes(
            postSpinBgDrawable = gradient,
            spokeList = spokeValues
        )
        widget.setBaseClickListener {
            onSpinClick(fragment, response
            ) { ->
                showWinningSpoke(fragment, spokeValues,response)
            }
        }
    }

    companion object{
        fun onSpinClick(fragment: WheelOfFortuneFragment, response: WofResponse, onAnimationEnd: () -> Unit) {
            fragment.handleSpinSound(response)
            trackWofSpinStarted(
                reward = response.wheelData.winningRewardDetails.animationDetails.title,
                rewardType = response.wheelData.winningRewardDetails.animationDetails.rewardType,
            )
            fragment.finishWheelSpin(
                response.wheelData.winningRewardDetails.animationDetails.rewardType, onAnimationEnd)
        }
        fun showWinningSpoke(fragment: WheelOfFortuneFragment, spokeValues : List<SpokeData>, response: WofResponse) {
            // getOrNull passes null to handleReward when spokeIndex falls outside the spoke list,
            // instead of throwing.
            fragment.handleReward(
                spokeValues.getOrNull(response.wheelData.winningRewardDetails.spokeIndex), response.wheelData.winningRewardDetails
            )
        }
    }
}
