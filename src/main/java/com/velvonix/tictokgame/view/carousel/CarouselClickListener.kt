/*
 * Receives the adapter position of a tapped carousel item.
 */
package com.velvonix.tictokgame.view.carousel

interface CarouselClickListener {
    fun onItemClicked(itemPosition: Int)
}
