/*
 * Provides a chain step that ends the moment it starts, passing control onward.
 */
package com.velvonix.tictokgame.animation

open class EmptyAnimationCommand(
    name: String
) : AnimationCommand(name) {

    override fun onStart2() {
        end2()
    }

}
