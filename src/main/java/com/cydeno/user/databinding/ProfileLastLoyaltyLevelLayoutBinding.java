/*
 * Holds final references to six views of the last loyalty level layout, which the subclass
 * supplies from its bindings array in the constructor's parameter order. Three parameters are
 * GradientTextView and two are ImageView, so swapping same-typed arguments still compiles but
 * binds the wrong view.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ProfileLastLoyaltyLevelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView levelTitle;

    @NonNull
    public final ImageView leftSideIcon;

    @NonNull
    public final ImageView rightSideIcon;

    @NonNull
    public final GradientTextView levelValueText;

    @NonNull
    public final GradientTextView levelLabelText;

    @NonNull
    public final GradientTextView levelSubtitleText;

    /**
     * leftSideIcon is the only view here that the subclass never sets anything on.
     */
    public ProfileLastLoyaltyLevelLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CydenoTextView levelTitle, ImageView leftSideIcon,
            ImageView rightSideIcon, GradientTextView levelValueText,
            GradientTextView levelLabelText, GradientTextView levelSubtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelTitle = levelTitle;
        this.leftSideIcon = leftSideIcon;
        this.rightSideIcon = rightSideIcon;
        this.levelValueText = levelValueText;
        this.levelLabelText = levelLabelText;
        this.levelSubtitleText = levelSubtitleText;
    }
}
