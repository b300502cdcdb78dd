/*
 * Forwards each Animator.AnimatorListener callback to a matching handle method, but only while the
 * given Lifecycle is at least CREATED. The four on methods are final, so subclasses override
 * handleStart, handleEnd, handleRepeat or handleCancel instead, each of which does nothing by
 * default.
 */
package com.velvonix.tictokgame.utils

import android.animation.Animator
import androidx.lifecycle.Lifecycle

// Convenience class for not working on onAnimation* callbacks after lifecycle has DESTROYED state
abstract class LifecycleAwareAnimatorListener(val lifecycle: Lifecycle) :
    Animator.AnimatorListener {
    open fun handleCancel(animation: Animator) {}
    open fun handleEnd(animation: Animator) {}
    open fun handleRepeat(animation: Animator) {}
    open fun handleStart(animation: Animator) {}

    /**
     * This is false only in the INITIALIZED and DESTROYED states, since CREATED, STARTED and
     * RESUMED all pass.
     */
    fun isLifecycleAtLeastCreated() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

    /**
     * A callback dropped here is not queued, so its handler never runs later.
     */
    final override fun onAnimationCancel(animation: Animator) {
        if (!isLifecycleAtLeastCreated()) return
        handleCancel(animation)
    }

    final override fun onAnimationEnd(animation: Animator) {
        if (!isLifecycleAtLeastCreated()) return
        handleEnd(animation)
    }

    final override fun onAnimationRepeat(animation: Animator) {
        if (!isLifecycleAtLeastCreated()) return
        handleRepeat(animation)
    }

    final override fun onAnimationStart(animation: Animator) {
        if (!isLifecycleAtLeastCreated()) return
        handleStart(animation)
    }
}
