/*
 * Transitions built at runtime around views, where ExpandShrink wraps an optional shared view in a
 * ScaleTransition.
 */
package com.velvonix.tictokgame.navigator.transitions

import android.view.View

sealed class DynamicTransitionType : TransitionType {

    class ExpandShrink @JvmOverloads constructor(
        sharedView: View? = null
    ) : DynamicTransitionType() {

        val scaleTransition: ScaleTransition = ScaleTransition(sharedView)
    }

}
