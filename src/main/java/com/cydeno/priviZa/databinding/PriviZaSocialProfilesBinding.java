/*
 * Holds typed references to the social profiles card: a header icon, a gradient title view, a
 * subtitle, a button, two dividers, a background image and two nested profile item bindings. The
 * concrete subclass maps the layout and passes each view to the constructor. The nested items are
 * whole bindings, so their own views are reached through profileItem1 and profileItem2.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PriviZaSocialProfilesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final CydenoButton btnText;

    @NonNull
    public final View divider;

    @NonNull
    public final GradientTextView titleText;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final PriviZaSocialProfileItemBinding profileItem1;

    @NonNull
    public final PriviZaSocialProfileItemBinding profileItem2;

    @NonNull
    public final View footerDivider;

    /**
     * Arguments are stored by their declared position, not by the order of the fields in the
     * class. Two image views and two plain views share types, so swapping headerIcon with bgImage,
     * or divider with footerDivider, would compile and bind the wrong view.
     */
    public PriviZaSocialProfilesBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, CydenoButton cydenoButton, View view2, GradientTextView gradientTextView, CydenoTextView cydenoTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2, PriviZaSocialProfileItemBinding priviZaSocialProfileItemBinding, PriviZaSocialProfileItemBinding priviZaSocialProfileItemBinding2, View view3) {
        super(obj, view, i);
        this.btnText = cydenoButton;
        this.divider = view2;
        this.profileItem1 = priviZaSocialProfileItemBinding;
        this.footerDivider = view3;
        this.headerIcon = appCompatImageView;
        this.bgImage = appCompatImageView2;
        this.rootLayout = constraintLayout;
        this.profileItem2 = priviZaSocialProfileItemBinding2;
        this.subtitleText = cydenoTextView;
        this.titleText = gradientTextView;
    }
}
