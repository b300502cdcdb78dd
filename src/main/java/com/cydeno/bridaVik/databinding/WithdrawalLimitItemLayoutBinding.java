/*
 * Declares typed, final references to the views of one row layout and the static factories that
 * inflate it. A subclass finds the views and hands them to the constructor in a fixed order. Both
 * inflate overloads end in ViewDataBinding.inflateInternal, which inflates R.layout.n2 and returns
 * the binding the data binding framework builds for it.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class WithdrawalLimitItemLayoutBinding extends ViewDataBinding {
    
    @NonNull
    public final CydenoTextView bracketText;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CydenoTextView normalText;
    @NonNull
    public final CydenoTextView strikeText;
    @NonNull
    public final CydenoTextView limitValueText;
    @NonNull
    public final LinearLayoutCompat limitContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These parameters are positional and must keep the same order as the arguments in the
     * subclass's super call. Several share the type CydenoTextView, so a swap still compiles but
     * binds the wrong text view.
     */
    public WithdrawalLimitItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoTextView bracketText, View dividerLine, Guideline guideline,
        CydenoTextView normalText, CydenoTextView strikeText, CydenoTextView limitValueText,
        LinearLayoutCompat limitContainer, ConstraintLayout rootLayout) {
        // The superclass constructor has to run before the fields are assigned. The local field
        // count passed through sets how many observable fields the binding can track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bracketText = bracketText;
        this.dividerLine = dividerLine;
        this.guideline = guideline;
        this.normalText = normalText;
        this.strikeText = strikeText;
        this.limitValueText = limitValueText;
        this.limitContainer = limitContainer;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static WithdrawalLimitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default component held by DataBindingUtil, which stays null
        // unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WithdrawalLimitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes the framework produced a binding of this type for R.layout.n2, and it
        // throws ClassCastException otherwise. With attachToRoot true, the inflated view is also
        // added to root.
        return (WithdrawalLimitItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.n2, root, attachToRoot, _bindingComponent);
    }
}
