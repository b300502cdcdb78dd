/*
 * Hides the given real view while a ghost animation layout is bound and shows it again when
 * unbound, so only the animated copy is visible in between.
 */
package com.velvonix.tictokgame.ui.baazi

import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.animation.GhostViewListener
import com.velvonix.tictokgame.core.databinding.GhostAnimationLayoutBinding
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible

class OfferGhostViewListener(private val view: View) :
    GhostViewListener {
    override fun onViewBound(
        customView: GhostAnimationLayoutBinding,
        bundle: Bundle,
    ) {
        setInvisible(view)
    }

    override fun onViewUnbound(
        customView: GhostAnimationLayoutBinding,
        bundle: Bundle,
    ) {
        setVisible(view)
    }
}
