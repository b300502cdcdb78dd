/*
 * Declares the five typed view fields of the description form binding and sets them in the
 * constructor, after passing the component, root and local field count to ViewDataBinding. The
 * fields are final, so each reference stays fixed for the binding's lifetime.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView errorMsg;

    @NonNull
    public final AppCompatEditText etFormField;

    @NonNull
    public final AppCompatImageView ivLocked;

    @NonNull
    public final CydenoTextView tvTitle;

    @NonNull
    public final CydenoTextView tvTitleDescription;

    /**
     * errorMsg, tvTitle and tvTitleDescription are all CydenoTextView, so only argument position
     * tells them apart.
     */
    public LayoutFormDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoTextView errorMsg, AppCompatEditText etFormField, AppCompatImageView ivLocked,
        CydenoTextView tvTitle, CydenoTextView tvTitleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMsg = errorMsg;
        this.etFormField = etFormField;
        this.ivLocked = ivLocked;
        this.tvTitle = tvTitle;
        this.tvTitleDescription = tvTitleDescription;
    }
}
