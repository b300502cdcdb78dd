/*
 * Holds the two text views of a leaderboard column list row and inflates
 * R.layout.item_leaderboard_column_list_data into them. The three-argument inflate looks up
 * DataBindingUtil's default component and hands it to the four-argument one, which calls
 * ViewDataBinding.inflateInternal and casts the result to this type. primaryText and secondaryText
 * are final and assigned once in the constructor from a subclass's view arguments.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

public abstract class ItemLeaderboardColumnListDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView primaryText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView secondaryText;

    public ItemLeaderboardColumnListDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView primaryText
        , com.cydeno.uitoolkit.ui.CydenoTextView secondaryText
    ) {
        // _localFieldCount goes unchanged to ViewDataBinding, where it sizes the tracking of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static ItemLeaderboardColumnListDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderboardColumnListDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A ClassCastException here means the inflated layout is bound to a different binding
        // class.
        return (ItemLeaderboardColumnListDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_leaderboard_column_list_data, root, attachToRoot, component);
    }
}
