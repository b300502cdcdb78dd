package com.velvonix.tictokgame.fragments.currencySelect

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.databinding.ItemCurrencyExchangeBinding

/**
 * The currencies of the currency toggle sheet, one row each; the picked row shows its check. A
 * tap picks the row and tells [listener].
 */
class CurrencyListAdapter(private val listener: CurrencySelect) :
    RecyclerView.Adapter<CurrencyListAdapter.CurrencyViewHolder>() {

    interface CurrencySelect {
        fun onCurrencySelected(item: ToggleCurrencyDetailsData)
    }

    private val items = ArrayList<ToggleCurrencyDetailsData>()
    private var selected: ToggleCurrencyDetailsData? = null

    /** Shows [data], with [selectedItem] (if any) picked. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<ToggleCurrencyDetailsData>, selectedItem: ToggleCurrencyDetailsData?) {
        items.clear()
        items.addAll(data)
        selected = selectedItem
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder =
        CurrencyViewHolder(ItemCurrencyExchangeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bind(items[position], position == items.lastIndex)
    }

    inner class CurrencyViewHolder(private val binding: ItemCurrencyExchangeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: ToggleCurrencyDetailsData, isLast: Boolean) {
            binding.currencyName.text = item.title
            binding.currencySelection.visibility =
                if (selected?.currencyIso == item.currencyIso) View.VISIBLE else View.INVISIBLE
            binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
            binding.root.setOnClickListener {
                selected = item
                notifyDataSetChanged()
                listener.onCurrencySelected(item)
            }
        }
    }
}
