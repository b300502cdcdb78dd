/*
 * Declares a trust badge's icon and text views and provides static factories that inflate its
 * layout into a binding. inflate forwards to inflateWithComponent with the library's default
 * component, which calls inflateInternal with the layout resource and the caller's parent and
 * attach flag.
 */
package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public abstract class TrustBadgeItemBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final CydenoTextView badgeText;

    /**
     * Stores the views handed in by the subclass, which takes them from slots 1 and 2 of its
     * array.
     */
    public TrustBadgeItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView badgeIcon
            , CydenoTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
    }

    @NonNull
    public static TrustBadgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrustBadgeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Returns the binding for the newly inflated root; attachToParent decides whether that
        // root is added to parent.
        return ViewDataBinding.<TrustBadgeItemBinding>inflateInternal(inflater, R.layout.R1, parent, attachToParent, bindingComponent);
    }
}
