/*
 * Holds the views of the crowd format prize item and the static inflate helpers for
 * item_crowd_format_prize. The constructor stores each view argument in the final field of the
 * same name, in parameter order. The subclass feeds those parameters by casting slots of its
 * mapped-view array in that same order. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument one, which inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;

public abstract class ItemCrowdFormatPrizeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group draws nothing itself; it sets visibility for all the views it
     * references together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group grpTrophy;
    @NonNull
    public final android.widget.ImageView ivTrophy;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView primaryText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView secondaryText;
    @NonNull
    public final android.view.View accentView;
    /**
     * An ImageView whose source the subclass loads from a remote asset.
     */
    @NonNull
    public final android.widget.ImageView vPrizeBg;
    @NonNull
    public final android.view.View bottomSpacer;

    /**
     * The parameter order is the contract that the subclass cast list follows. Moving a parameter
     * here without moving its cast there hands a field the view from the wrong slot, or makes the
     * cast fail.
     */
    public ItemCrowdFormatPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.Group grpTrophy
        , android.widget.ImageView ivTrophy
        , com.cydeno.uitoolkit.ui.CydenoTextView primaryText
        , com.cydeno.uitoolkit.ui.CydenoTextView secondaryText
        , android.view.View accentView
        , android.widget.ImageView vPrizeBg
        , android.view.View bottomSpacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.grpTrophy = grpTrophy;
        this.ivTrophy = ivTrophy;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.accentView = accentView;
        this.vPrizeBg = vPrizeBg;
        this.bottomSpacer = bottomSpacer;
    }
    //static methods
    @Deprecated
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemCrowdFormatPrizeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                                                                @androidx.annotation.Nullable android.view.ViewGroup root,
                                                                                                boolean attachToRoot,
                                                                                                @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding built for item_crowd_format_prize is of this type.
        return (com.cydeno.arena.databinding.ItemCrowdFormatPrizeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_crowd_format_prize, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static com.cydeno.arena.databinding.ItemCrowdFormatPrizeBinding inflate(
                                                                                                        @androidx.annotation.NonNull
                                                                                                        android.view.LayoutInflater inflater,
                                                                                                        @androidx.annotation.Nullable
                                                                                                        android.view.ViewGroup root,
                                                                                                        boolean attachToRoot) {
        // getDefaultComponent gives null when no default component was set, and the overload
        // passes it on unchanged.
        return com.cydeno.arena.databinding.ItemCrowdFormatPrizeBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
