package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type holding the four views of this layout. The Impl fills the constructor parameters by
 * position, so their order must match its casts.
 */
public abstract class QuickPayXTimesMoreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView actionText;
    @NonNull
    public final CydenoTextView messageText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuickPayXTimesMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView messageText
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , CydenoTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.closeIcon = closeIcon;
        this.rootLayout = rootLayout;
        this.actionText = actionText;
    }

}
