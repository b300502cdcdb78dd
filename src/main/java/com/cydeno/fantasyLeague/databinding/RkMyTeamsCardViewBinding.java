/*
 * Abstract binding for a layout whose single bound view is a MyTeamsCardView. Its static inflate
 * methods build the binding from R.layout.rk_my_teams_card_view. The constructor stores the card
 * reference once in a final field.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.rankKings.compoundViews.MyTeamsCardView;

public abstract class RkMyTeamsCardViewBinding extends ViewDataBinding {
    @NonNull
    public final MyTeamsCardView card;

    public RkMyTeamsCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            @NonNull MyTeamsCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

    @NonNull
    public static RkMyTeamsCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The three-argument overload delegates here, so this method is still on the inflate path
     * despite the deprecation.
     */
    @Deprecated
    @NonNull
    public static RkMyTeamsCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // R.layout.rk_my_teams_card_view must produce this binding type or the cast fails.
        return ViewDataBinding.<RkMyTeamsCardViewBinding>inflateInternal(inflater, R.layout.rk_my_teams_card_view, root, attachToRoot, bindingComponent);
    }
}
