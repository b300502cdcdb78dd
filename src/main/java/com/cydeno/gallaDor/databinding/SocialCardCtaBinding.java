package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the CTA row views. root is filled from slot 0, the same slot the other bindings use for
 * their root view.
 */
public abstract class SocialCardCtaBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView endIcon;

    public SocialCardCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.cydeno.uitoolkit.ui.CydenoTextView title
        , androidx.appcompat.widget.AppCompatImageView endIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.endIcon = endIcon;
    }

}
