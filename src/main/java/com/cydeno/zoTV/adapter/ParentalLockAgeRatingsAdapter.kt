/*
 * Shows age ratings as a single-choice checkbox list and reports the chosen rating to an
 * OnAgeDetailsCheckBoxClicked listener. A tap only changes the isSelected flags on the items and
 * asks for rebinds. bindPosition then restyles each row, and for the selected row it records
 * selectedPosition and calls the listener. The selection therefore lives in the items themselves,
 * while selectedPosition caches the row last bound as selected.
 */
package com.cydeno.zoTV.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.core.setCydenoOnClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.gone
import com.velvonix.tictokgame.utils.visible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.zoTV.databinding.CheckBoxItemLayoutBinding
import com.cydeno.zoTV.models.AgeRatingItem
import com.cydeno.zoTV.layeredInsetDrawable
import com.cydeno.zoTV.roundedSolid29StrokeDrawable

class ParentalLockAgeRatingsAdapter(private val listener: OnAgeDetailsCheckBoxClicked) :
    BaseRecyclerViewAdapter<AgeRatingItem>() {

    /**
     * Row last bound as selected, or -1 before any selected row has been bound; the click handler
     * falls back to searching the items when it is -1.
     */
    private var selectedPosition = -1

    private val selectedBackground = roundedSolid29StrokeDrawable()

    /**
     * Shown on the check box of the selected row, while the stroke drawable above goes on every
     * other row.
     */
    private val unselectedBackground = layeredInsetDrawable()

    // Enlarged tap area around the check box
    private val touchAreaConfig by lazy {
        // Built once, on first use by a view holder, and shared by all rows; the first three sides
        // get one padding value and the last gets the bottom padding dimension.
        val padding =
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.touch_area_padding).toInt()
        val bottomPadding =
            getDimensionPx(com.velvonix.tictokgame.core.R.dimen.touch_area_bottom_padding).toInt()
        TouchAreaConfig(padding, padding, padding, bottomPadding)
    }

    override fun getLayoutIdAt(position: Int): Int = position

    override fun getVariableId(): Int = BR.item


    /**
     * Only AgeRatingsViewHolder rows are bound, and all of their binding goes through
     * bindPosition.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if (holder is AgeRatingsViewHolder)
            holder.bindPosition(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        position: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        // Every row inflates the same check box layout whatever the position argument is.
        val itemBinding =
            CheckBoxItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AgeRatingsViewHolder(itemBinding, getVariableId())
    }

    inner class AgeRatingsViewHolder(
        itemBinding: CheckBoxItemLayoutBinding,
        variableId: Int
    ) :
        BaseRecyclerViewAdapter.ViewHolder<AgeRatingItem>(itemBinding, variableId) {

        private val layoutBinding = itemBinding

        init {
            itemBinding.checkBox.background = roundedSolid29StrokeDrawable()
            itemBinding.checkBox.setCydenoOnClickListener(this@ParentalLockAgeRatingsAdapter.touchAreaConfig) {
                val adapterPosition = this.bindingAdapterPosition
                // A bindingAdapterPosition of -1 means the holder currently has no position, so
                // the tap is ignored.
                if (adapterPosition == -1) return@setCydenoOnClickListener
                val item = this@ParentalLockAgeRatingsAdapter.getItems()[adapterPosition]
                // Tapping the row that is already selected does nothing, so a rating cannot be
                // cleared this way. Example: with selectedPosition 2, a tap on row 4 clears item
                // 2, marks item 4 and rebinds both rows; binding row 4 then sets selectedPosition
                // to 4 and calls the listener.
                if (selectedPosition != adapterPosition) {
                    // If no selected row has been bound yet, the item already flagged isSelected
                    // is found by search, so only one item stays selected.
                    val oldPosition = if (selectedPosition != -1) selectedPosition
                    else this@ParentalLockAgeRatingsAdapter.getItems().indexOfFirst { it.isSelected }
                    if (oldPosition != -1) {
                        this@ParentalLockAgeRatingsAdapter.getItems()[oldPosition].isSelected = false
                        this@ParentalLockAgeRatingsAdapter.notifyItemChanged(oldPosition)
                    }
                    item.isSelected = true
                    this@ParentalLockAgeRatingsAdapter.notifyItemChanged(adapterPosition)
                }
            }
        }

        fun bindPosition(position: Int) {
            val item = this@ParentalLockAgeRatingsAdapter.getItems()[position]
            // Binds the data variable through the base class before the direct view updates below.
            super.bind(item)
            layoutBinding.apply {
                title.text = item.text
                // The divider is hidden only on the last row.
                if (position == this@ParentalLockAgeRatingsAdapter.getItems().size - 1) {
                    dividerLine.gone()
                } else {
                    dividerLine.visible()
                }
                if (item.isSelected) {
                    selectedPosition = position
                    title.applyFont(Font.SAIRA_BOLD)
                    title.setTextColor(getColorCompat(com.velvonix.tictokgame.core.R.color.selected_text_color))
                    checkBox.background = unselectedBackground
                    // Runs on every bind of a selected row, including rebinds from scrolling or
                    // from the tap handler, so the listener may receive the same rating more than
                    // once.
                    listener.onAgeDetailsSelected(item.id, item.text)
                } else {
                    title.applyFont(Font.SAIRA_REGULAR)
                    title.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.unselected_text_color))
                    checkBox.background = selectedBackground
                }
            }
        }
    }
}
