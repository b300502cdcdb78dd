/*
 * Holds typed references to the bonding meter bottom sheet. These are plain views, a scroll
 * container, a timeline widget, and two nested bindings for the included loading and error
 * layouts. BondingMeterBottomSheetBindingImpl maps the views into slots and calls the constructor,
 * which stores each one in a final field once. Callers reach the included layouts' own views
 * through loadingView and errorView.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.priviZa.widgets.BondingMeterTimelineView;

public abstract class BondingMeterBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton actionButton;

    /**
     * A constraint Group applies visibility to the views it references together; it does not
     * contain them as children.
     */
    @NonNull
    public final Group contentViewGroup;

    /**
     * This is a binding of its own, not a view. The Impl registers it as a contained binding, so
     * its rebinds run together with this binding's rebinds.
     */
    @NonNull
    public final BondingMeterErrorViewBinding errorView;

    @NonNull
    public final AppCompatImageView titleImg;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final BondingMeterLoadingViewBinding loadingView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final View trackView;

    @NonNull
    public final StrokeTextView stageTitle;

    @NonNull
    public final View dividerView;

    @NonNull
    public final BondingMeterTimelineView timelineView;

    /**
     * Arguments must follow field order. titleImg and backgroundImage share a type, as do
     * trackView and dividerView, so swapping either pair still compiles but binds the wrong view.
     */
    public BondingMeterBottomSheetBinding(Object component,
                                          View root,
                                          int localFieldCount,
                                          com.cydeno.uitoolkit.ui.CydenoButton actionButton,
                                          Group contentViewGroup,
                                          BondingMeterErrorViewBinding errorView,
                                          AppCompatImageView titleImg,
                                          LinearLayout contentLayout,
                                          BondingMeterLoadingViewBinding loadingView,
                                          ScrollView scrollView,
                                          AppCompatImageView backgroundImage,
                                          View trackView,
                                          StrokeTextView stageTitle,
                                          View dividerView,
                                          BondingMeterTimelineView timelineView) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentViewGroup = contentViewGroup;
        this.errorView = errorView;
        this.titleImg = titleImg;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.scrollView = scrollView;
        this.backgroundImage = backgroundImage;
        this.trackView = trackView;
        this.stageTitle = stageTitle;
        this.dividerView = dividerView;
        this.timelineView = timelineView;
    }
}
