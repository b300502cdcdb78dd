/*
 * Abstract data-binding holder whose single view is a button, stored in a final field that the
 * constructor assigns from the view a subclass supplies.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class LayoutGenericFormBtnBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton formButton;

    public LayoutGenericFormBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoButton tvFormBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formButton = tvFormBtn;
    }
}
