/*
 * Shows a list of update notes, one row per UpdateDetails, each with an icon loaded from its URL
 * and a description. There is a single view type and holder. setItems swaps the whole list and
 * redraws every row, since nothing is diffed. DisasterAppUpdateActivity creates a fresh instance
 * each time it binds an ApkInfoModel that has details.
 */
package com.cydeno.disaster

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.disaster.databinding.ItemInstallUpdateBinding
import com.cydeno.disaster.models.UpdateDetails

class DisasterApkUpdateDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<UpdateDetails> = emptyList()

    inner class ApkDetailViewHolder(val binding: ItemInstallUpdateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(updateDetails: UpdateDetails) {
            // The image is loaded through DisasterConstant into the row's icon view; the text is
            // plain and needs no formatting.
            DisasterConstant.loadImage(updateDetails.iconUrl, binding.icon)
            binding.label.text = updateDetails.description
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemInstallUpdateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ApkDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ApkDetailViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun getItemCount() = items.size

    fun setItems(itemList: List<UpdateDetails>) {
        items = itemList
        notifyDataSetChanged()
    }
}
