/*
 * Shows a row of offer filter labels, styles exactly one as selected and reports taps. setFilters
 * supplies the list. onCreateViewHolder attaches each row's click handler, which moves
 * selectedPosition, asks RecyclerView to rebind the old and new rows, and passes the tapped
 * filter's id to the OfferFilterClickListener.
 */
package com.velvonix.tictokgame.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.OfferFilterItemBinding
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.getColorCompat
import com.cydeno.uitoolkit.R
import com.cydeno.uitoolkit.utils.TextWeight
import com.cydeno.uitoolkit.utils.setSairaFont

class OfferFiltersAdapter(private val clickListener: OfferFilterClickListener) :
    RecyclerView.Adapter<OfferFiltersAdapter.OfferFilterViewHolder>() {


    /**
     * Replaced as a whole by setFilters; bind reads it by adapter position.
     */
    private var filters = emptyList<FiltersData>()

    /**
     * Index of the highlighted filter, not its id. It starts at the first row and setFilters does
     * not reset it, so the highlight stays at the same index when the list is swapped.
     */
    private var selectedPosition = 0


    inner class OfferFilterViewHolder(
        private val binding: OfferFilterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        fun bind(
            position: Int
        ) {
            val filter = filters[position]


            binding.tvOfferFilter.text = filter.title
            // The selected row gets bold 12sp text, colour ec and drawable B; every other row gets
            // medium 10sp, colour f4 and drawable C. Both branches set all four properties because
            // a recycled view keeps its last styling.
            if (position == selectedPosition) {
                binding.tvOfferFilter.setSairaFont(TextWeight.BOLD)
                binding.tvOfferFilter.textSize = 12f
                binding.tvOfferFilter.setTextColor(getColorCompat(R.color.ec))
                binding.tvOfferFilter.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.B)
            } else {
                binding.tvOfferFilter.setSairaFont(TextWeight.MEDIUM)
                binding.tvOfferFilter.textSize = 10f
                binding.tvOfferFilter.setTextColor(getColorCompat(R.color.f4))
                binding.tvOfferFilter.setBackgroundResource(com.velvonix.tictokgame.core.R.drawable.C)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OfferFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = OfferFilterItemBinding.inflate(inflater, parent, false)
        val holder = OfferFilterViewHolder(binding)
        // The listener is attached once per holder, so it reads the holder's position when the tap
        // happens rather than capturing one here.
        binding.tvOfferFilter.setCydenoClickListener {
            val oldPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder is not tied to an item at the moment, for example
            // during removal, so the tap is ignored.
            if (oldPosition == RecyclerView.NO_POSITION) return@setCydenoClickListener
            val prevSelected = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            // Both rows are rebound: the tapped one gains the selected style and the previous one
            // loses it. Tapping row 2 while row 0 is selected refreshes 2, then 0. Tapping the row
            // that is already selected refreshes it twice and still reports its id.
            notifyItemChanged(oldPosition)
            notifyItemChanged(prevSelected)
            clickListener.onFilterClicked(filters[oldPosition].id)
        }
        return holder
    }

    fun setFilters(filters: List<FiltersData>) {
        this.filters = filters
        // Full refresh, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: OfferFilterViewHolder, position: Int) {
        holder.bind(position)
    }
}
