/*
 * Declares a two-view binding for a bottom bar: a heading text view and a gradient value text
 * view, each a final field set once by the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutTdsBreakupBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView labelHeading;
    @NonNull
    public final GradientTextView valueText;

    public LayoutTdsBreakupBottomBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CydenoTextView labelHeading, GradientTextView valueText) {
        // The parent gets the local field count before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelHeading = labelHeading;
        this.valueText = valueText;
    }
    }
