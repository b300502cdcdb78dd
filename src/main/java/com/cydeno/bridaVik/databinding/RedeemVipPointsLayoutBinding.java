package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base type for the points card views. Constructor order differs from field order. The Impl passes
 * views by position in that order, so the two must change together.
 */
public abstract class RedeemVipPointsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final ImageView diamondIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final CydenoTextView pointsLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView valueText;

    public RedeemVipPointsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowIcon
        , ImageView infoIcon
        , ImageView diamondIcon
        , CydenoTextView pointsLabel
        , androidx.cardview.widget.CardView cardContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , CydenoTextView statusText
        , CydenoTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.infoIcon = infoIcon;
        this.diamondIcon = diamondIcon;
        this.pointsLabel = pointsLabel;
        this.cardContainer = cardContainer;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.valueText = valueText;
    }

}
