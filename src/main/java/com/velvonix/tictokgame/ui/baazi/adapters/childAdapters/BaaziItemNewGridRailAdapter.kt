/*
 * Adapter for a grid rail of Baazi items laid out in columnCount columns. It uses the grid rail
 * card layout and adds the same press effect as the other rails. Its decorator splits the
 * horizontal spacing so every column gets an equal share of width and equal gaps. It puts vertical
 * spacing under every row except the last.
 */
package com.velvonix.tictokgame.ui.baazi.adapters.childAdapters

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.PrefetchViewPool
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.uitoolkit.utils.enableRippleAndPop
import com.zoplay.entertainment.R

class BaaziItemNewGridRailAdapter(
    parentPrefetchViewPool: PrefetchViewPool,
    listener: BaaziAdapter.BaaziItemClickListener,
    var columnCount: Int
) : InternalBaaziListAdapter(parentPrefetchViewPool, listener) {

    override fun getLayoutIdAt(position: Int): Int {
        return position
    }

    override fun getVariableId(): Int = 14
    override fun getItemDecorator(): RecyclerView.ItemDecoration = gridItemDecorator

    override fun getItemLayout(position: Int): Int = R.layout.item_melvonor_grid_rail_card

    override fun getCardType(): CardTypes = CardTypes.VIEW_ALL_SQUARE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.itemView.enableRippleAndPop(
            null,
            scaleX = 0.9f,
            scaleY = 0.9f,
            downDuration = 80L,
            upDuration = 160L
        )
        return holder
    }

    private val gridItemDecorator =
        object : RecyclerView.ItemDecoration() {
            private val horizontalSpacing = R.dimen.margin_8.getDimensionPx().toInt()
            private val verticalSpacing = R.dimen.margin_12.getDimensionPx().toInt()


            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Views with no adapter position, such as ones being removed, keep the offsets
                // that super set.
                if (position == RecyclerView.NO_POSITION) return


                // Worked example with a spacing of 24 px and 3 columns: width is 24*4/3 = 32. The
                // columns get left/right offsets of 24/8, 16/16 and 8/24. That gives 24 px at both
                // outer edges and 24 px between cards (8+16 and 16+8). Integer division truncates
                // when the spacing does not divide evenly.
                val width = (horizontalSpacing * (columnCount + 1)) / columnCount
                val xOffset = horizontalSpacing - (position % columnCount) * (width - horizontalSpacing)

                outRect.left = xOffset
                outRect.right = width - outRect.left
                outRect.bottom = verticalSpacing

                // Items in the last row get no bottom spacing, so the grid ends without a trailing
                // gap.
                if (position >= getLastRowIndex()) {
                    outRect.bottom = 0
                }
            }

            private fun getLastRowIndex(): Int {
                return getLastRowStartIndex()
            }

            // A full last row counts as a whole row. With 7 items in 3 columns, 7 % 3 = 1, so the
            // last row starts at 6. With 6 items the remainder is 0, so it starts at 3.
            private fun getLastRowStartIndex(): Int {
                val totalItems = itemCount
                val itemsInLastRow = totalItems % columnCount
                return totalItems - (if (itemsInLastRow == 0) columnCount else itemsInLastRow)
            }
        }
}
