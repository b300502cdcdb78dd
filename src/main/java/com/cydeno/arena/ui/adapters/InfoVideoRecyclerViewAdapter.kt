/*
 * Lists rule cards with media, one InfoVideoHolder per card. setItems replaces the whole list. The
 * constructor's context is passed to every bind and is used to start the video screen.
 */
package com.cydeno.arena.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.arena.data.RuleCard
import com.cydeno.arena.databinding.HowToPlayVideoBinding

class InfoVideoRecyclerViewAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<RuleCard> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = HowToPlayVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoVideoHolder(view)
    }

    fun setItems(infoVideo: List<RuleCard>) {
        items = infoVideo
        // Every row is rebound, because the new list may differ in any position.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only InfoVideoHolder is ever created here, so no other holder type needs a branch.
        when (holder) {
            is InfoVideoHolder -> {
                holder.bind(items[position], context)
            }
        }
    }

}
