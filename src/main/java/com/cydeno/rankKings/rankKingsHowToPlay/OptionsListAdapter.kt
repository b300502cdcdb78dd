/*
 * Shows PointsData entries as rows, each with an optional heading and body, and hides whichever
 * part is empty. The adapter gets its items once, at construction. It creates one row binding per
 * view holder with a bullet background, and binds each position's item through the holder's bind.
 */
package com.cydeno.rankKings.rankKingsHowToPlay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.RkOptionItemBinding
import com.cydeno.rankKings.model.PointsData

/**
 * showBullets decides whether a bullet appears beside a non-empty heading.
 */
class OptionsListAdapter(dataList: ArrayList<PointsData>?, private val showBullets: Boolean = false) :
    BaseRecyclerViewAdapter<PointsData>() {
    override fun getVariableId(): Int = BR.h
    init {
        // A null list shows no rows.
        val items = dataList.orEmpty()
        setItems(items)
    }

    override fun getLayoutIdAt(position: Int): Int = position

    inner class OptionItemViewHolder(private val binding: RkOptionItemBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<PointsData>(
            binding,
            variableId
        ) {

        /**
         * An empty title hides both the heading and the bullet. The bullet is made visible only
         * when showBullets is set and the title is non-empty. An empty body hides the content
         * text.
         */
        fun bind(pointsData: PointsData) {
            if (pointsData.title.isNotEmpty()) {
                if (showBullets) {
                    binding.bulletPoints.setVisible()
                }
                binding.headingText.setVisible()
                binding.headingText.text = pointsData.title
            } else {
                binding.bulletPoints.setGone()
                binding.headingText.setGone()
            }
            if (pointsData.body.isNotEmpty()) {
                binding.contentText.setVisible()
                binding.contentText.text = pointsData.body
            } else {
                binding.contentText.setGone()
            }
            // Runs pending data-binding updates now instead of on the next frame, so the row is
            // measured with its new text.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(
        holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>,
        position: Int
    ) {
        when (holder) {
            is OptionItemViewHolder -> {
                val item = items[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseRecyclerViewAdapter.ViewHolder<*> {
        val view = RkOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Set once per created holder, not on each bind, because the bullet's look does not depend
        // on the item.
        view.bulletPoints.background =
            createGradientDrawable(1, com.velvonix.tictokgame.core.R.color.T2)
        return OptionItemViewHolder(view, getVariableId())
    }
}
