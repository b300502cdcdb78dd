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
 * Listing screen views. areaLayout and spotlightView are nested bindings that keep their own dirty
 * state.
 */
public abstract class ArenaSptListingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final LayoutActivityAreaBinding areaLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ForwardingCoordinatorLayout coordinatorLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SpotlightViewBinding spotlightView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final VideoNudgeIconView nudgeIcon;

    /**
     * localFieldCount is the number of nested bindings observed. The Impl passes 2, one per
     * included layout.
     */
    public ArenaSptListingFragmentBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView titleText, LayoutActivityAreaBinding areaLayout, RecyclerView recyclerView, ForwardingCoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, SpotlightViewBinding spotlightView, SwipeRefreshLayout refreshLayout, VideoNudgeIconView nudgeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.areaLayout = areaLayout;
        this.recyclerView = recyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.spotlightView = spotlightView;
        this.refreshLayout = refreshLayout;
        this.nudgeIcon = nudgeIcon;
    }
}
