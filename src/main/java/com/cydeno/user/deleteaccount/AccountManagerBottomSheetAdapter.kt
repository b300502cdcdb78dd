/*
 * Shows settings options as RecyclerView rows, each with a title, an icon loaded from a URL and a
 * separator, and reports the tapped row's option to a ManageAccountClickListener. setOptions
 * replaces the whole list and redraws every row. The click handler is attached once per holder
 * when it is created and reads the holder's position at click time.
 */
package com.cydeno.user.deleteaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.loadImage
import com.velvonix.tictokgame.utils.setInvisible
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.user.databinding.AccountManagerBottomSheetItemBinding
import com.cydeno.user.settings.SettingsOptions

internal class AccountManagerBottomSheetAdapter(
    val clickListener: ManageAccountClickListener
) : RecyclerView.Adapter<AccountManagerBottomSheetAdapter.OptionViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero and no rows appear until setOptions is called.
     */
    private var options = listOf<SettingsOptions>()

    fun setOptions(optionsList: List<SettingsOptions>) {
        this.options = optionsList
        // The list reference is swapped without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = AccountManagerBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = OptionViewHolder(binding)
        binding.root.setCydenoClickListener {
            // The option is looked up when the click happens rather than captured at creation,
            // because a recycled holder shows different positions over its life.
            clickListener.onOptionSelected(options[holder.adapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = options.size

    inner class OptionViewHolder(
        val binding: AccountManagerBottomSheetItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val option = options[position]
            binding.title.text = option.title
            loadImage(binding.ivItem, option.iconUrl)
            // The last item has no separator below it
            if (position == options.size - 1) {
                binding.vItemSeparator.setInvisible()
            } else {
                binding.vItemSeparator.setVisible()
            }
        }
    }
}
