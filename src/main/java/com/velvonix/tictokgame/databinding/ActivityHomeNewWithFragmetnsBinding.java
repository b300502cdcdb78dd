/*
 * Declares the view references for a home screen built from a bottom bar, fragment containers, an
 * included home-container binding and two stubs that are inflated on demand. The constructor
 * passes the binding component, root and local field count to the base class, then stores each
 * argument in a final field. A subclass supplies the actual views, and the NonNull fields rely on
 * it never passing null.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.compundViews.HomeBottomBar;

public abstract class ActivityHomeNewWithFragmetnsBinding extends ViewDataBinding {
    
    @NonNull
    public final HomeBottomBar homeBottomBar;

    @NonNull
    public final FrameLayout homeBottomContainer;

    /**
     * Holds a whole child binding rather than a view; the parent watches it through one of the
     * local field slots counted in _localFieldCount.
     */
    @NonNull
    public final LayoutHomeContainerBinding homeContainer;

    /**
     * Wraps a ViewStub whose layout is inflated only on request; callers check isInflated or
     * getBinding before using the inflated content.
     */
    @NonNull
    public final ViewStubProxy homeNotificationPromotion;

    @NonNull
    public final ViewStubProxy homeOffers;

    @NonNull
    public final ConstraintLayout parentContainer;

    @NonNull
    public final Space spaceAboveBottom;

    @NonNull
    public final FrameLayout topContainer;

    public ActivityHomeNewWithFragmetnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HomeBottomBar homeBottomBar
        , FrameLayout homeBottomContainer
        , LayoutHomeContainerBinding homeContainer
        , ViewStubProxy homeNotificationPromotion
        , ViewStubProxy homeOffers
        , ConstraintLayout parentContainer
        , Space spaceAboveBottom
        , FrameLayout topContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBottomBar = homeBottomBar;
        this.homeBottomContainer = homeBottomContainer;
        this.homeContainer = homeContainer;
        this.homeNotificationPromotion = homeNotificationPromotion;
        this.homeOffers = homeOffers;
        this.parentContainer = parentContainer;
        this.spaceAboveBottom = spaceAboveBottom;
        this.topContainer = topContainer;
    }

}
