/*
 * Abstract binding for a layout that exposes one LinearLayout as a non-null field. The
 * LinearLayout is taken from a mapped view array by ActivityUniversalKycBindingImpl.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUniversalKycBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    public ActivityUniversalKycBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.linearLayout = linearLayout;
    }
}
