package com.velvonix.tictokgame.view.genericForm

/** Listener for callbacks from the GenericFormFragment. */
interface GenericFormListener {
    /**
     * The tag tells receivers which callback fired; data may be null.
     */
    fun genericFormCallback(data: Any?, tag: String)
}
