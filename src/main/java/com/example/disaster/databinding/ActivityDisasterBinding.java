/*
 * Declares typed view references for the disaster activity screen: a content ConstraintLayout, a
 * RelativeLayout, a progress bar and a lazily inflated error stub. Each is final and set once
 * through the constructor, and ActivityDisasterBindingImpl decides which inflated view fills each
 * field.
 */
package com.example.disaster.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityDisasterBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ViewStubProxy errorStub;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final ProgressBar progressView;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding, then
     * stores the views. The parameter order differs from the field order, so callers must match
     * views by position.
     */
    public ActivityDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentView, ConstraintLayout contentLayout, ProgressBar progressView,
        ViewStubProxy errorStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.errorStub = errorStub;
    }
}
