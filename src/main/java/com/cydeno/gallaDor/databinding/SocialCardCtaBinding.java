/*
 * Holds the views of one row (container, leading icon, label and trailing arrow) as final fields
 * filled once by the constructor.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the CTA row views. clParent is filled from slot 0, the same slot the other bindings use for
 * their root view.
 */
public abstract class SocialCardCtaBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ctaIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView ctaText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRightArrow;

    /**
     * The subclass passes slot 2 as ctaIcon and slot 1 as ctaText. ctaIcon and ivRightArrow share
     * a type, so swapping those two arguments would run without error and bind the wrong image
     * view.
     */
    public SocialCardCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.appcompat.widget.AppCompatImageView ctaIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView ctaText
        , androidx.appcompat.widget.AppCompatImageView ivRightArrow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.ctaIcon = ctaIcon;
        this.ctaText = ctaText;
        this.ivRightArrow = ivRightArrow;
    }

}
