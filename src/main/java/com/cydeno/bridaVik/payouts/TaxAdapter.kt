/*
 * Shows tax certificates in a RecyclerView, one data-bound row each, and sends download-button
 * taps to a listener. Row backgrounds are set once when a holder is created, each bind sets the
 * certificate on the layout, and setItems swaps the whole list.
 */
package com.cydeno.bridaVik.payouts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.cydeno.bridaVik.databinding.LayoutCertificateItemBinding

class TaxAdapter(
    private var items: List<TaxCertificateModel> = emptyList(),
    private val listener: ClickListener
) : RecyclerView.Adapter<TaxAdapter.ViewHolder>() {

    interface ClickListener {
        fun onItemClick(item: TaxCertificateModel)
    }

    class ViewHolder(val binding: LayoutCertificateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutCertificateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.itemLayout.background = createGradientDrawable(0, cornerRadius = 8f, strokeWidth = 1f, strokeColorRes = com.cydeno.uitoolkit.R.color.S, solidColorRes = R.color.T2)
        binding.downloadButton.background = createGradientDrawable(0, cornerRadius = 4f, strokeWidth = 1f, strokeColorRes = com.cydeno.uitoolkit.R.color.ib)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setCertificate(item)
        // Applies the binding now, so a recycled row doesn't briefly show the previous
        // certificate.
        holder.binding.executePendingBindings()
        // Set again on each bind, so a recycled button reports the item at its current position.
        holder.binding.downloadButton.setCydenoClickListener { listener.onItemClick(items[position]) }
    }

    fun setItems(certificates: List<TaxCertificateModel>) {
        items = certificates
        // Every row is redrawn because the old and new lists aren't compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
