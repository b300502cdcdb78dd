package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base for the limit-reached layout binding. Constructor parameters run divider, bodyText,
 * titleText, ivEpIcon, unlike the field order, and subclasses pass views by that position.
 */
public abstract class PaywallLimitReachLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView ivEpIcon;

    @NonNull
    public final CydenoTextView bodyText;

    @NonNull
    public final CydenoTextView titleText;

    public PaywallLimitReachLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, CydenoTextView bodyText, CydenoTextView titleText, AppCompatImageView ivEpIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.ivEpIcon = ivEpIcon;
    }
}
