/*
 * Describes a strategy that builds the Path a flying view travels toward a ghost view, chosen per
 * reward type.
 */
package com.velvonix.tictokgame.spinner

import android.graphics.Path
import android.view.View
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.engagementNudge.RewardType

interface PathCalculationStrategy {
   fun calculatePath(
        flyView: View,
        ghostView: GhostAnimationLayoutBinding,
        rewardType: RewardType,
        useRawCoords: Boolean,
        isOfferV2Enabled: Boolean
    ): Path
}
