package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for this card layout. The constructor order must match the casts in the subclass,
 * because views are passed by position.
 */
public abstract class TdsContainerLayoutBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView offersIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView subtitleText;

    public TdsContainerLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView offersIcon
            , ImageView arrowIcon
            , CardView cardContainer
            , ConstraintLayout containerLayout
            , CydenoTextView titleText
            , CydenoTextView subtitleText) {
        // Fields are final and set once. Rebinding only restyles these views and never replaces
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.offersIcon = offersIcon;
        this.arrowIcon = arrowIcon;
        this.cardContainer = cardContainer;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
