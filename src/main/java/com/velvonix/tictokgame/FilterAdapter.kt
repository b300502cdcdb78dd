/*
 * List adapter that keeps at most one FilterItem selected. On a click it clears the flag on the
 * item at selectedPosition, sets it on the clicked item, redraws both rows, reports the item to
 * the listener and then stores the new index. selectedPosition starts at -1 unless a caller passes
 * another value.
 */
package com.velvonix.tictokgame

import android.text.Spanned
import androidx.annotation.LayoutRes
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter

open class FilterAdapter constructor(
    private val onFilterClickListener: OnFilterItemClickListener,
    private var selectedPosition: Int = -1,
    @LayoutRes private val layoutRes: Int? = null,
    bindings: BaseDataBindingRecyclerViewAdapter.IInitBindings? = null
) : BaseDataBindingRecyclerViewAdapter<FilterAdapter.FilterItem>(
    initBindings = bindings
), BaseDataBindingRecyclerViewAdapter.ItemClickListener<FilterAdapter.FilterItem> {

    init {
        setItemClickListener(this)
    }

    override fun getVariableId(): Int =
        BR.item


    override fun getLayoutIdAt(position: Int): Int =
        layoutRes ?: R.layout.item_filter


    data class FilterItem(
        val displayName: String,
        val id: Int,
        var isSelected: Boolean = false,
        val subTitle: Spanned? = null,
        val drawableStartUrl: String? = null,
        /** The filter's server key. */
        val key: String? = null
    )

    override fun onItemClick(item: FilterItem) {
        /**
         * indexOf uses data-class equality, so if two items have equal fields the click resolves
         * to the first one.
         */
        val itemIndex = items.indexOf(item)
        getItem(selectedPosition)?.isSelected = false
        item.isSelected = true
        notifyItemChanged(selectedPosition)
        notifyItemChanged(itemIndex)
        onFilterClickListener.onFilterItemSelected(item)
        selectedPosition = itemIndex
    }

    /**
     * Only the index changes; isSelected flags and rows are not refreshed here, so callers must
     * keep them in step.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    interface OnFilterItemClickListener {
        fun onFilterItemSelected(category: FilterItem)
    }

}
