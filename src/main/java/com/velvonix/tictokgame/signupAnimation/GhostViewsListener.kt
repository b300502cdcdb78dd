/*
 * Hides the given view while a ghost animation layout is bound and shows it again when that layout
 * is unbound.
 */
package com.velvonix.tictokgame.signupAnimation

import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible

internal class GhostViewsListener(private val view: View): GhostViewListener {
    override fun onViewBound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
        view.setInvisible()
    }

    /**
     * Both callbacks ignore the binding and bundle; only the bind state matters.
     */
    override fun onViewUnbound(customView: GhostAnimationLayoutBinding, bundle: Bundle) {
        view.setVisible()
    }
}
