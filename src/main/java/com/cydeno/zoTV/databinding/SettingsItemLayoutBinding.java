/*
 * Declares the typed view fields of a settings row and the entry points that inflate its layout
 * into a binding. inflate with three arguments supplies the default component and delegates to the
 * four-argument form. That form inflates layout R.layout.B0 through the data binding library and
 * casts the result to this type. The concrete subclass fills the nine fields from the mapped
 * views.
 */
package com.cydeno.zoTV.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.R;

public abstract class SettingsItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Group clickGroup;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView rightArrowIcon;
    @NonNull
    public final CydenoTextView settingValue;
    @NonNull
    public final ConstraintLayout settingsItemParent;
    @NonNull
    public final CydenoTextView title;
    @NonNull
    public final SwitchCompat toggleSwitch;

    /**
     * Stores the nine views after the base class records component, root and local field count;
     * the subclass chooses which mapped view feeds each parameter.
     */
    public SettingsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Group clickGroup, View dividerLine, AppCompatImageView icon, ProgressBar progressBar, ImageView rightArrowIcon, CydenoTextView settingValue, ConstraintLayout settingsItemParent, CydenoTextView title, SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickGroup = clickGroup;
        this.dividerLine = dividerLine;
        this.icon = icon;
        this.progressBar = progressBar;
        this.rightArrowIcon = rightArrowIcon;
        this.settingValue = settingValue;
        this.settingsItemParent = settingsItemParent;
        this.title = title;
        this.toggleSwitch = toggleSwitch;
    }

    @NonNull
    public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as default, which may be null if none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the layout's binding is of another class. With attachToRoot true the
        // inflated view is added to root; with false, root only supplies layout parameters; root
        // may be null.
        return (SettingsItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.B0, root, attachToRoot, component);
    }

}
