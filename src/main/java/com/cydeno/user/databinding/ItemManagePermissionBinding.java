package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the six views of one permission row. It has no bindable variables.
 */
public abstract class ItemManagePermissionBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView actionText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout permContainer;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView permDescription;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView permLabel;
    @NonNull
    public final android.widget.ImageView statusIcon;

    /**
     * The order runs from iconImage to actionText. actionText comes last here but is the first
     * field assigned, so callers must follow the parameters, not the fields.
     */
    public ItemManagePermissionBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout permContainer
        , com.cydeno.uitoolkit.ui.CydenoTextView permDescription
        , com.cydeno.uitoolkit.ui.CydenoTextView permLabel
        , android.widget.ImageView statusIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.permContainer = permContainer;
        this.permDescription = permDescription;
        this.permLabel = permLabel;
        this.statusIcon = statusIcon;
    }

}
