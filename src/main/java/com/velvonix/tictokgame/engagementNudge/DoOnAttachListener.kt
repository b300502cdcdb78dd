/*
 * On the first attach of the host view, this fades the nudge view in and makes it visible, then
 * starts its delayed intro in the dialog's lifecycle scope.
 */
package com.velvonix.tictokgame.engagementNudge

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.velvonix.tictokgame.utils.AnimUtils
import com.velvonix.tictokgame.utils.setVisible
import kotlinx.coroutines.launch

class DoOnAttachListener(
    private val attachedView: View,
    private val nudgeView: BaseNudgeView,
    private val dialog: EngagementNudgeDialog
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // The listener unregisters itself at once, so later re-attaches never replay the fade or
        // the intro.
        attachedView.removeOnAttachStateChangeListener(this)
        AnimUtils.fadeFromZeroTo(nudgeView, 500, 0f)
        nudgeView.setVisible()
        dialog.lifecycleScope.launch { playNudgeIntroAfterDelay(nudgeView) }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
