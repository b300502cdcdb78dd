/*
 * Holds nine non-null final references filled once by the constructor: eight views and
 * ticketLayout, which is the nested binding of an included layout rather than a view, so its own
 * views are reached through it.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentOfferItemsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBinding ticketLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group noOffersGroup;
    @androidx.annotation.NonNull
    public final android.widget.ImageView emptyImage;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCouponsList;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyContainer;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar rvOfferProgressBar;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @androidx.annotation.NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView messageText;

    /**
     * Implementations pass slots in this parameter order, not the field order; titleText and
     * messageText share a type, as do rvCouponsList and itemsList, so swapping either pair still
     * compiles but wires the wrong views.
     */
    public FragmentOfferItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImage
        , com.velvonix.tictokgame.core.databinding.BenefitsTicketLayoutBinding ticketLayout
        , androidx.constraintlayout.widget.Group noOffersGroup
        , androidx.recyclerview.widget.RecyclerView rvCouponsList
        , androidx.recyclerview.widget.RecyclerView itemsList
        , android.widget.ProgressBar rvOfferProgressBar
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
        , com.cydeno.uitoolkit.ui.CydenoTextView messageText
        , android.widget.LinearLayout emptyContainer
    ) {
        // The count tells the parent how many observable local fields to track; the implementation
        // passes 1, the field it routes to ticketLayout.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.ticketLayout = ticketLayout;
        this.noOffersGroup = noOffersGroup;
        this.rvCouponsList = rvCouponsList;
        this.itemsList = itemsList;
        this.rvOfferProgressBar = rvOfferProgressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.emptyContainer = emptyContainer;
    }

}
