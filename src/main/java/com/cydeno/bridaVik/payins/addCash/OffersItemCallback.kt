package com.cydeno.bridaVik.payins.addCash

import androidx.databinding.ViewDataBinding
import com.velvonix.tictokgame.utils.BaseDataBindingRecyclerViewAdapter

/**
 * Set-up for each coupon row the add-cash screen's offers list creates: the row's bindings run at
 * once, so a new row shows its coupon on its first frame.
 */
class OffersItemCallback : BaseDataBindingRecyclerViewAdapter.IInitBindings {
    override fun initBindings(binding: ViewDataBinding) {
        binding.executePendingBindings()
    }
}
