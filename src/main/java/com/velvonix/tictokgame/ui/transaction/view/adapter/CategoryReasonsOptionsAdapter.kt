/*
 * Shows one RecyclerView list that switches between feedback categories and the reasons of a
 * category, using a single row layout for both. The flag showingCategories picks which of the two
 * stored lists getItemCount and onBindViewHolder read, so the flag and its list are set together
 * through setCategories or setReasons. Each row's tap goes to the ClickListener, which receives
 * the tapped category or reason object.
 */
package com.velvonix.tictokgame.ui.transaction.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.core.setCydenoClickListener
import com.velvonix.tictokgame.databinding.ItemOptionsListBinding
import com.velvonix.tictokgame.ui.transaction.model.data.CategoryWiseData
import com.velvonix.tictokgame.ui.transaction.model.data.ReasonData

class CategoryReasonsOptionsAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<CategoryReasonsOptionsAdapter.CategoryReasonsOptionsViewHolder>() {
    var showingCategories = false

    private var categoryItems: List<CategoryWiseData> = arrayListOf()
    private var reasonItems: List<ReasonData> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CategoryReasonsOptionsViewHolder {
        val binding = ItemOptionsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryReasonsOptionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryReasonsOptionsViewHolder, position: Int) {
        if (showingCategories) holder.bindCategory(categoryItems[position])
        else holder.bindReason(reasonItems[position])
    }

    override fun getItemCount(): Int {
        return if (showingCategories) categoryItems.size
        else reasonItems.size
    }

    /**
     * The flag is passed separately from the data; calling this with false keeps showing the
     * reasons set earlier, not the new categories.
     */
    fun setCategories(data: List<CategoryWiseData>, showCategories: Boolean) {
        categoryItems = data
        showingCategories = showCategories
        notifyDataSetChanged()
    }

    fun setReasons(data: List<ReasonData>, showCategories: Boolean) {
        reasonItems = data
        showingCategories = showCategories
        notifyDataSetChanged()
    }

    inner class CategoryReasonsOptionsViewHolder
        (private val binding: ItemOptionsListBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindCategory(category: CategoryWiseData) {
            binding.apply {
                tvOption.text = category.categoryName
                // Runs pending binding work now rather than waiting for the next frame.
                executePendingBindings()
                // The listener is set again on every bind, so a recycled row reports the item it
                // currently shows rather than the one it showed before.
                tvOption.setCydenoClickListener { clickListener.onCategorySelected(category) }
            }
        }

        fun bindReason(reason: ReasonData) {
            binding.apply {
                tvOption.text = reason.reason
                executePendingBindings()
                tvOption.setCydenoClickListener { clickListener.onReasonSelected(reason) }
            }
        }
    }

    /**
     * Receives the tapped object itself, not its position.
     */
    interface ClickListener {
        fun onCategorySelected(category: CategoryWiseData)
        fun onReasonSelected(reason: ReasonData)
    }
}
