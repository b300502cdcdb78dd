/*
 * Lists dropdown options as checkbox rows and keeps the set of checked positions inside the
 * adapter, seeded from each item's isSelected flag. Each bind sets the row's text and optional
 * icon, then syncs its checkbox from that set. Checking, unchecking or tapping the row updates the
 * set and reports the position and new state through onSelectionChanged. getSelectedItems maps the
 * tracked positions back to their models.
 */
package com.velvonix.tictokgame.view.genericForm

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemMultiSelectOptionBinding
import com.velvonix.tictokgame.model.GenericDropdownModel
import com.velvonix.tictokgame.utils.loadImageWithPlaceholder
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible

// Adapter for handling multi-select dropdown items
class  GenericFormMultiSelectAdapter(
    private val itemList: List<GenericDropdownModel>,
    private val onSelectionChanged: (position: Int, isSelected: Boolean) -> Unit
) : RecyclerView.Adapter<GenericFormMultiSelectAdapter.MultiSelectViewHolder>() {

    // Track selected items
    private val selectedPositions = mutableSetOf<Int>().apply {
        // Seeding happens once at construction, so later changes to the items' isSelected flags
        // are not seen here.
        itemList.forEachIndexed { index, item ->
            if (item.isSelected) add(index)
        }
    }

    fun getSelectedItems(): List<GenericDropdownModel> {
        // mutableSetOf keeps insertion order, so results come first in list order for the seeded
        // items and then in the order the user checked them, not sorted by position.
        return selectedPositions.map { itemList[it] }
    }

    inner class MultiSelectViewHolder(val binding: ItemMultiSelectOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GenericDropdownModel, position: Int) {
            // Set the text
            binding.optionText.text = item.dropdownLabelText

            // Load image if available
            item.dropdownLabelImage?.let { imageUrl ->
                binding.optionIcon.setVisible()
                binding.optionIcon.loadImageWithPlaceholder(imageUrl)
            } ?: binding.optionIcon.setGone()

            // Handle checkbox state
            binding.optionCheckBox.setOnCheckedChangeListener(null)
            // The listener was cleared just before this, so restoring the checked state on a
            // recycled holder does not run the previous row's listener and change another
            // position's selection.
            binding.optionCheckBox.isChecked = selectedPositions.contains(position)

            // Track selection changes
            binding.optionCheckBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectedPositions.add(position)
                } else {
                    selectedPositions.remove(position)
                }
                // Runs for both check and uncheck, after the set is updated, so the callback sees
                // the new state.
                onSelectionChanged(position, isChecked)
            }

            // Toggle the checkbox when the row is clicked
            binding.root.setOnClickListener {
                // Changing isChecked fires the checkbox listener above, so a row tap goes through
                // the same set update and callback as a direct checkbox tap.
                binding.optionCheckBox.isChecked = !binding.optionCheckBox.isChecked
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectViewHolder {
        val binding = ItemMultiSelectOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MultiSelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MultiSelectViewHolder, position: Int) {
        // The position is captured when bound, so the set assumes the list is never reordered
        // while shown.
        holder.bind(itemList[position], position)
    }

    override fun getItemCount() = itemList.size
}
