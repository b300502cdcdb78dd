/*
 * Lets a list item holder react when a drag or swipe picks it up and when it is let go.
 */
package com.velvonix.tictokgame.interfaces;

public interface ItemTouchHelperViewHolder {
    void onItemSelected();
    void onItemClear();
}
