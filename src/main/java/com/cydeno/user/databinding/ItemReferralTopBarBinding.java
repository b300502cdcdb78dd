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
 * The type Item referral top bar binding.
 */
public abstract class ItemReferralTopBarBinding extends ViewDataBinding {

    /**
     * The Icon view.
     */
    @NonNull
    public final ImageView icon;
    /**
     * The Title view.
     */
    @NonNull
    public final CydenoTextView titleView;

    /**
     * Instantiates a new Item referral top bar binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the view
     * @param _localFieldCount  the count
     * @param icon          the icon view
     * @param titleView         the title view
     */
    public ItemReferralTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , CydenoTextView titleView
    ) {
        // The impl passes 0 here, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleView = titleView;
    }

    /**
     * Inflate item referral top bar binding.
     *
     * @param inflater      the inflater
     * @param root          the root
     * @param attachToRoot  the attach to root
     * @return the item referral top bar binding
     */
    @NonNull
    public static ItemReferralTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. Prefer this over the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate item referral top bar binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the item referral top bar binding
     */
    @Deprecated
    @NonNull
    public static ItemReferralTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout passed here must be the one generated for this class, since the returned type
        // follows it. With a null root, attachToRoot is ignored.
        return ViewDataBinding.inflateInternal(inflater, R .layout .F, root, attachToRoot, bindingComponent);
    }
}
