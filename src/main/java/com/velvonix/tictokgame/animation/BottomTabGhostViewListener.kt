/*
 * A GhostViewListener whose bound and unbound callbacks both do nothing, so attaching it adds no
 * side effects to a ghost animation.
 */
package com.velvonix.tictokgame.animation

import android.os.Bundle
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding

class BottomTabGhostViewListener : GhostViewListener {
    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
    }

    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
    }
}
