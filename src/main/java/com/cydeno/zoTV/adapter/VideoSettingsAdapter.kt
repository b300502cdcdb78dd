/*
 * Shows a list of player setting options as checkbox rows and keeps at most one row marked
 * selected at a time. Each holder's checkbox listener clears the previously selected row, marks
 * the tapped one, and has both rows redrawn through notifyItemChanged. It then reports the item to
 * the listener, with the callback chosen by settingsType. The selectedPosition index is shared by
 * all holders: bind writes it when an item arrives already selected, and the next click reads it
 * to know which row to clear.
 */
package com.cydeno.zoTV.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.TouchAreaConfig
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.expandTouchArea
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.zoTV.databinding.CheckBoxItemLayoutBinding
import com.cydeno.zoTV.layeredInsetDrawable
import com.cydeno.zoTV.models.PlayerSettingsType
import com.cydeno.zoTV.models.SettingsOptions
import com.cydeno.zoTV.roundedSolid29StrokeDrawable

class VideoSettingsAdapter(
    private val settingsType: PlayerSettingsType?,
    private val listener: OnVideoSettingsCheckBoxClicked
) : BaseRecyclerViewAdapter<SettingsOptions>() {
    /**
     * Index into items of the row marked selected, or -1 when none is known yet.
     */
    private var selectedPosition = -1
    /**
     * Both backgrounds are built once on first use, and applySelectedStyle puts these same two
     * instances on every row's checkbox.
     */
    private val unselectedBackground by lazy { roundedSolid29StrokeDrawable() }
    private val selectedBackground by lazy { layeredInsetDrawable() }
    /**
     * Grows each checkbox's hit area by the h dimension on the left, top and right and by k0 at
     * the bottom; it is built once and reused by every holder.
     */
    private val touchAreaConfig by lazy {
        val horizontalPadding = R.dimen.h.getDimensionPx().toInt()
        val bottomPadding = R.dimen.k0.getDimensionPx().toInt()
        TouchAreaConfig(
            increaseLeftBy = horizontalPadding,
            increaseTopBy = horizontalPadding,
            increaseRightBy = horizontalPadding,
            increaseBottomBy = bottomPadding
        )
    }

    override fun getVariableId() = BR.h

    /** Shows [options] as the rows. */
    fun submitList(options: List<SettingsOptions>) = setItems(options)

    override fun getLayoutIdAt(pos: Int) = pos

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, posToBind: Int) {
        if (holder is VideoSettingsViewHolder) holder.bind(posToBind)
    }

    /**
     * The second argument is not read, so every row inflates the same checkbox layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, posToInflate: Int) =
        CheckBoxItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            VideoSettingsViewHolder(it, getVariableId())
        }

    inner class VideoSettingsViewHolder(private val itemBinding: CheckBoxItemLayoutBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<SettingsOptions>(itemBinding, variableId) {
        init {
            with(itemBinding) {
                // Each holder starts with its own unselected drawable until the first bind swaps
                // in one of the shared backgrounds.
                checkBox.background = roundedSolid29StrokeDrawable()
                checkBox.expandTouchArea(touchAreaConfig)
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheckedChanged(buttonView, isChecked)
                }
            }
        }

        private fun onCheckedChanged(buttonView: CompoundButton, checked: Boolean) {
            // A holder with no adapter position (for example one being removed) returns here, so
            // items is never indexed with -1.
            val pos = this.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
            val item = items[pos]

            // Example: row 2 is selected and the user checks row 4, so row 2 is set unselected and
            // redrawn, then row 4 takes the new state and selectedPosition becomes 4; checking the
            // same row again skips this block.
            if (selectedPosition != -1 && selectedPosition != pos) {
                items[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }

            item.isSelected = checked
            selectedPosition = pos
            notifyItemChanged(pos)
            // A null settingsType or any other type updates the rows but notifies no one.
            when (settingsType) {
                PlayerSettingsType.VIDEO_QUALITY -> listener.onSettingsOptionUnchecked(item)
                PlayerSettingsType.LANGUAGE_CHANGE -> listener.onSettingsOptionChecked(item)
                PlayerSettingsType.PLAYBACK_SPEED -> listener.onSettingsTextClick(item.text)
                else -> {}
            }
        }

        /**
         * Binds the shared data-binding variable first, then the title, divider and selection
         * styling for this row.
         */
        fun bind(adapterPosition: Int) {
            val item = items[adapterPosition]
            super.bind(item)
            with(itemBinding) {
                title.text = item.text
                // With 3 items, only position 2 hides its divider line.
                if (adapterPosition == items.size - 1) {
                    dividerLine.setGone()
                } else {
                    dividerLine.setVisible()
                }
                applySelectedStyle(item.isSelected)
                // This records a selection that came from the data, so the first click can still
                // clear that row.
                if (item.isSelected) selectedPosition = adapterPosition
            }
        }

        private fun applySelectedStyle(isSelected: Boolean) {
            with(itemBinding) {
                if (isSelected) {
                    title.applyFont(Font.SAIRA_BOLD)
                    title.setTextColor(getColorCompat(R.color.T2))
                    checkBox.background = selectedBackground
                } else {
                    title.applyFont(Font.SAIRA_REGULAR)
                    title.setTextColor(getColorCompat(com.cydeno.uitoolkit.R.color.Cc))
                    checkBox.background = unselectedBackground
                }
            }
        }
    }
}
