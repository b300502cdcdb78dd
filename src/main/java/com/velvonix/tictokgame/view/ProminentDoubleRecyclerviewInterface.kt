/*
 * Callback through which the double row reports its centered position.
 */
package com.velvonix.tictokgame.view

interface ProminentDoubleRecyclerviewInterface {

    fun centerViewCallback(position: Int)
}
