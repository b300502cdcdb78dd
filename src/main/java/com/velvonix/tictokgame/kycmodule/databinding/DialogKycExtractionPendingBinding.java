/*
 * Abstract binding for a card-style dialog layout. It exposes an image and four CydenoTextView
 * views: actionView, bodyView, submitBtn and contactSupportBtn.
 * DialogKycExtractionPendingBindingImpl supplies them from its mapped array.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DialogKycExtractionPendingBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final CydenoTextView actionView;
    @NonNull
    public final CydenoTextView bodyView;
    @NonNull
    public final CydenoTextView submitBtn;
    @NonNull
    public final CydenoTextView contactSupportBtn;

    /**
     * Arguments arrive as contactSupportBtn, image, actionView, bodyView, submitBtn, which is not
     * the field order. Four share the CydenoTextView type, so a swap among them still compiles.
     */
    public DialogKycExtractionPendingBinding(Object obj, View view, int i, CydenoTextView cydenoTextView, AppCompatImageView appCompatImageView, CydenoTextView cydenoTextView2, CydenoTextView cydenoTextView3, CydenoTextView cydenoTextView4) {
        super(obj, view, i);
        this.image = appCompatImageView;
        this.actionView = cydenoTextView2;
        this.bodyView = cydenoTextView3;
        this.submitBtn = cydenoTextView4;
        this.contactSupportBtn = cydenoTextView;
    }
}
