/*
 * Declares the view references for a card layout that includes two copies of a smaller item
 * binding, and provides the entry points that inflate it. inflate supplies the default binding
 * component and forwards to inflateWithComponent. That method asks ViewDataBinding.inflateInternal
 * to inflate the layout resource and build the concrete subclass bound to it. The fields are final
 * and set only by the constructor, so a subclass must resolve every view before calling it.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public abstract class ProductPurchaseInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.Group detailedViewGroup;
    /**
     * This field holds a nested binding rather than a view: it wraps one included copy of the item
     * layout, so that copy's own views are reached through it.
     */
    @NonNull
    public final ProductPurchaseInfoItemBinding firstItemBinding;
    @NonNull
    public final ImageView cardIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final View cardDescBg;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView cardDescTitle;
    @NonNull
    public final ProductPurchaseInfoItemBinding secondItemBinding;
    @NonNull
    public final androidx.constraintlayout.widget.Group simpleViewGroup;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView cardDescValue;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView valueLabel;

    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * views in this parameter order: several adjacent parameters share the type TextView, so a
     * swap would still compile but wire the wrong view.
     */
    public ProductPurchaseInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView primaryLabel
        , androidx.constraintlayout.widget.ConstraintLayout container
        , TextView valueLabel
        , View cardDescBg
        , TextView cardDescTitle
        , TextView cardDescValue
        , ImageView cardIcon
        , TextView statusLabel
        , androidx.constraintlayout.widget.Group detailedViewGroup
        , ProductPurchaseInfoItemBinding firstItemBinding
        , androidx.constraintlayout.widget.Guideline guideline
        , ProductPurchaseInfoItemBinding secondItemBinding
        , androidx.constraintlayout.widget.Group simpleViewGroup
        , TextView titleLabel
        , TextView subtitleLabel
    ) {
        // The local field count tells the base class how many observable slots to track; the card
        // subclass passes 2, one for each nested item binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryLabel = primaryLabel;
        this.container = container;
        this.valueLabel = valueLabel;
        this.cardDescBg = cardDescBg;
        this.cardDescTitle = cardDescTitle;
        this.cardDescValue = cardDescValue;
        this.cardIcon = cardIcon;
        this.statusLabel = statusLabel;
        this.detailedViewGroup = detailedViewGroup;
        this.firstItemBinding = firstItemBinding;
        this.guideline = guideline;
        this.secondItemBinding = secondItemBinding;
        this.simpleViewGroup = simpleViewGroup;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }


    @NonNull
    public static ProductPurchaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so a component set through DataBindingUtil
        // reaches bindings created here.
        return inflateWithComponent(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ProductPurchaseInfoLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated view is not added to root, and root only supplies
        // layout parameters.
        return ViewDataBinding.<ProductPurchaseInfoLayoutBinding>inflateInternal(inflater, R.layout.D1, root, attachToRoot, bindingComponent);
    }

}
