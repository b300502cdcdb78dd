package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Binding class for `res/layout/item_purchase_history_new.xml`.
 */
public abstract class ItemPurchaseHistoryNewBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton /* button */ secondaryBtn;
    @NonNull
    public final CydenoButton /* button */ primaryBtn;
    @NonNull
    public final CydenoTextView expireTitle;
    /**
     * The guideline is found by id, not by tag, so no tag is cleared on it.
     */
    @NonNull
    public final Guideline /* guideline */ guideline;
    @NonNull
    public final CydenoTextView headerText;
    @NonNull
    public final ImageView /* image-view */ info;
    @NonNull
    public final ImageView /* image-view */ icon;
    @NonNull
    public final CydenoTextView bodyText;
    @NonNull
    public final CydenoTextView tvExpiredText;
    /**
     * This layout is slot 0, the root view itself.
     */
    @NonNull
    public final ConstraintLayout /* constraint */ rootLayout;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView expireValue;
    @NonNull
    public final View /* view */ dividerView;

    /**
     * Parameters are positional and must match the implementation's slots. Examples: headerText is
     * slot 4, bodyText is slot 3, info is slot 10, rootLayout is slot 0, primaryBtn is slot
     * 12 and secondaryBtn is slot 8. Many parameters share a type, so a swap still compiles.
     */
    public ItemPurchaseHistoryNewBinding(Object bindingComponent,
                View root,
                int idx,
                CydenoTextView headerText,
                CydenoTextView bodyText,
                CydenoTextView tvExpiredText,
                CydenoTextView expireTitle,
                ImageView info,
                ImageView icon,
                View dividerView,
                Guideline guideline,
                ConstraintLayout rootLayout,
                CydenoButton primaryBtn,
                CydenoButton secondaryBtn,
                CydenoTextView statusText,
                CydenoTextView expireValue) {
        // Must precede the field assignments.
        super(bindingComponent, root, idx);
        this.secondaryBtn = secondaryBtn;
        this.primaryBtn = primaryBtn;
        this.expireTitle = expireTitle;
        this.dividerView = dividerView;
        this.guideline = guideline;
        this.headerText = headerText;
        this.info = info;
        this.icon = icon;
        this.bodyText = bodyText;
        this.tvExpiredText = tvExpiredText;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.expireValue = expireValue;
    }

    /**
     * Inflate this class with default component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent ViewGroup to attach to (optional).
     */
    @NonNull
    public static ItemPurchaseHistoryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params even when attachToParent is false.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate this class with provided component.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param parent   The parent ViewGroup to attach to (optional).
     */
    @Deprecated
    @NonNull
    public static ItemPurchaseHistoryNewBinding inflateWithComponent(
                @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast holds only while item_purchase_history_new maps to this binding class.
        return (ItemPurchaseHistoryNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_history_new, parent, attachToParent, component);
    }
}
