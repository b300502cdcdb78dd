/*
 * Runs the given callback whenever invoked, ignoring the passed value.
 */
package com.velvonix.tictokgame.signupAnimation

class AnimationEndedObserver(private val onEnded: () -> Unit) : (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        onEnded()
    }

}
