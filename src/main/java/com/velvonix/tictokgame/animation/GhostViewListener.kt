/*
 * Defines callbacks for when a ghost overlay layout is bound or unbound, each receiving the
 * binding and a Bundle of view bounds.
 */
package com.velvonix.tictokgame.animation

import android.os.Bundle
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding

interface GhostViewListener {
    fun onViewBound(
        ghostAnimationLayoutBinding: GhostAnimationLayoutBinding,
        viewBounds: Bundle
    )

    fun onViewUnbound(
        ghostAnimationLayoutBinding: GhostAnimationLayoutBinding,
        viewBounds: Bundle
    )
}
