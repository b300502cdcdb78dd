/*
 * Holds the coupon screen's typed view fields, which a concrete binding fills once from its view
 * array and which never change afterwards. The class declares no data variables, only views.
 */
package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentApplyAllCouponBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout couponContainer;
    @NonNull
    public final android.widget.Button btApply;
    @NonNull
    public final android.widget.EditText etCouponCode;
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.ImageView ivResetCoupon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvTitle;


    /**
     * Parameter names do not describe the views; the assignments decide the fields. For example,
     * authorsName fills btApply and guideline1 fills couponContainer.
     */
    public FragmentApplyAllCouponBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.Button authorsName
        , android.widget.EditText bookName
        , android.widget.FrameLayout guideline1
        , android.widget.ImageView guideline2
        , android.widget.ImageView guideline3
        , com.cydeno.uitoolkit.ui.CydenoTextView textView4) {
        // localFieldCount is passed on to the base class; the subclass sends 0, so no observable
        // fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.btApply = authorsName;
        this.etCouponCode = bookName;
        this.couponContainer = guideline1;
        this.ivCross = guideline2;
        this.ivResetCoupon = guideline3;
        this.tvTitle = textView4;
    }
}
