/*
 * Holds a captain item's views: a captain image, label and value text views, a divider and a
 * background view. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view once. It declares no inflate helpers, so an instance is
 * obtained by binding an existing view, as the teams card does through its includes.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemBigCaptainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCaptain;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final View viewBackground;

    public ItemBigCaptainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCaptain, View viewDivider, CydenoTextView labelText, CydenoTextView valueText,
            View viewBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCaptain = ivCaptain;
        this.viewDivider = viewDivider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.viewBackground = viewBackground;
    }
}
