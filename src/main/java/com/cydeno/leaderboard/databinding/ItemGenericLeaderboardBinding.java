/*
 * Exposes the single ImageView of the generic leaderboard item and inflates
 * R.layout.item_generic_leaderboard into it. The three-argument inflate supplies DataBindingUtil's
 * default component and delegates to the four-argument form, which casts the result of
 * ViewDataBinding.inflateInternal to this type.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

public abstract class ItemGenericLeaderboardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    public ItemGenericLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set only here, so the bound view cannot be swapped after
        // construction.
        this.image = image;
    }

    @NonNull
    public static ItemGenericLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGenericLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemGenericLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_generic_leaderboard, root, attachToRoot, component);
    }
}
