/*
 * Shared singleton callback that clears a view's current animation, then starts AnimUtils' fade
 * from zero on it over 360 ms.
 */
package com.velvonix.tictokgame.spinner

import android.view.View
import com.velvonix.tictokgame.utils.AnimUtils

object ResetViewAnimation : Function1<View, Unit> {

    override fun invoke(p1: View) = resetViewAnimation(p1)

    private fun resetViewAnimation(v: View) {
        v.clearAnimation()
        AnimUtils.fadeFromZeroTo(v, 360L)
    }

}
