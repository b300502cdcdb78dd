/*
 * Binds a list of Expert cards for one section and hands every card the same section position and
 * title. updateExperts replaces the experts, position and title together, then rebinds every card.
 * Each card's pulse animation is started when its view is attached to the window and cancelled
 * when it is detached.
 */
package com.cydeno.gallaDor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.utils.getDimensionPx
import com.cydeno.gallaDor.data.Expert
import com.cydeno.gallaDor.ui.inbox.viewholders.SocialCardDimensions
import com.cydeno.gallaDor.ui.inbox.viewholders.SocialCardViewHolder
import com.cydeno.gallador.R
import com.cydeno.gallador.databinding.SocialCardItemBinding

class SocialCardAdapter :
    RecyclerView.Adapter<SocialCardViewHolder>() {
    private var experts: List<Expert> = emptyList()
    private var sectionPosition: Int? = null
    private var title: String? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SocialCardViewHolder {
        val binding =
            SocialCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Read once per created holder and wrapped in a SocialCardDimensions for that holder.
        val dimensionPx = getDimensionPx(R.dimen.a).toInt()
        val socialCardDimensions = SocialCardDimensions(dimensionPx)
        return SocialCardViewHolder(binding, null, socialCardDimensions)
    }

    override fun onBindViewHolder(
        holder: SocialCardViewHolder,
        position: Int,
    ) {
        // position stays below experts.size because getItemCount returns that size.
        holder.setData(experts[position], sectionPosition, title)
    }

    override fun getItemCount(): Int = experts.size

    override fun onViewAttachedToWindow(holder: SocialCardViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.startCtaPulseAnimations()
    }

    override fun onViewDetachedFromWindow(holder: SocialCardViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.cancelCtaAnimations()
    }

    fun updateExperts(
        newExperts: List<Expert>,
        sectionPosition: Int? = null,
        title: String? = null,
    ) {
        // All three fields are set before notifyDataSetChanged, so every rebind sees the new
        // section data; calling without a position or title sets both to null.
        this.title = title
        this.sectionPosition = sectionPosition
        this.experts = newExperts
        notifyDataSetChanged()
    }
}
