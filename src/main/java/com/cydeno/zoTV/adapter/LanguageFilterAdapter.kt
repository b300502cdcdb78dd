/*
 * Shows language filter chips in a RecyclerView and reports taps to the supplied click listener.
 * Each holder builds its label from the filter's romanized text and, when present, its own text,
 * then styles the chip from the filter's isSelected flag. The adapter never changes isSelected
 * itself, so the caller updates the item and rebinds it or calls updateSelectionState to refresh
 * the chip.
 */
package com.cydeno.zoTV.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.getStringFromHelper
import com.cydeno.uitoolkit.utils.Font
import com.cydeno.uitoolkit.utils.applyFont
import com.cydeno.zoTV.BR
import com.cydeno.zoTV.R
import com.cydeno.zoTV.databinding.ItemLanguageFilterBinding
import com.cydeno.zoTV.models.LanguageFilter
import com.cydeno.zoTV.solidRoundedW1Drawable
import com.cydeno.zoTV.strokedSolidIconDrawable

class LanguageFilterAdapter(
    private val itemClickListener: BaseRecyclerViewAdapter.ItemClickListener<LanguageFilter>
) : BaseRecyclerViewAdapter<LanguageFilter>(
    itemClickListener2 = itemClickListener
) {

    override fun getVariableId(): Int =
        BR.itemId

    override fun getLayoutIdAt(position: Int): Int =
        R.layout.item_language_filter

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<LanguageFilter> {
        val binding = ItemLanguageFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageFilterViewHolder(binding)
    }

    /**
     * Only LanguageFilterViewHolder instances are bound; any other holder type falls through the
     * when and is left untouched.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when(holder) {
            is LanguageFilterViewHolder ->
                holder.bind(items[position] as LanguageFilter)
        }
    }

    inner class LanguageFilterViewHolder(
        private val itemBinding: ItemLanguageFilterBinding
    ) : ViewHolder<LanguageFilter>(itemBinding, getVariableId()) {

        init {
            itemBinding.root.setCydenoClickListener {
                // The position is read at click time rather than captured at bind time, so it
                // stays correct after inserts or moves; NO_POSITION, for example while the item is
                // being removed, makes the tap do nothing.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION)
                    itemClickListener.onItemClick(items[pos])
            }
        }

        fun bind(languageFilter: LanguageFilter) {
            itemBinding.apply {

                // With null or empty text the chip shows only the romanized text; otherwise both
                // values are passed to the language_filter_label format.
                if(languageFilter.text.isNullOrEmpty()){
                    languageTag.text = languageFilter.romanizedText
                }else {
                    languageTag.text = getStringFromHelper(R.string.language_filter_label, languageFilter.romanizedText, languageFilter.text)
                }

                updateSelectionState(languageFilter)
            }
        }

        fun updateSelectionState(
            filter: LanguageFilter
        ) {
            itemBinding.apply {
                // Both branches set the background, font and cross icon, so a recycled holder
                // never keeps the previous filter's styling.
                if (filter.isSelected) {
                    root.background  = solidRoundedW1Drawable()
                    languageTag.applyFont(Font.SAIRA_BOLD)
                    crossIcon.visibility = View.VISIBLE
                } else {
                    root.background  = strokedSolidIconDrawable()
                    languageTag.applyFont(Font.SAIRA_MEDIUM)
                    crossIcon.visibility = View.GONE
                }
            }
        }
    }
}
