/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. A long press starts a drag.
 * getMovementFlags allows four directions in a grid and only up or down otherwise. onMove passes
 * each accepted move's adapter positions to the ItemTouchHelperAdapter in the public adapter
 * field. Holders implementing ItemTouchHelperViewHolder are told when they are picked up and when
 * they are released, and a swiped item fades in proportion to its offset.
 */
package com.velvonix.tictokgame.interfaces;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Must be set before the first move reaches onMove, which calls it without a null check.
     */
    public ItemTouchHelperAdapter adapter;

    /**
     * Returning true lets ItemTouchHelper start a drag on any long-pressed item without a
     * startDrag call.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * Returning false stops touch from starting swipes, even though getMovementFlags grants swipe
     * directions outside grids.
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Grid items can have neighbours on every side, so they drag four ways with no swipe; lists
     * drag vertically and may swipe START or END. makeMovementFlags packs both masks into one int.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP |ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
            return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder whose position is
     * pending, and that value reaches onItemMove unchanged.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source,  RecyclerView.ViewHolder target) {
        // Holders with different getItemViewType() values never reach the adapter.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // The adapter's boolean is discarded; a move with matching getItemViewType() always reports true.
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state makes no callback here; onItemClear for the released holder comes from
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade the item out as it is swiped sideways.
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the swipe fade set in onChildDraw, since a recycled holder would otherwise keep its lowered
        // alpha.
        viewHolder.itemView.setAlpha(1.0f);
        // Pairs with the onItemSelected sent when the drag or swipe began.
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
