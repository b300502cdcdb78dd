/*
 * Holds the eight view fields of a permission item, filled from six constructor views. description
 * aliases descriptionText, and titleView aliases titleText, so each pair refers to the same view
 * object. Every field is final and assigned once, after the base ViewDataBinding receives the
 * component, root and local field count.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemManagePermissionBinding extends ViewDataBinding {
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.LinearLayout llPermissionButton;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView descriptionText;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView description;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleView;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvPermissionText;
    @NonNull
    public final android.widget.ImageView permissionIcon;

    /**
     * The order runs from ivIcon to titleText. titleText comes last here but is the first
     * field assigned, so callers must follow the parameters, not the fields.
     */
    public ItemManagePermissionBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.LinearLayout llPermissionButton
        , com.cydeno.uitoolkit.ui.CydenoTextView descriptionText
        , com.cydeno.uitoolkit.ui.CydenoTextView tvPermissionText
        , android.widget.ImageView permissionIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.ivIcon = ivIcon;
        this.llPermissionButton = llPermissionButton;
        this.descriptionText = descriptionText;
        // description and titleView get the same objects as descriptionText and titleText, so
        // styling applied through either name affects one shared view.
        this.description = descriptionText;
        this.titleView = titleText;
        this.tvPermissionText = tvPermissionText;
        this.permissionIcon = permissionIcon;
    }

}
