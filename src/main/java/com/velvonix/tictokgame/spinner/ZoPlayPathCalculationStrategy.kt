/*
 * Builds a straight-line Path from the flying view's current position to the ghost view's root.
 * Vip and any unlisted reward type keep the starting x, giving a vertical line. Offers and ZoPass
 * move to both the ghost's x and y.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.Path
import android.view.View
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.engagementNudge.RewardType

class ZoPlayPathCalculationStrategy : PathCalculationStrategy {
    override fun calculatePath(
        flyView: View,
        ghostView: GhostAnimationLayoutBinding,
        rewardType: RewardType,
        ended: Boolean,
        forceStop: Boolean,
    ): Path {
        val startX = flyView.x
        val startY = flyView.y

        val p = Path()
        p.moveTo(startX, startY)

        // Coordinates come from View.x and View.y, which include translation.
        when (rewardType) {
            RewardType.Vip -> {
                p.lineTo(startX, ghostView.root.y)
            }

            RewardType.Offers -> {
                p.lineTo(ghostView.root.x, ghostView.root.y)
            }

            RewardType.ZoPass -> {
                p.lineTo(ghostView.root.x, ghostView.root.y)
            }

            else -> p.lineTo(startX, ghostView.root.y)
        }

        return p
    }
}
