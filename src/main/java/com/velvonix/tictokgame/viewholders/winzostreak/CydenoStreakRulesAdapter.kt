/*
 * Shows a list of streak rules, one row per item, with an image loaded through Glide, a header and
 * a description. `setRules` swaps the whole list and rebinds every row. `setStatus` only stores
 * the value, so set the status before `setRules` for rows to pick it up. Each bind then applies
 * alpha from the status, so text is dimmed unless the status is PUBLISHED or ACTIVE.
 */
package com.velvonix.tictokgame.viewholders.winzostreak

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.databinding.ItemCydenoStreakRulesBinding
import com.velvonix.tictokgame.model.winzostreak.Rules
import com.velvonix.tictokgame.model.winzostreak.StreakStatus
import com.zoplay.entertainment.R

class CydenoStreakRulesAdapter(val context: Context) :
    RecyclerView.Adapter<CydenoStreakRulesAdapter.ViewHolder>() {

    /**
     * Defaults to PUBLISHED, so rows bound before any status is set get the full 0.8/0.6 alpha.
     */
    var status: String = StreakStatus.PUBLISHED.value
    @JvmName("statusValue")
    fun getStatus() = status

    /**
     * Triggers no redraw: rows already on screen keep their old alpha until they are bound again.
     */
    @JvmName("applyStatus")
    fun setStatus(newStatus: String) {
        status = newStatus
    }

    private var rules: List<Rules> = emptyList()

    /**
     * Replaces the list instead of merging, and refreshes every row, including ones whose rule did
     * not change.
     */
    fun setRules(rules: List<Rules>) {
        this.rules = rules
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCydenoStreakRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = rules.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindRules(rules[position])
    }


    inner class ViewHolder(val binding: ItemCydenoStreakRulesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindRules(rules: Rules) = with(binding) {

            // The placeholder shows while the image loads; DiskCacheStrategy.ALL keeps both the
            // fetched source and the cropped result on disk.
            GlideApp.with(root).load(rules.image).centerCrop()
                .placeholder(R.drawable.ic_loading_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(rulesIcon)

            rulesHeaderText.text = rules.ruleHeader
            rulesDescText.text = rules.ruleDesc

            // Alpha is set on every bind because holders are recycled and would otherwise keep a
            // previous row's alpha.
            refreshItemAlpha(binding)
        }
    }

    private fun refreshItemAlpha(binding: ItemCydenoStreakRulesBinding) {

        // Example: status ACTIVE gives header 0.8 and description 0.6; any value other than
        // PUBLISHED or ACTIVE gives 0.48 and 0.36.
        if (status != StreakStatus.PUBLISHED.value && status != StreakStatus.ACTIVE.value) {

            binding.rulesHeaderText.alpha = 0.48f
            binding.rulesDescText.alpha = 0.36f
        } else {
            binding.rulesHeaderText.alpha = 0.8f
            binding.rulesDescText.alpha = 0.6f
        }
    }
}
