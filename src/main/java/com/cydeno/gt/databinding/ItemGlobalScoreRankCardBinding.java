/*
 * Abstract binding for a global score rank card. It exposes a parent ConstraintLayout, a Group for
 * the your-team views, an icon, a text view, a divider and the binding of an included team-card
 * layout. A subclass supplies these through the constructor, and the static inflate methods build
 * the card from its layout.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemGlobalScoreRankCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final Group grpYourTeam;

    /**
     * This is a binding, not a view; it owns the views of the included team-card layout and is
     * reached through its own fields.
     */
    @NonNull
    public final LayoutTeamCardBinding teamCardBinding;

    @NonNull
    public final ImageView ivYourTeamIcon;

    @NonNull
    public final CydenoTextView textView;

    @NonNull
    public final View divider;

    /**
     * A subclass must pass the arguments in this order; the parameter types tell the views apart,
     * except where two share a type.
     */
    public ItemGlobalScoreRankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, Group grpYourTeam, LayoutTeamCardBinding teamCardBinding, ImageView ivYourTeamIcon, CydenoTextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.grpYourTeam = grpYourTeam;
        this.teamCardBinding = teamCardBinding;
        this.ivYourTeamIcon = ivYourTeamIcon;
        this.textView = textView;
        this.divider = divider;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root is used only for layout
     * params.
     */
    @NonNull
    public static ItemGlobalScoreRankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGlobalScoreRankCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.v and casts the binding created for it, so that layout must map to
        // this binding type.
        return (ItemGlobalScoreRankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.v, root, attachToRoot, bindingComponent);
    }
}
