package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * The type Item referral earnings binding.
 */
public abstract class ItemReferralEarningsBinding extends ViewDataBinding {

    /**
     * The First value view.
     */
    @NonNull
    public final CydenoTextView firstValueView;
    /**
     * The Second value view.
     */
    @NonNull
    public final CydenoTextView secondValueView;
    /**
     * Instantiates a new Item referral earnings binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the view
     * @param _localFieldCount  the count
     * @param firstValueView    the first value view
     * @param secondValueView   the second value view
     */
    public ItemReferralEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CydenoTextView firstValueView
            , CydenoTextView secondValueView
    ) {
        // The impl passes 0 here, since no field in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Both views share CydenoTextView, so swapped arguments compile and bind the wrong views.
        this.firstValueView = firstValueView;
        this.secondValueView = secondValueView;
    }

    /**
     * Inflate item referral earnings binding.
     *
     * @param inflater      the inflater
     * @param root          the root
     * @param attachToRoot  the attach to root
     * @return the item referral earnings binding
     */
    @NonNull
    public static ItemReferralEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. Use this instead of the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate item referral earnings binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the item referral earnings binding
     */
    @Deprecated
    @NonNull
    public static ItemReferralEarningsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout passed here must be the one whose binding extends this class, since the
        // result's type follows it. A null root makes attachToRoot meaningless.
        return ViewDataBinding.inflateInternal(inflater, R .layout .E, root, attachToRoot, bindingComponent);
    }
}
