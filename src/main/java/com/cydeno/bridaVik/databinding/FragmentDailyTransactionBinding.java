package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

/**
 * Views of the daily-transaction layout plus the binding of the nested tax-free-limit layout.
 */
public abstract class FragmentDailyTransactionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Group summaryGroup;
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondaryList;
    @NonNull
    public final com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding taxFreeLimitReached;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;

    /**
     * Parameter names do not match the fields; the assignments decide them. For example,
     * ivWalletCoin fills transactionList, tvTc fills progressBar and include fills
     * taxFreeLimitReached.
     */
    public FragmentDailyTransactionBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount, androidx.constraintlayout.widget.Group group
        , android.widget.ImageView ivTaxIcon
        , androidx.recyclerview.widget.RecyclerView ivWalletCoin
        , androidx.recyclerview.widget.RecyclerView tvTcFiftyPercent
        , android.widget.ProgressBar tvTc
        , com.cydeno.bridaVik.databinding.TaxFreeLimitReachedBinding include
        , com.cydeno.uitoolkit.ui.CydenoTextView tvAddCash) {
        // localFieldCount is the number of observed fields. The subclass passes 1, for the
        // included tax-free-limit binding.
        super(bindingComponent, root, localFieldCount);
        this.summaryGroup = group;
        this.emptyImage = ivTaxIcon;
        this.transactionList = ivWalletCoin;
        this.secondaryList = tvTcFiftyPercent;
        this.progressBar = tvTc;
        this.taxFreeLimitReached = include;
        this.titleText = tvAddCash;
    }
}
