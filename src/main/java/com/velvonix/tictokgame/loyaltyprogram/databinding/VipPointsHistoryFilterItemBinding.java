/*
 * Base binding type for a history filter chip, exposing the FilterAdapter item that the
 * implementation reads to style the chip.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.FilterAdapter;

public abstract class VipPointsHistoryFilterItemBinding extends ViewDataBinding {

    @Bindable
    public FilterAdapter.FilterItem mFilterItem;

    public VipPointsHistoryFilterItemBinding(Object component, View root, int localFieldCount){
        super(component, root, localFieldCount);
    }

}
