/*
 * Abstract binding for the participant list's loading row, tied to item_participant_loading and
 * exposing no views or variables. Each inflate overload ends in ViewDataBinding.inflateInternal,
 * which builds and returns the concrete binding. The three-argument overload supplies
 * DataBindingUtil's default component, which is null unless one was set.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

/**
 * DataBinding for the loading item of the participants list.
 */
public abstract class ItemParticipantLoadingBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; the concrete subclass passes 0 local fields.
     */
    public ItemParticipantLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemParticipantLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemParticipantLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_participant_loading, root, attachToRoot, bindingComponent);
    }
}
