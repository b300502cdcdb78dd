/*
 * Sets the spacing around each row of the outer RecyclerView from the list type of the adapter
 * item at that position. RecyclerView calls getItemOffsets for each child during layout. The
 * decoration looks the item up in the adapter it was given, then picks a top offset from a fixed
 * dimension shared by each group of list types. Vertical grid items also get left and right
 * offsets by their span column, plus a top offset that depends on the list type of an earlier item
 * in the adapter.
 */
package com.velvonix.tictokgame.zoPlay.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.zoPlay.adapters.ZOPlayOuterAdapter
import com.velvonix.tictokgame.zoPlay.models.remote.ListType
import com.zoplay.entertainment.R

class ZoPlayOuterItemDecoration(private val adapter: ZOPlayOuterAdapter) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // Views that are being removed or are not yet bound have no adapter position, so outRect
        // is left as passed in.
        if (position == RecyclerView.NO_POSITION) return
        if (adapter.getItemCount() == 0) return

        // getOrNull returns null when the adapter's current items list is shorter than the
        // position, and nothing is set in that case.
        val currentItem = adapter.getCurrentItems().getOrNull(position) ?: return
        val currentList = currentItem.listType

        when (currentList) {

            ListType.SINGLE,
            ListType.CATEGORY_CARD_HORIZONTAL_LIST,
            ListType.THREE_D_RANKING_CARD_HORIZONTAL_LIST,
            ListType.BANNER_HORIZONTAL_LIST,
            ListType.STACKED_CARD_RAIL,
            ListType.RANDOM_RAIL -> {
                outRect.top = getDimensionPx(R.dimen.dimen_16).toInt()
            }

            ListType.LANDSCAPE_CARD_HORIZONTAL_LIST,
            ListType.PORTRAIT_SMALL_CARD_HORIZONTAL_LIST,
            ListType.TV_THREE_D_RANKING_CARD_HORIZONTAL_LIST,
            ListType.GRID_HORIZONTAL,
            ListType.SQUARE_CARD_HORIZONTAL_LIST -> {
                outRect.top = getDimensionPx(R.dimen.dimen_8).toInt()
            }

            ListType.LARGE_HERO_CARD_HORIZONTAL_LIST,
            ListType.HERO_CARD_HORIZONTAL_LIST,
            ListType.WW_ARENA_BIG_CARD_HORIZONTAL_LIST -> {
                outRect.top = getDimensionPx(R.dimen.dimen_12).toInt()
            }

            ListType.GRID_VERTICAL,
            ListType.GRID_VERTICAL_3 -> {

                // Get the span index and total span count (for StaggeredGridLayoutManager)
                val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 0
                // Without staggered layout params or a staggered layout manager, the item counts
                // as column 0 of a one-column grid.
                val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1

                // Apply padding based on span index
                val endSpacing = getDimensionPx(currentList.endSpacingRes).toInt()
                val middleSpacing = (getDimensionPx(currentList.middleSpacingRes).toInt()) / 2
                // The 0 branch is checked first, so with a single span the item gets end spacing
                // on the left and half the middle spacing on the right. Halving means two
                // neighbouring columns add up to one full middle gap: a 16 px middle dimension
                // gives 8 px on each side.
                when (spanIndex) {
                    0 -> { // Left-most column
                        outRect.left = endSpacing
                        outRect.right = middleSpacing
                    }
                    spanCount - 1 -> { // Right-most column
                        outRect.left = middleSpacing
                        outRect.right = endSpacing
                    }
                    else -> { // Middle columns
                        outRect.left = middleSpacing
                        outRect.right = middleSpacing
                    }
                }

                // Vertical spacing logic
                val previousIndex = position - spanIndex - 1
                // previousIndex points just before span column 0 of this item's row. Position 7 at
                // span index 1 checks index 5, while position 1 at span index 1 gives -1 and is
                // treated as the first row with top 0.
                if (previousIndex >= 0) {
                    val previousList =( parent.adapter as? ZOPlayOuterAdapter)?.getCurrentItems()?.getOrNull(previousIndex)?.listType
                    val currentGridItemList =( parent.adapter as? ZOPlayOuterAdapter)?.getCurrentItems()?.getOrNull(position)?.listType
                    // Both checks pass unless the type changes. A GRID_VERTICAL item gets 8 only
                    // after a GRID_VERTICAL item, and a GRID_VERTICAL_3 item only after a
                    // GRID_VERTICAL_3 item; otherwise it falls through to 12.
                    if (previousList == ListType.GRID_VERTICAL || currentGridItemList != ListType.GRID_VERTICAL) {
                        if (previousList == ListType.GRID_VERTICAL_3 || currentGridItemList != ListType.GRID_VERTICAL_3) {
                            outRect.top = getDimensionPx(R.dimen.dimen_8).toInt()
                            return
                        }
                    }
                    // A grid that follows a different list type gets larger top spacing
                    outRect.top = getDimensionPx(R.dimen.dimen_12).toInt()
                    return
                }
                // The first row gets no top spacing
                outRect.top = 0
            }

            else -> {
                // Any list type not grouped above gets no top offset.
                outRect.top = getDimensionPx(R.dimen.dimen_0).toInt()
            }
        }
    }
}
