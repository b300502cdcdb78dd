package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * The type Item most played profile binding.
 */
public abstract class ItemMostPlayedProfileBinding extends ViewDataBinding {

    /**
     * The Avatar view.
     */
    @NonNull
    public final ImageView ivGameIcon;
    /**
     * The Name view.
     */
    @NonNull
    public final CydenoTextView nameView;
    /**
     * The Value view.
     */
    @NonNull
    public final CydenoTextView valueView;
    /**
     * Instantiates a new Item most played profile binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the view
     * @param _localFieldCount  the count
     * @param ivGameIcon        the avatar view
     * @param nameView          the name view
     * @param valueView         the value view
     */
    public ItemMostPlayedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivGameIcon
            , CydenoTextView nameView
            , CydenoTextView valueView
    ) {
        // The impl passes 0 here, since no field in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.nameView = nameView;
        this.valueView = valueView;
    }

    /**
     * Inflate item most played profile binding.
     *
     * @param inflater      the inflater
     * @param root          the root
     * @param attachToRoot  the attach to root
     * @return the item most played profile binding
     */
    @NonNull
    public static ItemMostPlayedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. Use this overload; the four-argument one
        // is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate item most played profile binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the item most played profile binding
     */
    @Deprecated
    @NonNull
    public static ItemMostPlayedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding's type follows the layout passed here, so that layout must stay the
        // one whose binding extends this class. With a null root, attachToRoot has no effect.
        return ViewDataBinding.inflateInternal(inflater, R .layout .C, root, attachToRoot, bindingComponent);
    }
}
