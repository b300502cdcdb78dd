/*
 * Holds the views of a card that shows VIP point data and a redeem action: the card, an inner
 * ConstraintLayout, three images and three toolkit text views. A subclass resolves the views and
 * passes them to the constructor in parameter order, which differs from the field order; after
 * that the final fields never change.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RedeemVipPointsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final androidx.cardview.widget.CardView redeemVipPointsCardView;
    @NonNull
    public final ImageView ivVipPoints;
    @NonNull
    public final ImageView ivVisibility;
    @NonNull
    public final CydenoTextView pointsLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout redeemVipPointsLayout;
    @NonNull
    public final CydenoTextView redeemCta;
    @NonNull
    public final CydenoTextView tvVipPointsData;

    public RedeemVipPointsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow
        , ImageView ivVisibility
        , ImageView ivVipPoints
        , CydenoTextView pointsLabel
        , androidx.cardview.widget.CardView redeemVipPointsCardView
        , androidx.constraintlayout.widget.ConstraintLayout redeemVipPointsLayout
        , CydenoTextView redeemCta
        , CydenoTextView tvVipPointsData
    ) {
        // The subclass passes 0 as the local field count, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivVisibility = ivVisibility;
        this.ivVipPoints = ivVipPoints;
        this.pointsLabel = pointsLabel;
        this.redeemVipPointsCardView = redeemVipPointsCardView;
        this.redeemVipPointsLayout = redeemVipPointsLayout;
        this.redeemCta = redeemCta;
        this.tvVipPointsData = tvVipPointsData;
    }

}
