/*
 * Feeds a list of image URL strings into item views. onCreateViewHolder inflates the item binding
 * and wraps it in a BenefitsViewHolder with the adapter's variable id. onBindViewHolder runs the
 * base class's binding first and then gives that holder the string at the position, which it loads
 * as an image.
 */
package com.velvonix.tictokgame.kycmodule.ui.minKyc.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvonix.tictokgame.kycmodule.R
import com.velvonix.tictokgame.kycmodule.databinding.ItemMinKycBenefitsBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter
import com.velvonix.tictokgame.utils.BaseRecyclerViewAdapter
import com.velvonix.tictokgame.utils.loadImage
import com.cydeno.stringsModule.BR

class BenefitsAdapter : BaseRecyclerViewAdapter<String>() {
    override fun getVariableId(): Int = BR.stringsVariableId

    override fun getLayoutIdAt(position: Int): Int {
        return R.layout.w
    }

    override fun onBindViewHolder(holder: BaseDataBindingRecyclerViewAdapter.BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The type check limits the image load to holders built by onCreateViewHolder. Any other
        // holder type gets only the base binding.
        if (holder is BenefitsViewHolder) {
            holder.bindData(items[position])
        }
    }

    class BenefitsViewHolder(val mBinding: ItemMinKycBenefitsBinding, variableId: Int) :
        ViewHolder<String>(mBinding, variableId) {
        fun bindData(data: String) {
            mBinding.benefitsItem.loadImage(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<*> {
        val binding = ItemMinKycBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BenefitsViewHolder(binding, this@BenefitsAdapter.getVariableId())
    }
}
