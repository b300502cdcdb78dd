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

import com.velvonix.tictokgame.view.PrefixEditText;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.user.R;

/**
 * The type Item profile form deep link layout binding.
 */
public abstract class ItemProfileFormDeepLinkLayoutBinding extends ViewDataBinding {

    /**
     * The Action view.
     */
    @NonNull
    public final CydenoTextView actionView;
    /**
     * The Check icon.
     */
    @NonNull
    public final ImageView checkIcon;
    /**
     * The Close icon.
     */
    @NonNull
    public final ImageView closeIcon;
    /**
     * The Header divider.
     */
    @NonNull
    public final View headerDivider;
    /**
     * The Input field.
     */
    @NonNull
    public final PrefixEditText inputField;
    /**
     * The Root layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The Subtitle view.
     */
    @NonNull
    public final CydenoTextView subtitleView;
    /**
     * The Title view.
     */
    @NonNull
    public final CydenoTextView titleView;

    /**
     * Instantiates a new Item profile form deep link layout binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param rootLayout        the root layout
     * @param headerDivider     the header divider
     * @param inputField        the input field
     * @param checkIcon         the check icon
     * @param closeIcon         the close icon
     * @param titleView         the title view
     * @param subtitleView      the subtitle view
     * @param actionView        the action view
     */
    public ItemProfileFormDeepLinkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout
            , View headerDivider
            , PrefixEditText inputField
            , ImageView checkIcon
            , ImageView closeIcon
            , CydenoTextView titleView
            , CydenoTextView subtitleView
            , CydenoTextView actionView
    ) {
        // The impl passes 0 here, since no field in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are assigned strictly from the arguments. Check and close icons share ImageView,
        // and title, subtitle and action share CydenoTextView, so swapped arguments still compile
        // and bind the wrong views.
        this.rootLayout = rootLayout;
        this.headerDivider = headerDivider;
        this.inputField = inputField;
        this.checkIcon = checkIcon;
        this.closeIcon = closeIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }

    /**
     * Inflate item profile form deep link layout binding.
     *
     * @param inflater      the inflater
     * @param root          the root
     * @param attachToRoot  the attach to root
     * @return the item profile form deep link layout binding
     */
    @NonNull
    public static ItemProfileFormDeepLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. Prefer this over the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflate item profile form deep link layout binding.
     *
     * @param inflater          the inflater
     * @param root              the root
     * @param attachToRoot      the attach to root
     * @param bindingComponent  the binding component
     * @return the item profile form deep link layout binding
     */
    @Deprecated
    @NonNull
    public static ItemProfileFormDeepLinkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout passed here decides the returned binding type, so it must be the one
        // generated for this class. With a null root, attachToRoot has no effect and no parent
        // layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R .layout .D, root, attachToRoot, bindingComponent);
    }

}
