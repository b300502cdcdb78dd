/*
 * Declares the detailed-button layout's container, its warning row with icon and reason text, and
 * the primary and secondary button texts as final fields, set once by the constructor. Subclasses
 * supply the resolved views; this class adds no binding logic of its own.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutGblKycDetailedBtnBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView tvPrimaryBtn;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final LinearLayoutCompat llWarning;
    @NonNull
    public final CydenoTextView tvWarningReason;
    @NonNull
    public final CydenoTextView tvSecondaryBtn;


    /**
     * The order is container, warning icon, warning row, reason, primary, secondary; it differs
     * from the field declaration order, so match arguments by this parameter list.
     */
    public LayoutGblKycDetailedBtnBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, AppCompatImageView ivWarning, LinearLayoutCompat llWarning, CydenoTextView tvWarningReason, CydenoTextView tvPrimaryBtn, CydenoTextView tvSecondaryBtn) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivWarning = ivWarning;
        this.llWarning = llWarning;
        this.tvWarningReason = tvWarningReason;
        this.tvPrimaryBtn = tvPrimaryBtn;
        this.tvSecondaryBtn = tvSecondaryBtn;
    }


}
