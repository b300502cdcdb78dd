/*
 * Exposes the single RecyclerView of the daily reward days page. Static inflate helpers create the
 * matching binding from R.layout.item_daily_reward_days_page.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoplay.entertainment.R;

public abstract class ItemDailyRewardDaysPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rv;

    public ItemDailyRewardDaysPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static ItemDailyRewardDaysPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent; call inflateInternal directly only to
        // supply a different component.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDailyRewardDaysPageBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding.inflateInternal inflates the layout and returns the binding class the
        // library registered for it, typed as this class. attachToRoot behaves as it does in
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_reward_days_page, root, attachToRoot, component);
    }
}
