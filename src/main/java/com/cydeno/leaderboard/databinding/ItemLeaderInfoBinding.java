/*
 * Holds the two text views of the leader-info row and inflates R.layout.item_leader_info into
 * them. The three-argument inflate passes DataBindingUtil's default component on to the
 * four-argument one, which casts what ViewDataBinding.inflateInternal returns. Two getters return
 * the same views as the public fields under other names. Either naming reaches the same object, so
 * a change made through one shows through the other.
 */
package com.cydeno.leaderboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.leaderboard.R;

public abstract class ItemLeaderInfoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView primaryText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView secondaryText;

    public ItemLeaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoTextView primaryText
        , com.cydeno.uitoolkit.ui.CydenoTextView secondaryText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static ItemLeaderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLeaderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLeaderInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_leader_info, root, attachToRoot, component);
    }

    /* GenericLeaderboardInfoFragment reads the key and value views of this row as tvTitle and tvTime;
       LeaderboardInfoAdapter reads them as secondaryText and primaryText. Same views. */
    @androidx.annotation.NonNull
    public com.cydeno.uitoolkit.ui.CydenoTextView getTvTitle() {
        // This getter returns secondaryText, not primaryText, so the title and time names cross
        // the field order.
        return secondaryText;
    }

    @androidx.annotation.NonNull
    public com.cydeno.uitoolkit.ui.CydenoTextView getTvTime() {
        // Swapping this return with the one above would move title and time text onto each other's
        // views.
        return primaryText;
    }
}
