/*
 * Shows a horizontal set of notification filter chips, each with a text label and a remotely
 * loaded icon, and keeps one of them selected. A tap goes through selectFilter, which clears the
 * flag on the item at selectedPosition, sets it on the tapped item, rebinds both rows and reports
 * the item to the listener. Rendering reads only each item's isSelected flag, so the constructor's
 * position should point at the item whose flag starts true. Binding loads the icon with Glide into
 * the label's start drawable and picks text colour, background and tint from that flag.
 */
package com.velvonix.tictokgame.ui.notificationCenter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.data.model.FilterData
import com.velvonix.tictokgame.databinding.ItemNotificationFilterRadioBtnBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.dpToPx
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDimensionPx
import com.velvonix.tictokgame.utils.getDrawableCompat
import com.zoplay.entertainment.R

class ImageFilterAdapter(
    private val filterClickListener: OnImageFilterItemClickListener,
    private var selectedPosition: Int
) : BaseRecyclerViewAdapter<FilterData>() {
    // Data binding variable id used by the item layout
    override fun getVariableId(): Int {
        return 14
    }

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.item_notification_filter_radio_btn
    }

    /**
     * Inflates the item layout and attaches a click handler that looks up the item by the holder's
     * position at tap time; bind later replaces this handler with one tied to the bound item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_notification_filter_radio_btn,
                parent,
                false
            )
        val holder = ImageFilterViewHolder(binding as ItemNotificationFilterRadioBtnBinding, getVariableId())
        binding.root.setCydenoClickListener {
            getItem(holder.adapterPosition)?.let { data -> selectFilter(data) }
        }
        return holder
    }

    // Moves the selection to the given filter and notifies the listener
    private fun selectFilter(data: FilterData) {
        // Example: with selectedPosition 2 and a tap on item 5, item 2 is unflagged, item 5
        // flagged, rows 2 and 5 rebind, then selectedPosition becomes 5.
        val index = getItems().indexOf(data)
        // On a tap of the already selected item, both indexes match, so the flag is cleared and
        // set again, the row stays selected and the listener still fires.
        getItem(selectedPosition)?.isSelected = false
        data.isSelected = true
        notifyItemChanged(selectedPosition)
        notifyItemChanged(index)
        filterClickListener.onFilterItemClick(data)
        // Updated last so the notifications above still clear the previously selected row.
        selectedPosition = index
    }

    /**
     * Runs the base data binding first, then the chip-specific styling.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ImageFilterViewHolder) {
            holder.bind(position)
        }
    }

    inner class ImageFilterViewHolder(
        private val binding: ItemNotificationFilterRadioBtnBinding,
        variableId: Int
    ) : BaseRecyclerViewAdapter.ViewHolder<FilterData>(binding, variableId) {
        fun bind(position: Int) {
            // Returns without binding when no item exists at this position.
            val data = getItem(position) ?: return
            binding.root.setCydenoClickListener { selectFilter(data) }
            binding.tvTag.text = data.name
            // Requests the icon as a square sized from dimen_5, caches all forms on disk and shows
            // it without a fade.
            GlideApp.with(binding.root.context)
                .load(data.imageUrl)
                .override(
                    getDimensionPx(R.dimen.dimen_5).toInt(),
                    getDimensionPx(R.dimen.dimen_5).toInt()
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(object : CustomViewTarget<View, Drawable>(binding.tvTag) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {}
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Unselected filters show a dimmed icon
                        if (!data.isSelected) {
                            // mutate keeps the dimming (alpha 180 of 255) on this drawable alone
                            // rather than on others sharing its cached state.
                            resource.mutate().alpha = 180
                        }
                        // Places the icon at the start of the label at its intrinsic size.
                        binding.tvTag.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })

            // Selected chips get dark text and a black icon tint on a white rounded background.
            if (data.isSelected) {
                binding.tvTag.setTextColor(getColorCompat(R.color.black))
                binding.tvTag.background =
                    getDrawableCompat(R.drawable.bg_white_radius_20)
                binding.tvTag.compoundDrawableTintList = ColorStateList.valueOf(
                    Color.BLACK
                )
            } else {
                binding.tvTag.setTextColor(getColorCompat(R.color.white_70))
                binding.tvTag.background =
                    getDrawableCompat(R.drawable.bg_white_border_70)
                // Removing the tint leaves the dimmed icon in its own colours.
                binding.tvTag.compoundDrawableTintList = null
            }
        }
    }
}
