package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The six views of one list row. The small list card includes four of these.
 */
public abstract class SocialSmallListCardItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final View separatorView;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Parameter order differs from field order. Callers must pass root, separator, icon, avatar,
     * title, subtitle.
     */
    public SocialSmallListCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clParent
        , View separatorView
        , AppCompatImageView iconImage
        , AppCompatImageView avatarImage
        , CydenoTextView titleText
        , CydenoTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
