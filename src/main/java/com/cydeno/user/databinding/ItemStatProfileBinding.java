package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * The type Item stat profile binding.
 */
public abstract class ItemStatProfileBinding extends ViewDataBinding {

    /**
     * The Icon view.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * The Label view.
     */
    @NonNull
    public final CydenoTextView labelView;
    /**
     * The Root layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The Value view.
     */
    @NonNull
    public final CydenoTextView valueView;
    /**
     * Instantiates a new Item stat profile binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param rootLayout        the root layout
     * @param ivIcon          the icon view
     * @param valueView         the value view
     * @param labelView         the label view
     */
    public ItemStatProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , ImageView ivIcon
            , CydenoTextView valueView
            , CydenoTextView labelView
    ) {
        // The impl's local field count is expected to be 0, as no field is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields come only from the arguments. valueView and labelView are adjacent CydenoTextView
        // parameters, so swapping them compiles and shows labels as values.
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.valueView = valueView;
        this.labelView = labelView;
    }

    /**
     * Inflate item stat profile binding.
     *
     * @param inflater      the inflater
     * @param root          the root
     * @param attachToRoot  the attach to root
     * @return the item stat profile binding
     */
    @NonNull
    public static ItemStatProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. Prefer this over the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate item stat profile binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the item stat profile binding
     */
    @Deprecated
    @NonNull
    public static ItemStatProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's type follows the layout passed here, so it must be the one
        // generated for this class. With a null root, attachToRoot has no effect.
        return ViewDataBinding.inflateInternal(inflater, R .layout .G, root, attachToRoot, bindingComponent);
    }
}
