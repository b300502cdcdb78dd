/*
 * Abstract binding for a layout whose one exposed view is a FrameLayout. It holds that view in a
 * non-null final field, and ActivityGlobalKycBindingImpl supplies it after mapping the root.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGlobalKycBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public ActivityGlobalKycBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.frameLayout = frameLayout;
    }
}
