/*
 * Holds the container, icon and label of a settings control row as final fields. Static inflate
 * helpers create that row and return its binding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingsControlBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout settingItemContainer;
    @NonNull
    public final android.widget.ImageView settingItemImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView settingItemText;

    public ItemSettingsControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout settingItemContainer
        ,android.widget.ImageView settingItemImage
        ,com.cydeno.uitoolkit.ui.CydenoTextView settingItemText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingItemContainer = settingItemContainer;
        this.settingItemImage = settingItemImage;
        this.settingItemText = settingItemText;
    }

    @NonNull
    public static ItemSettingsControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSettingsControlBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through inflateInternal and casts the result to this
        // binding type. root may be null, and in that case attachToRoot has no parent to attach
        // the new views to.
        return (ItemSettingsControlBinding)ViewDataBinding.inflateInternal(inflater, com.cydeno.zoTV.R.layout.Y, root, attachToRoot, component);
    }
}
