/*
 * Abstract data binding for the SPT listing fragment layout. It holds final references to six
 * views and two included bindings, all supplied by a subclass constructor together with the root
 * and local field count.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.velvonix.tictokgame.view.ForwardingCoordinatorLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Listing screen views. activityAreaLayout and spotlightContainerView are nested bindings that keep their own dirty
 * state.
 */
public abstract class ArenaSptListingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView emptyView;

    @NonNull
    public final LayoutActivityAreaBinding activityAreaLayout;

    @NonNull
    public final RecyclerView homeListRv;

    @NonNull
    public final ForwardingCoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SpotlightViewBinding spotlightContainerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final VideoNudgeIconView videoNudge;

    public ArenaSptListingFragmentBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView emptyView, LayoutActivityAreaBinding activityAreaLayout, RecyclerView homeListRv, ForwardingCoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, SpotlightViewBinding spotlightContainerView, SwipeRefreshLayout refreshLayout, VideoNudgeIconView videoNudge) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.activityAreaLayout = activityAreaLayout;
        this.homeListRv = homeListRv;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.spotlightContainerView = spotlightContainerView;
        this.refreshLayout = refreshLayout;
        this.videoNudge = videoNudge;
    }
}
