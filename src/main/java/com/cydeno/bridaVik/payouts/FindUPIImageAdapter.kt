/*
 * RecyclerView adapter that shows a row of images from URL strings. Each bind loads the URL into
 * the item's image view with Glide and then runs the base data-binding bind. Replacing the items
 * scrolls the list back to the first image, so a newly selected hint always starts at its first
 * picture.
 */
package com.cydeno.bridaVik.payouts

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvonix.tictokgame.GlideApp
import com.velvonix.tictokgame.core.BR
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.cydeno.bridaVik.R
import com.cydeno.bridaVik.databinding.FindUpiImageItemBinding

class FindUPIImageAdapter: BaseRecyclerViewAdapter<Any>() {

    override fun getVariableId(): Int = BR.h


    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.F
    }

    /**
     * Items are cast to String, so every item handed to setItems must be an image URL. The Glide
     * load starts before the base class binds the row's variable.
     */
    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        if(holder is FindUpiImageItemViewHolder) {
            holder.setImageUrl(items[position] as String)
        }
        super.onBindViewHolder(holder, position)
    }

    override fun setItems(itemList: List<Any>) {
        super.setItems(itemList)
        // Without this, switching to a hint with different images would keep the scroll offset of
        // the previous set.
        scrollToPosition(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewAdapter.ViewHolder<*> {
        val binding = FindUpiImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the same variable id that getVariableId returns, so the base binding
        // fills the layout's variable.
        return FindUpiImageItemViewHolder(binding, getVariableId())
    }

    class FindUpiImageItemViewHolder(itemBinding: FindUpiImageItemBinding, variableId: Int) :
        BaseRecyclerViewAdapter.ViewHolder<String>(
            itemBinding,
            variableId
        ) {

        private val binding = itemBinding

        fun setImageUrl(item: String) {

            // Caches both the original and transformed images on disk, shows a placeholder while
            // loading, and crops to fill the image view.
            GlideApp.with(binding.root.context)
                .load(item)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(com.velvonix.tictokgame.core.R.drawable.s0)
                .centerCrop()
                .into(binding.imageView)
        }
    }
}
