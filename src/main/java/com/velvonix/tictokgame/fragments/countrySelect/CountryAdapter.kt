/*
 * Shows a selectable list of countries with flags in a RecyclerView. An AsyncListDiffer compares
 * each submitted list with CountryDiffUtil off the main thread. Tapping a row first notifies the
 * listener, then resubmits the current list with only that country marked selected. When a row is
 * bound, a selected country gets the tick and bold text, and the country code is appended when
 * showCountryCode is set.
 */
package com.velvonix.tictokgame.fragments.countrySelect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.databinding.ItemCountryStateBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.model.Country
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class CountryAdapter(
    private val listener: CountrySelect?, val showCountryCode: Boolean
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
    private val differ: AsyncListDiffer<Country> = AsyncListDiffer<Country>(this, CountryDiffUtil())

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCountryStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        setupFlagView(binding)
        val holder = ViewHolder(binding)
        binding.root.setCydenoClickListener {
            val position = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION while the row is being removed or not yet laid
            // out. Such taps are ignored instead of indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return@setCydenoClickListener
            listener?.onCountrySelected(differ.currentList[position])
            // submitList diffs asynchronously, so the tick moves on screen only after the listener
            // has already been called.
            updateSelection(differ.currentList, differ.currentList[position])
        }
        return holder
    }

    fun updateSelection(list: List<Country>, newSelect: Country?) {
        // This sets the flag on copies, so the differ compares them against the unchanged old rows.
        list.map {
            // Selection is matched by countryId, and a null newSelect clears every flag. For
            // example, tapping id 5 in rows with ids 3, 5 and 7 gives flags false, true, false.
            it.copy(isSelected = newSelect != null && it.countryId == newSelect.countryId)
        }.toMutableList().apply {
            differ.submitList(this)
        }
    }

    fun setupFlagView(binding: ItemCountryStateBinding) {
        binding.imgFlag.setVisible()
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class ViewHolder(val binding: ItemCountryStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            if (showCountryCode) {
                binding.tvCountryState.text = "${country.name} (${country.countryNumberPrefix})"
            } else {
                binding.tvCountryState.text = country.name
            }
            if (country.isSelected) {
                binding.imgTick.setVisible()
                binding.tvCountryState.setSairaFont(textWeight = TextWeight.BOLD)
            } else {
                binding.imgTick.setGone()
                binding.tvCountryState.setSairaFont(textWeight = TextWeight.REGULAR)
            }
            // When the URL is null, the Glide load and image are cleared on the recycled view.
            // This stops a flag from the row's previous country from staying visible.
            country.flagImageUrl?.let {
                GlideApp.with(itemView.context)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.imgFlag)
            } ?: GlideApp.with(itemView.context).clear(binding.imgFlag)
        }
    }


    fun interface CountrySelect {
        fun onCountrySelected(country: Country)
    }
}
