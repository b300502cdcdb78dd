/*
 * Holds the one AppCompatImageView of the leaderboard item and inflates R.layout.item_leaderboard
 * into it. The three-argument inflate fetches DataBindingUtil's default component and forwards it
 * to the four-argument overload. That overload casts the ViewDataBinding.inflateInternal result to
 * this type, and the cast fails if the layout maps to another binding class.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

public abstract class ItemLeaderboardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImage;

    public ItemLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivImage is assigned only here, from the view the subclass casts out of slot 0.
        this.ivImage = ivImage;
    }

    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderboardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLeaderboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_leaderboard, root, attachToRoot, component);
    }
}
