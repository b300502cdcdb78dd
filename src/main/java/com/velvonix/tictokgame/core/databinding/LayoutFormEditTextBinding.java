/*
 * Declares fourteen typed view fields for the edit-text form layout and two static inflate
 * helpers. The three-argument inflate passes the library's default component to the four-argument
 * one. That one inflates R.layout.layout_form_edit_text through ViewDataBinding.inflateInternal
 * and returns the binding the library creates for it. The constructor stores the views after the
 * ViewDataBinding setup and does nothing else.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.view.PrefixEditText;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormEditTextBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final CydenoTextView errorMsg;

    @NonNull
    public final View etBackground;

    @NonNull
    public final PrefixEditText etFormField;

    @NonNull
    public final Group headerIconGroup;

    @NonNull
    public final RecyclerView hintsRv;

    @NonNull
    public final AppCompatImageView infoIcon;

    @NonNull
    public final View infoIconDummy;

    @NonNull
    public final Group infoIconGroup;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivLocked;

    @NonNull
    public final CydenoTextView tvTitle;

    @NonNull
    public final CydenoTextView tvTitleDescription;

    /**
     * Fields are assigned in parameter order. Three View, two Group, four image and three text
     * parameters share types, so a misordered call compiles but wires the wrong view.
     */
    public LayoutFormEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, CydenoTextView errorMsg, View etBackground, PrefixEditText etFormField,
        Group headerIconGroup, RecyclerView hintsRv, AppCompatImageView infoIcon,
        View infoIconDummy, Group infoIconGroup, AppCompatImageView ivCross,
        AppCompatImageView ivIcon, AppCompatImageView ivLocked, CydenoTextView tvTitle,
        CydenoTextView tvTitleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.errorMsg = errorMsg;
        this.etBackground = etBackground;
        this.etFormField = etFormField;
        this.headerIconGroup = headerIconGroup;
        this.hintsRv = hintsRv;
        this.infoIcon = infoIcon;
        this.infoIconDummy = infoIconDummy;
        this.infoIconGroup = infoIconGroup;
        this.ivCross = ivCross;
        this.ivIcon = ivIcon;
        this.ivLocked = ivLocked;
        this.tvTitle = tvTitle;
        this.tvTitleDescription = tvTitleDescription;
    }

    @NonNull
    public static LayoutFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. With a null root,
        // LayoutInflater attaches nothing whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFormEditTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is returned as this type with no explicit
        // cast. The layout resource id fixes which layout is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_form_edit_text, root, attachToRoot, component);
    }
}
