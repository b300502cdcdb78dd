/*
 * Abstract data-binding holder for a mobile-number form row made of a code label, an editable
 * field, a lock icon, a title and an error message. Each view is stored in a final field that the
 * constructor assigns once from views a subclass supplies.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormMobileNumberBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView codeText;
    @NonNull
    public final CydenoTextView errorMessage;
    @NonNull
    public final AppCompatEditText formField;
    @NonNull
    public final AppCompatImageView lockIcon;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * Views arrive by position, so the subclass must pass them in exactly this order: error,
     * field, lock icon, code, title.
     */
    public LayoutFormMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView errorMsg, AppCompatEditText etFormField, AppCompatImageView ivLocked, CydenoTextView tvCode, CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMsg;
        this.formField = etFormField;
        this.lockIcon = ivLocked;
        this.codeText = tvCode;
        this.titleText = tvTitle;
    }
}
