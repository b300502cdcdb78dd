/*
 * Holds typed handles for a landscape card layout. One handle, ctaInclude, is the nested binding
 * of an included layout rather than a plain view. The constructor is the only place the final
 * fields are set, so each handle keeps its view for the binding's lifetime.
 */
package com.cydeno.gallador.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SocialLandscapeCardBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Group tagGroup;
    @NonNull
    public final CydenoTextView descriptionText;
    /**
     * Reach the included layout's views through this binding. In the concrete binding, its pending
     * work runs inside this binding's executeBindings.
     */
    @NonNull
    public final SocialCardCtaBinding ctaInclude;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final View background;
    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatImageView tagImage;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Views arrive by position from the subclass. Several share the types View and CydenoTextView,
     * so reordering parameters swaps them without a compile error.
     */
    public SocialLandscapeCardBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, ConstraintLayout clParent, SocialCardCtaBinding ctaInclude, AppCompatImageView tagImage, View overlay, Group tagGroup, AppCompatImageView ivImage, CydenoTextView titleText, CydenoTextView descriptionText, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.clParent = clParent;
        // The include binding is stored like any view here; the concrete class registers it as a
        // contained binding after this constructor returns.
        this.ctaInclude = ctaInclude;
        this.tagImage = tagImage;
        this.overlay = overlay;
        this.tagGroup = tagGroup;
        this.ivImage = ivImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bottomDivider = bottomDivider;
    }

}
