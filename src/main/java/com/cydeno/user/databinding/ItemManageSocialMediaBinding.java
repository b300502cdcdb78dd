package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * The type Item manage social media binding.
 */
public abstract class ItemManageSocialMediaBinding extends ViewDataBinding {

    /**
     * The Content layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The Icon view.
     */
    @NonNull
    public final ImageView iconView;
    /**
     * The Divider.
     */
    @NonNull
    public final View divider;
    /**
     * The Primary button.
     */
    @NonNull
    public final CydenoButton primaryButton;
    /**
     * The Title view.
     */
    @NonNull
    public final CydenoTextView titleView;
    /**
     * The Secondary button.
     */
    @NonNull
    public final CydenoButton secondaryButton;

    /**
     * Instantiates a new Item manage social media binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param contentLayout     the content layout
     * @param iconView          the icon view
     * @param titleView         the title view
     * @param divider           the divider
     * @param primaryButton     the primary button
     * @param secondaryButton   the secondary button
     */
    public ItemManageSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout contentLayout
            , ImageView iconView
            , CydenoTextView titleView
            , View divider
            , CydenoButton primaryButton
            , CydenoButton secondaryButton
    ) {
        // The impl passes 0 here, since nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled only from the constructor arguments. The two CydenoButton parameters
        // share a type, so a swapped primary and secondary button compiles silently.
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.secondaryButton = secondaryButton;
    }

}
