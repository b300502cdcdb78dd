package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the message item layout's views, including two guidelines and a barrier. All fields are
 * final and set once.
 */
public abstract class AicItemMessageBinding extends ViewDataBinding {

    @NonNull
    public final View agentTooltip;

    @NonNull
    public final Barrier contentBarrier;

    @NonNull
    public final View anchorView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageLayout;

    @NonNull
    public final View icLocked;

    @NonNull
    public final View icTick;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView message;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView time;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final View userTooltip;

    @NonNull
    public final android.widget.ProgressBar vLoading;

    /**
     * There are thirteen view parameters, and five of them are plain View. Two are Guideline and
     * two are CydenoTextView. A swap between same-typed arguments compiles silently and binds the
     * wrong view, so keep the order in step with the subclass.
     */
    public AicItemMessageBinding(Object bindingComponent, View root, int localFieldCount, View agentTooltip,
            Barrier contentBarrier, View anchorView, Guideline startGuideline, Guideline endGuideline,
            ConstraintLayout messageLayout, View icLocked, View icTick, CydenoTextView message,
            CydenoTextView time, LottieAnimationView animationView, View userTooltip,
            ProgressBar vLoading) {
        super(bindingComponent, root, localFieldCount);
        this.agentTooltip = agentTooltip;
        this.contentBarrier = contentBarrier;
        this.anchorView = anchorView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.messageLayout = messageLayout;
        this.icLocked = icLocked;
        this.icTick = icTick;
        this.message = message;
        this.time = time;
        this.animationView = animationView;
        this.userTooltip = userTooltip;
        this.vLoading = vLoading;
    }

    /** 
     * Inflates the binding with the default {@link androidx.databinding.DataBindingComponent}.
     * 
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return The inflated binding.
     */
    @NonNull
    public static AicItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component, so both entry points inflate the same layout.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** 
     * Inflates the binding with the given {@link androidx.databinding.DataBindingComponent}.
     * 
     * @param inflater The LayoutInflater used to inflate the View.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view. If false, parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @param dataBindingComponent The {@link androidx.databinding.DataBindingComponent} to use for this inflation.
     * @return The inflated binding.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static AicItemMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds only while this layout resource produces this binding class.
        return (AicItemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.q
                , parent, attachToParent, dataBindingComponent);
    }
}
