/*
 * Supplies spinner rows from a fixed list of GenericDropdownModel, using the position as both
 * index and item id. getView inflates a fresh row on every call and ignores convertView, so each
 * row starts from the layout's defaults.
 */
package com.velvonix.tictokgame.view.genericForm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.velvonix.tictokgame.core.databinding.ItemDisplayFormDropdownBinding
import com.velvonix.tictokgame.model.GenericDropdownModel
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.loadImageWithListener
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.R

class GenericFormDropDownAdapter(
    private val items: List<GenericDropdownModel>,
) : BaseAdapter() {
    override fun getCount() = this.items.size

    override fun getItem(position: Int): Any = this.items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent?.context)
        val binding = ItemDisplayFormDropdownBinding.inflate(inflater, parent, false)
        // The image is shown only when the row has a label image URL; because each row is newly
        // inflated, nothing has to be hidden otherwise.
        items[position].dropdownLabelImage?.let { iconUrl->
            setVisible(binding.image)
            binding.image.loadImageWithListener(iconUrl)
        }
        binding.textView.text = items[position].dropdownLabelText
        // Placeholder rows get colour h5 and all other rows get S3.
        if (items[position].isPlaceholder)
            binding.textView.setTextColor(R.color.h5.getColorCompat())
        else{
            binding.textView.setTextColor(R.color.S3.getColorCompat())
        }
        return binding.root
    }
}
