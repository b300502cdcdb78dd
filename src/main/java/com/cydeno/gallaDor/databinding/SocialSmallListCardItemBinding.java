/*
 * Holds the six views of one small list card item as final public fields, set once in the
 * constructor after the base binding is built. A subclass passes the views by position, so the
 * constructor's parameter order, not the field order, fixes which view lands in which field.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SocialSmallListCardItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ctaImage;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView subtitle;

    public SocialSmallListCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clParent
        , View separatorView
        , AppCompatImageView ctaImage
        , AppCompatImageView ivImage
        , CydenoTextView subtitle
        , CydenoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.separatorView = separatorView;
        this.ctaImage = ctaImage;
        this.ivImage = ivImage;
        this.subtitle = subtitle;
        this.subtitleText = subtitleText;
    }
}
