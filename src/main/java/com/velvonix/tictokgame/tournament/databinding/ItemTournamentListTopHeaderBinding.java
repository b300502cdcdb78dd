/*
 * Holds the single header view of a list header layout and offers four ways to inflate R.layout.q
 * into a binding. Overloads that take no component fall back to DataBindingUtil's default, and
 * each path ends in ViewDataBinding.inflateInternal.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.tournament.R;

public abstract class ItemTournamentListTopHeaderBinding extends ViewDataBinding {

    /**
     * headerText is the only view the subclass passes in.
     */
    public ItemTournamentListTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull GradientTextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
    }

    @NonNull
    public final GradientTextView headerText;

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is
     * attached nowhere.
     */
    @NonNull
    public static ItemTournamentListTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTournamentListTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemTournamentListTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTournamentListTopHeaderBinding>inflateInternal(inflater, R.layout.q, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemTournamentListTopHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent with attachToRoot false, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ItemTournamentListTopHeaderBinding>inflateInternal(inflater, R.layout.q, null, false, component);
    }
}
