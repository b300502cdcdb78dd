/*
 * Declares the six typed view fields of the custom-handling form layout and fills them from
 * constructor arguments after the ViewDataBinding setup. Every field is final, so a binding keeps
 * the same view references for its lifetime.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormFieldCustomHandlingBinding extends ViewDataBinding {
    @NonNull
    public final View clickView;

    @NonNull
    public final CydenoTextView errorMsg;

    @NonNull
    public final AppCompatEditText etFormField;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivLocked;

    @NonNull
    public final CydenoTextView tvTitle;

    /**
     * ivArrow and ivLocked share a type, as do errorMsg and tvTitle, so only argument position
     * decides which view each field gets.
     */
    public LayoutFormFieldCustomHandlingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View clickView, CydenoTextView errorMsg, AppCompatEditText etFormField,
        AppCompatImageView ivArrow, AppCompatImageView ivLocked, CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView = clickView;
        this.errorMsg = errorMsg;
        this.etFormField = etFormField;
        this.ivArrow = ivArrow;
        this.ivLocked = ivLocked;
        this.tvTitle = tvTitle;
    }
}
