/*
 * Declares the timeline layout binding's three views and the factory that inflates the layout and
 * returns its binding. inflate supplies the default component and defers to inflateWithComponent.
 * inflateWithComponent asks ViewDataBinding to inflate R.layout.y and casts the result. The data
 * binding mapper for that layout decides which concrete binding is created.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public abstract class BondingMeterTimelineViewBinding extends ViewDataBinding {

    @NonNull
    public final View segmentOne;

    @NonNull
    public final View timelineProgressForeground;

    @NonNull
    public final View segmentThree;

    /**
     * segmentOne, timelineProgressForeground and segmentThree are all plain Views. The Impl feeds
     * them from slots 1, 2 and 0, so argument order alone keeps them apart.
     */
    public BondingMeterTimelineViewBinding(Object component,
                                           View root,
                                           int localFieldCount,
                                           View segmentOne,
                                           View timelineProgressForeground,
                                           View segmentThree) {
        super(component, root, localFieldCount);
        this.segmentOne = segmentOne;
        this.timelineProgressForeground = timelineProgressForeground;
        this.segmentThree = segmentThree;
    }

    @NonNull
    public static BondingMeterTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BondingMeterTimelineViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent,
                                                                       @Nullable Object component) {
        // attachToParent works as in LayoutInflater: when it is true, the views are added to
        // parent. The cast holds only if the mapper returns a binding of this type for R.layout.y.
        return (BondingMeterTimelineViewBinding) ViewDataBinding.inflateInternal(
                inflater,
                R.layout.y,
                parent,
                attachToParent,
                component);
    }
}
