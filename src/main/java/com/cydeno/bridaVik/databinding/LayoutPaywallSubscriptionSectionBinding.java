/*
 * Declares the views of a paywall subscription section as final fields set once by the
 * constructor. There are four images, a plan list, a divider, a trust group, a gradient buy title,
 * a price text and a view-all text view.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The subclass passes the views in parameter order from its mapped array, so the nine arguments
 * must keep the same order as the fields they fill.
 */
public abstract class LayoutPaywallSubscriptionSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final AppCompatImageView ivTrust;
    @NonNull
    public final ImageView ivCydenoPassLogo;
    @NonNull
    public final RecyclerView plansList;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Group trustGroup;
    @NonNull
    public final GradientTextView tvBuy;
    @NonNull
    public final CydenoTextView priceText;
    @NonNull
    public final CydenoTextView tvViewAllPlans;

    public LayoutPaywallSubscriptionSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivArrowRight, AppCompatImageView ivTrust,
        ImageView ivCydenoPassLogo, RecyclerView plansList, View dividerView, Group trustGroup,
        GradientTextView tvBuy, CydenoTextView priceText, CydenoTextView tvViewAllPlans) {
        // The local field count is passed through unchanged; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRight = ivArrowRight;
        this.ivTrust = ivTrust;
        this.ivCydenoPassLogo = ivCydenoPassLogo;
        this.plansList = plansList;
        this.dividerView = dividerView;
        this.trustGroup = trustGroup;
        this.tvBuy = tvBuy;
        this.priceText = priceText;
        this.tvViewAllPlans = tvViewAllPlans;
    }
    }
