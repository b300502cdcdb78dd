/*
 * Forwards every quantity change to the data binding's InverseBindingListener so the bound value
 * is read again; does nothing while none is set.
 */
package com.velvonix.tictokgame.view

import androidx.databinding.InverseBindingListener

class QuantityPickerViewListener : QuantityPickerView.OnQuantityChangedListener {
    var inverseBindingListener: InverseBindingListener? = null
    override fun onQuantityChanged(newQuantity: Int) {
        inverseBindingListener?.onChange()
    }
}
