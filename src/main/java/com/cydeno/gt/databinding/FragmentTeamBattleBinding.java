/*
 * Abstract holder for a screen made of containers, a list, a refresh layout, an included progress
 * binding and three view stubs. Its constructor stores each piece in a final field. The static
 * inflate methods inflate the layout through ViewDataBinding and cast the result to this type, so
 * which concrete subclass comes back depends on the data binding setup.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;

public abstract class FragmentTeamBattleBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.FrameLayout fabContainer;

    @NonNull
    public final com.velvonix.tictokgame.view.ForwardingCoordinatorLayout coordinatorLayout;

    /**
     * A proxy rather than a view, because the stub's layout may not be inflated yet. The subclass
     * checks the proxy's getBinding for null before binding through it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy stubTop;

    @NonNull
    public final androidx.databinding.ViewStubProxy stubMiddle;

    /**
     * Holds the binding of an included layout, which the subclass observes as a contained binding.
     */
    @NonNull
    public final com.velvonix.tictokgame.core.databinding.ProgressViewBinding progressBinding;

    @NonNull
    public final androidx.databinding.ViewStubProxy stubBottom;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView teamList;

    @NonNull
    public final android.widget.FrameLayout leftContainer;

    @NonNull
    public final android.widget.FrameLayout rightContainer;

    @NonNull
    public final com.velvonix.tictokgame.view.WSwipeRefreshLayout swipeRefreshLayout;

    /**
     * The parameter order does not follow the field order, and the subclass passes its slots in
     * parameter order, so a change to either order needs the matching change in the other.
     */
    public FragmentTeamBattleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout leftContainer
        , android.widget.FrameLayout rightContainer
        , androidx.databinding.ViewStubProxy stubTop
        , com.velvonix.tictokgame.view.ForwardingCoordinatorLayout coordinatorLayout
        , androidx.databinding.ViewStubProxy stubMiddle
        , com.velvonix.tictokgame.core.databinding.ProgressViewBinding progressBinding
        , androidx.recyclerview.widget.RecyclerView teamList
        , androidx.databinding.ViewStubProxy stubBottom
        , com.velvonix.tictokgame.view.WSwipeRefreshLayout swipeRefreshLayout
        , android.widget.FrameLayout fabContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabContainer = fabContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.stubTop = stubTop;
        this.stubMiddle = stubMiddle;
        this.progressBinding = progressBinding;
        this.teamList = teamList;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.stubBottom = stubBottom;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Uses DataBindingUtil's default component and otherwise behaves like the four-argument
     * overload; attachToRoot has its usual LayoutInflater meaning for the parent root.
     */
    @NonNull
    public static FragmentTeamBattleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of inflateInternal for layout R.layout.k without checking its type, so that
     * layout must yield a binding of this type.
     */
    @Deprecated
    @NonNull
    public static FragmentTeamBattleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTeamBattleBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.k, root, attachToRoot, component);
    }
}
