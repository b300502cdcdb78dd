/*
 * Renders a list of DataItem cards, each with an optional subtitle and title, a background colour
 * and an optional row of buttons built at bind time. All rows share one holder type, and the
 * buttons are inflated into its container on every bind. A ButtonModel whose type is LIST_BUTTON
 * gets the call-to-action layout; every other type gets the underlined action layout. Both button
 * kinds report clicks through listener.onItemAction with the model's actionType and actionValue.
 * setItems replaces the whole list and redraws everything.
 */
package com.cydeno.disaster

import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.disaster.databinding.ItemActionButtonBinding
import com.example.disaster.databinding.ItemCtaButtonBinding
import com.example.disaster.databinding.ItemDiasterViewBinding
import com.cydeno.disaster.models.ButtonModel
import com.cydeno.disaster.models.ButtonType
import com.cydeno.disaster.models.DataItem

class DisasterAdapter(private val listener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setItems and never changed in place, so getItemCount and
     * onBindViewHolder always read the same list.
     */
    private var items: List<DataItem> = emptyList()

    inner class DataItemViewHolder(val binding: ItemDiasterViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DataItem) {
            // Inside run, value and color refer to the subtitle's own properties. The elvis branch
            // fires only when subtitle is null, because the block ends in a Unit call and so never
            // yields null.
            data.subtitle?.run {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = value
                binding.subtitleText.setTextColor(Color.parseColor(color))
            } ?: kotlin.run {
                binding.subtitleText.visibility = View.GONE
            }
            data.title?.let {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.text = it.value
                binding.titleText.setTextColor(Color.parseColor(it.color))
            } ?: kotlin.run {
                binding.titleText.visibility = View.GONE

            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // malformed colour from the data fails the bind.
            binding.root.background = ColorDrawable(Color.parseColor(data.backgroundColor))

            val buttons = data.buttons

            buttons?.run {
                // Holders are recycled, so the previous item's buttons must be cleared first, or
                // each rebind would add them again.
                binding.container.removeAllViews()
                binding.container.visibility = View.VISIBLE
                forEach {
                    // Only LIST_BUTTON picks the call-to-action layout; any other ButtonType falls
                    // through to the action layout.
                    if (it.buttonType == ButtonType.LIST_BUTTON) {
                        // attachToParent is true, so each inflated button is appended to the
                        // container in the order of the list.
                        val buttonView = ItemCtaButtonBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            binding.container,
                            true
                        )
                        buttonView.bindCtaButton(it)
                    } else {
                        val buttonView = ItemActionButtonBinding.inflate(
                            LayoutInflater.from(binding.root.context),
                            binding.container,
                            true
                        )
                        buttonView.bindActionButton(it)
                    }

                }
            } ?: kotlin.run {
                binding.container.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemDiasterViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DataItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so this check guards the cast and skips nothing in
        // practice.
        if (holder is DataItemViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount() = items.size

    fun setItems(itemList: List<DataItem>) {
        items = itemList
        // Triggers a full redraw because the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    private fun ItemActionButtonBinding.bindActionButton(model: ButtonModel) {
        label.text = model.label.value
        label.setTextColor(Color.parseColor(model.label.color))
        // SRC_ATOP tints the divider's existing background drawable with the button's background
        // colour instead of replacing the drawable.
        divider.background.setColorFilter(
            Color.parseColor(model.backgroundColor),
            PorterDuff.Mode.SRC_ATOP
        )
        // The underline flag is ORed in so that the label's other paint flags are kept.
        label.paintFlags = label.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        label.setOnClickListener {
            listener.onItemAction(model.actionType, model.actionValue)
        }
    }

    private fun ItemCtaButtonBinding.bindCtaButton(model: ButtonModel) {
        subtitleText.text = model.label.value
        subtitleText.setTextColor(Color.parseColor(model.label.color))
        background.setBackgroundColor(Color.parseColor(model.backgroundColor))
        // The icon URL is loaded into the background image view of the call-to-action layout.
        DisasterConstant.loadImage(model.iconUrl,ivCtaBackground)
        // The title text, and the click handler that goes with it, are set only when the model has
        // a title. The subtitle label is never clickable.
        model.title?.let {
            titleText.text = it.value
            titleText.setTextColor(Color.parseColor(it.color))
            titleText.setOnClickListener {
                listener.onItemAction(model.actionType, model.actionValue)
            }
        }
    }
}
