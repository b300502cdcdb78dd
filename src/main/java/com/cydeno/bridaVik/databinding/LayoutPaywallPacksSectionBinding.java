/*
 * Declares the five views of a paywall packs section: two images, a list, a gradient title and a
 * view-all text view. Each view is a final field set once by the constructor.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The implementation picks each view from its mapped array and passes them in parameter order, so
 * the argument order decides which field each view fills.
 */
public abstract class LayoutPaywallPacksSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivArrowRightVip;
    @NonNull
    public final ImageView ivBuyVipPacks;
    @NonNull
    public final RecyclerView packsList;
    @NonNull
    public final GradientTextView tvBuyVipPacks;
    @NonNull
    public final CydenoTextView tvViewAllVip;

    public LayoutPaywallPacksSectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivArrowRightVip, ImageView ivBuyVipPacks, RecyclerView packsList,
        GradientTextView tvBuyVipPacks, CydenoTextView tvViewAllVip) {
        // _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because
        // it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrowRightVip = ivArrowRightVip;
        this.ivBuyVipPacks = ivBuyVipPacks;
        this.packsList = packsList;
        this.tvBuyVipPacks = tvBuyVipPacks;
        this.tvViewAllVip = tvViewAllVip;
    }
    }
