/*
 * Declares the daily-transaction screen's typed views, plus the binding of an included tax-free
 * layout, each filled once by a concrete binding's constructor and fixed afterwards. The two
 * RecyclerView fields share a type, so only their position in the argument list tells them apart.
 */
package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentDailyTransactionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group grpNoData;
    @NonNull
    public final android.widget.ImageView ivNoDataImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDailySettlement;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    /**
     * A binding object, not a view; the subclass registers it so that its changes reach the
     * parent's onFieldChange.
     */
    @NonNull
    public final com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding taxFreeLimitReached;
    @NonNull
    public final android.widget.ProgressBar rvProgressBar;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    /**
     * Parameter names do not match the fields; the assignments decide them. For example,
     * ivWalletCoin fills rvDailySettlement, tvTc fills rvProgressBar and include fills
     * taxFreeLimitReached.
     */
    public FragmentDailyTransactionBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, androidx.constraintlayout.widget.Group group
        , android.widget.ImageView ivTaxIcon
        , androidx.recyclerview.widget.RecyclerView ivWalletCoin
        , androidx.recyclerview.widget.RecyclerView tvTcFiftyPercent
        , android.widget.ProgressBar tvTc
        , com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding include
        , com.cydeno.uitoolkit.ui.CydenoTextView tvAddCash) {
        // The base class receives the tracked-field count; the subclass passes 1, for the included
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.grpNoData = group;
        this.ivNoDataImage = ivTaxIcon;
        this.rvDailySettlement = ivWalletCoin;
        this.secondaryList = tvTcFiftyPercent;
        this.rvProgressBar = tvTc;
        this.taxFreeLimitReached = include;
        this.titleText = tvAddCash;
    }
}
