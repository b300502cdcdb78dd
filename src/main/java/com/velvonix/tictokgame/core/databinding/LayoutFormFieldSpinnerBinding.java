/*
 * Declares the fourteen typed view fields of the spinner form layout and two static inflate
 * helpers. The three-argument inflate supplies DataBindingUtil's default component and delegates
 * to the four-argument one, which inflates R.layout.layout_form_field_spinner via
 * ViewDataBinding.inflateInternal. The constructor only runs the ViewDataBinding setup and stores
 * each argument in its final field.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormFieldSpinnerBinding extends ViewDataBinding {
    /**
     * This is a ConstraintLayout Group, so setting its visibility changes the visibility of every
     * view it references.
     */
    @NonNull
    public final Group childViewGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final CydenoTextView errorMsg;

    @NonNull
    public final View etBackground;

    @NonNull
    public final AppCompatEditText etFormField;

    @NonNull
    public final Group headerIconGroup;

    @NonNull
    public final Group headerSpinnerIconGroup;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivSpinnerIcon;

    @NonNull
    public final CydenoTextView labelText;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final View spinnerDivider;

    @NonNull
    public final CydenoTextView tvTitle;

    @NonNull
    public final View vSpinnerBg;

    /**
     * Fourteen views are assigned in parameter order. Several share the types View, Group or
     * CydenoTextView, so swapping two of them still compiles but binds the wrong view.
     */
    public LayoutFormFieldSpinnerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Group childViewGroup, View divider, CydenoTextView errorMsg,
        View etBackground, AppCompatEditText etFormField, Group headerIconGroup,
        Group headerSpinnerIconGroup, AppCompatImageView ivIcon, AppCompatImageView ivSpinnerIcon,
        CydenoTextView labelText, Spinner spinner, View spinnerDivider, CydenoTextView tvTitle,
        View vSpinnerBg) {
        // Base setup runs before any field is set, so all fields are still null while the
        // ViewDataBinding constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.childViewGroup = childViewGroup;
        this.divider = divider;
        this.errorMsg = errorMsg;
        this.etBackground = etBackground;
        this.etFormField = etFormField;
        this.headerIconGroup = headerIconGroup;
        this.headerSpinnerIconGroup = headerSpinnerIconGroup;
        this.ivIcon = ivIcon;
        this.ivSpinnerIcon = ivSpinnerIcon;
        this.labelText = labelText;
        this.spinner = spinner;
        this.spinnerDivider = spinnerDivider;
        this.tvTitle = tvTitle;
        this.vSpinnerBg = vSpinnerBg;
    }

    @NonNull
    public static LayoutFormFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The component is whatever DataBindingUtil currently holds as default. With a null root
        // the view is inflated unattached, whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFormFieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic result is returned as this abstract type. The library picks
        // the concrete binding from the layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_field_spinner, root, attachToRoot, component);
    }
}
