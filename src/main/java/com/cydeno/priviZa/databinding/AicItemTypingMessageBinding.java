package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cydeno.priviZa.R;

/**
 * Holds the typing message layout's views, including a Lottie typing animation and both tip views.
 */
public abstract class AicItemTypingMessageBinding extends ViewDataBinding {

    @NonNull
    public final View agentTooltip;

    @NonNull
    public final View userTipView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView typingLottie;

    /**
     * agentTooltip and userTipView are both plain View. Swapping them compiles but binds the wrong
     * tip, so keep the argument order in step with the subclass. The subclass passes 0 for
     * localFieldCount.
     */
    public AicItemTypingMessageBinding(Object bindingComponent, View root, int localFieldCount, View agentTooltip,
            View userTipView, Guideline startGuideline, ConstraintLayout rootLayout,
            LottieAnimationView typingLottie) {
        super(bindingComponent, root, localFieldCount);
        this.agentTooltip = agentTooltip;
        this.userTipView = userTipView;
        this.startGuideline = startGuideline;
        this.rootLayout = rootLayout;
        this.typingLottie = typingLottie;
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
    public static AicItemTypingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
    public static AicItemTypingMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
        // The cast holds only while this layout resource produces this binding class.
        return (AicItemTypingMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.s
                , parent, attachToParent, dataBindingComponent);
    }
}
