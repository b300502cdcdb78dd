/*
 * Receives an item's move from one list position to another, as reported by
 * SimpleItemTouchHelperCallback.onMove during a drag.
 */
package com.velvonix.tictokgame.interfaces;

public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);
}
