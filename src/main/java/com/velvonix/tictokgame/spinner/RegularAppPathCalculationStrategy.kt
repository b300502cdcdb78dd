/*
 * Builds a one-segment Path from the flying view's current x and y to a target near the ghost
 * view's root, chosen by reward type. The Vip and Offers targets subtract or add dimension
 * offsets. These offsets switch to other values when raw coordinates are used on a low-performance
 * device. ZoPass goes straight to the root's position. Every other type keeps the start x and
 * moves only vertically.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.Path
import android.view.View
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.engagementNudge.RewardType
import com.velvonix.tictokgame.performance.DevicePerformance
import com.velvonix.tictokgame.utils.getDimensionPx
import com.zoplay.entertainment.R

class RegularAppPathCalculationStrategy : PathCalculationStrategy{
    override fun calculatePath(
        flyView: View,
        ghostView: GhostAnimationLayoutBinding,
        rewardType: RewardType,
        useRawCoords: Boolean,
        isOfferV2Enabled: Boolean
    ): Path {
        // This is true only when both conditions hold. For example, with useRawCoords false, even
        // a low-performance device uses the default offsets.
        val shouldCheckPerf = useRawCoords &&
                DevicePerformance.peekPerformanceClass() == DevicePerformance.DevicePerformanceEnumClass.LOW_PERFORMANCE_DEVICE

        return Path().apply {
            moveTo(flyView.x, flyView.y)
            when (rewardType) {
                RewardType.Vip -> {
                    lineTo(
                        ghostView.root.x - when {
                            shouldCheckPerf -> getDimensionPx(R.dimen.dimen_24)
                            else -> getDimensionPx(R.dimen.dimen_38)
                        },
                        ghostView.root.y + when {
                            shouldCheckPerf -> getDimensionPx(R.dimen.dimen_4)
                            else -> getDimensionPx(R.dimen.dimen_8)
                        }
                    )
                }

                RewardType.Offers -> {
                    // With Offers V2, the target x starts one fly-view width left of the ghost
                    // root and is then shifted right by a dimension offset. Without V2, a fixed
                    // dimension is subtracted from the root's x.
                    val finalX = if (isOfferV2Enabled) {
                        val baseX = ghostView.root.x - flyView.width
                        val dynamicOffset = when {
                            shouldCheckPerf -> getDimensionPx(R.dimen.dimen_72)
                            else -> getDimensionPx(R.dimen.dimen_40)
                        }
                        baseX + dynamicOffset
                    } else {
                        ghostView.root.x - getDimensionPx(R.dimen.dimen_20)
                    }
                    lineTo(
                        finalX,
                        when {
                            shouldCheckPerf -> ghostView.root.y - getDimensionPx(R.dimen.dimen_36dp)
                            else -> ghostView.root.y
                        }
                    )
                }

                RewardType.ZoPass -> {
                    lineTo(ghostView.root.x, ghostView.root.y)
                }

                else -> {
                    // Reusing flyView.x makes the fly view travel straight up or down to the ghost
                    // root's y.
                    lineTo(flyView.x, ghostView.root.y)
                }
            }
        }
    }
}
