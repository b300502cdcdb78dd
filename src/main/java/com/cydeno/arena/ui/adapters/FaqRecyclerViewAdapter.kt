/*
 * Lists rule cards in a RecyclerView with a single item layout and one holder type. setRules keeps
 * a reference to the caller's list and asks for a full rebind, with no per-item diffing.
 */
package com.cydeno.arena.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.data.RuleCard
import com.cydeno.arena.databinding.QuestionBinding

class FaqRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rules: List<RuleCard> = listOf()

    /**
     * Only HowToPlayCardHolder is ever created, so the when always takes its single branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HowToPlayCardHolder -> {
                holder.bind(rules[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = QuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HowToPlayCardHolder(root)
    }

    fun setRules(faq: List<RuleCard>) {
        this.rules = faq
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return rules.size
    }
}
