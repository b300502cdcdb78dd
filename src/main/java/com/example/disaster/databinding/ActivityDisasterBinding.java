package com.example.disaster.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * Holds the views of the activity layout that are reached by id. Every field is final and set once
 * in the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class ActivityDisasterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ViewStubProxy errorStub;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each view is passed in by its own parameter, so a subclass can supply array slots in any
     * order without depending on the order of the fields.
     */
    public ActivityDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layoutRoot, ConstraintLayout contentLayout, ProgressBar progressBar,
        ViewStubProxy errorStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.errorStub = errorStub;
    }
}
