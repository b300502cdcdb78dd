/*
 * Shows languages as checkable tiles in a three-column grid and reports each user toggle to
 * OnMultiLanguageCheckBoxListener with the language code. The selection lives in each Language's
 * isSelected flag, which the checkbox listener writes, so a rebind restores it. Tapping a tile
 * toggles its checkbox. The checkbox listener then updates the border, background and check
 * drawable and calls the listener. bind sets the checked state under the isBinding flag, so
 * restoring state raises no callbacks. Spacing comes from a private decoration added on attach and
 * removed on detach.
 */
package com.cydeno.zoTV.adapter

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.CurvedOutlineProvider
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.cydeno.zoTV.databinding.CheckBoxLanguageItemBinding
import com.cydeno.zoTV.models.Language
import com.cydeno.zoTV.pillSolidZDrawable
import com.cydeno.zoTV.strokedRoundedEcDrawable
import com.cydeno.zoTV.utils.CheckBoxDrawable

class MultiLanguageSelectionAdapter(
    private val listener : OnMultiLanguageCheckBoxListener
) : BaseRecyclerViewAdapter<Language>() {

    private val gridItemDecorator =
        object : RecyclerView.ItemDecoration() {

            private val horizontalSpacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.grid_spacing).toInt()
            private val verticalSpacing = getDimensionPx(com.velvonix.tictokgame.core.R.dimen.grid_row_spacing).toInt()
            // The column count is fixed here rather than read from the layout manager, so the grid
            // must use three columns for the offsets to line up.
            val spanCount = 3
            override fun getItemOffsets(
                rect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return

                val column = position % spanCount

                // With spacing 9 the per-item total is 12, giving columns left/right offsets of
                // 9/3, 6/6 and 3/9, so each gap between tiles is 9.
                rect.left = horizontalSpacing - column * ((horizontalSpacing * (spanCount + 1) / spanCount) - horizontalSpacing)
                rect.right = (horizontalSpacing * (spanCount + 1) / spanCount) - rect.left
                rect.bottom = verticalSpacing

                // Tiles in the last row, whether full or partial, get no bottom offset; an empty
                // list leaves nothing to offset.
                val totalItems = items.size
                val remainder = totalItems % spanCount
                val lastRowCount = if (remainder == 0) spanCount else remainder

                if (position >= totalItems - lastRowCount) {
                    rect.bottom = 0
                }
            }
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(gridItemDecorator)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(gridItemDecorator)
    }

    override fun getVariableId(): Int = BR.item

    override fun getLayoutIdAt(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<Language> {
        return MultiLanguageSelectorViewHolder(CheckBoxLanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), getVariableId())
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is MultiLanguageSelectorViewHolder ->
                holder.bind(position)
        }
    }

    inner class MultiLanguageSelectorViewHolder(
        private val itemBinding: CheckBoxLanguageItemBinding,
        dataBindingVariable: Int
    ) : ViewHolder<Language>(itemBinding, dataBindingVariable) {

        /**
         * One check drawable per holder, reused each time the box is checked.
         */
        private val checkBoxDrawable: Drawable = CheckBoxDrawable()
        /**
         * True only while bind sets isChecked, so programmatic changes update the visuals without
         * notifying the listener.
         */
        private var isBinding = false
        init {
            itemBinding.checkBoxParent.outlineProvider = CurvedOutlineProvider(getDimensionPx(com.velvonix.tictokgame.core.R.dimen.card_corner_radius))
            itemBinding.checkBox.background = pillSolidZDrawable()
            itemBinding.selectedBorder.background = strokedRoundedEcDrawable()

            // Selection is stored on the item, so a rebind restores it. Setting isChecked in bind
            // also runs this listener when the value changes, which updates the visuals only.
            itemBinding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val item = items[position]
                    // The item is updated in place in the adapter's list, for user taps and for
                    // bind alike.
                    item.isSelected = isChecked
                    if(isChecked){
                        itemBinding.selectedBorder.visibility = View.VISIBLE
                        compoundButton.background = null
                        compoundButton.setButtonDrawable(checkBoxDrawable)
                        if (!isBinding) listener.onLanguageSelected(item.code)
                    }else {
                        itemBinding.selectedBorder.visibility = View.GONE
                        compoundButton.background  = pillSolidZDrawable()
                        compoundButton.buttonDrawable = null
                        if (!isBinding) listener.onLanguageDeselected(item.code)
                    }
                }
            }

            itemBinding.checkBoxParent.setCydenoClickListener {
                // toggle flips the state and fires the change listener while isBinding is false,
                // so a tap on the tile notifies the listener.
                itemBinding.checkBox.toggle()
            }
        }

        fun bind(position: Int) {
            val item = items[position]
            super.bind(item)
            itemBinding.languageIcon.loadImageWithListener(item.languageImg)
            isBinding = true
            // If the recycled box already holds this value, isChecked does not fire the listener,
            // and the visuals left from the previous item stay; they already match the same state.
            itemBinding.checkBox.isChecked = item.isSelected
            isBinding = false
        }
    }
}
