/*
 * Shows a list of PointsData rows, each with an optional heading, bullet and body text, on top of
 * a shared recycler adapter base. The constructor hands the list to setItems, createViewHolderAt
 * inflates one OptionItemBinding row per holder, and onBindViewHolderAt fills it through
 * OptionItemViewHolder.bindPointsData.
 */
package com.cydeno.fantasyleague.howToPlay

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.core.R
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.createGradientDrawable
import com.velvonix.tictokgame.utils.setGone
import com.velvonix.tictokgame.utils.setVisible
import com.cydeno.fantasyLeague.databinding.OptionItemBinding
import com.cydeno.fantasyleague.model.PointsData

class OptionsListAdapter(
    private val dataList: ArrayList<PointsData>,
    private val showBullets: Boolean=false
) : BaseRecyclerViewAdapter<PointsData>() {
    init {
        setItems(dataList)
    }

    override fun getVariableId(): Int {
        return BR.h
    }

    override fun getLayoutIdAt(position: Int): Int {
        // The position is returned here, but createViewHolderAt never reads viewType, so every row
        // uses OptionItemBinding.
        return position
    }

    override fun onBindViewHolderAt(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        when (holder) {
            is OptionItemViewHolder -> {
                // Only OptionItemViewHolder instances are bound; any other holder type is left
                // unchanged.
                holder.bindPointsData(items[position])
            }
        }
    }

    override fun createViewHolderAt(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = OptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The bullet background is built once per created holder, not per bind, so recycled rows
        // reuse it.
        val drawable = createGradientDrawable(1, R.color.T2)
        binding.bulletPoints.background = drawable
        return OptionItemViewHolder(binding, getVariableId())
    }

    inner class OptionItemViewHolder(itemBinding: OptionItemBinding, aVariableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<PointsData>(
            itemBinding,
            aVariableId
        ) {
        private val binding: OptionItemBinding = itemBinding
        fun bindPointsData(pointsData: PointsData) {
            with(binding) {
                with(pointsData) {
                    // An empty title hides both the heading and the bullet; with a title, the
                    // bullet is made visible only when showBullets is true.
                    if (title.isNotEmpty()) {
                        if (showBullets) {
                            bulletPoints.setVisible()
                        }
                        headingText.setVisible()
                        headingText.text = title
                    }else{
                        bulletPoints.setGone()
                        headingText.setGone()
                    }
                    // The body view is set visible or gone on every bind, so a recycled row does
                    // not keep the previous item's visibility.
                    if (body.isNotEmpty()) {
                        contentText.setVisible()
                        contentText.text = body
                    }else{
                        contentText.setGone()
                    }
                    // Applies pending binding changes now instead of on the next frame.
                    executePendingBindings()
                }

            }
        }
    }


}
