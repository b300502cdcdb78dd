package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the views of the landscape card. The included CTA layout is exposed as its own binding,
 * ctaInclude, not as a plain view.
 */
public abstract class SocialLandscapeCardBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final SocialCardCtaBinding ctaInclude;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View background;
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatImageView logo;
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Views arrive by position from the subclass. Several share the types View and CydenoTextView,
     * so reordering parameters swaps them without a compile error.
     */
    public SocialLandscapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ConstraintLayout rootLayout, SocialCardCtaBinding ctaInclude, AppCompatImageView logo, View overlay, Group detailsGroup, AppCompatImageView thumbnail, CydenoTextView titleText, CydenoTextView descriptionText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.rootLayout = rootLayout;
        this.ctaInclude = ctaInclude;
        this.logo = logo;
        this.overlay = overlay;
        this.detailsGroup = detailsGroup;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bottomDivider = bottomDivider;
    }

}
