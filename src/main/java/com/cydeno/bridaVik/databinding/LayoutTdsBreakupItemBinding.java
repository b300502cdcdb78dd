/*
 * Declares a breakup row binding that holds a heading text, a gradient value text and the row's
 * LinearLayoutCompat as final fields set once by the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTdsBreakupItemBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView labelHeading;
    @NonNull
    public final GradientTextView valueText;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public LayoutTdsBreakupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoTextView labelHeading, GradientTextView valueText, LinearLayoutCompat rootLayout) {
        // The local field count passes through to ViewDataBinding before the three views are
        // stored in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelHeading = labelHeading;
        this.valueText = valueText;
        this.rootLayout = rootLayout;
    }
    }
