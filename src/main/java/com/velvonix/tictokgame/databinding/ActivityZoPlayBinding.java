/*
 * Declares references for a home screen made of a bottom bar, a live-ops RecyclerView with a
 * scrim, a secondary fragment container, an included home-container binding and two view stubs.
 * The constructor passes the binding component, root and local field count to the base class and
 * stores every argument in a final field. The subclass decides which mapped view fills each
 * parameter.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.compundViews.NewHomeBottomBar;

public abstract class ActivityZoPlayBinding extends ViewDataBinding {
    
    @NonNull
    public final NewHomeBottomBar bottomBarView;

    @NonNull
    public final ViewStubProxy homeNotificationPromotion;

    /**
     * Stays uninflated until a caller inflates it through the proxy; until then getBinding returns
     * null.
     */
    @NonNull
    public final ViewStubProxy liveOpsCarouselOverlayStub;

    @NonNull
    public final View liveOpsScrim;

    @NonNull
    public final RecyclerView liveOpsView;

    /**
     * A child binding rather than a view; the parent watches it through a local field slot and
     * forwards rebinds to it.
     */
    @NonNull
    public final LayoutZoPlayHomeContainerBinding mainHomeContainer;

    @NonNull
    public final ConstraintLayout parentContainer;

    /**
     * Hosts fragments that other code adds; this binding only keeps the reference.
     */
    @NonNull
    public final FragmentContainerView zoPlaySecondaryContainer;

    public ActivityZoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NewHomeBottomBar bottomBarView
        , ViewStubProxy homeNotificationPromotion
        , ViewStubProxy liveOpsCarouselOverlayStub
        , View liveOpsScrim
        , RecyclerView liveOpsView
        , LayoutZoPlayHomeContainerBinding mainHomeContainer
        , ConstraintLayout parentContainer
        , FragmentContainerView zoPlaySecondaryContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarView = bottomBarView;
        this.homeNotificationPromotion = homeNotificationPromotion;
        this.liveOpsCarouselOverlayStub = liveOpsCarouselOverlayStub;
        this.liveOpsScrim = liveOpsScrim;
        this.liveOpsView = liveOpsView;
        this.mainHomeContainer = mainHomeContainer;
        this.parentContainer = parentContainer;
        this.zoPlaySecondaryContainer = zoPlaySecondaryContainer;
    }

}
