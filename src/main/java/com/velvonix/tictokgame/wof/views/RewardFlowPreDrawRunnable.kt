/*
 * Runnable that, when run, fades the target view in over 2000 ms, bound to the fragment's view
 * lifecycle.
 */
package com.velvonix.tictokgame.wof.views

import android.view.View
import com.velvonix.tictokgame.utils.AnimUtils

class RewardFlowPreDrawRunnable(
    private val anchorView: View,
    private val targetView: View,
    private val fragment: WheelOfFortuneFragment
) : Runnable {

    override fun run() {
        AnimUtils.fadeInWithLifecycle(
            targetView,
            2000L,
            viewLifecycleOwner = fragment.viewLifecycleOwner
        )
    }
}
