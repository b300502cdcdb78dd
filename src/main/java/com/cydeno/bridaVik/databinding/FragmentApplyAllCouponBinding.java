package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;

/**
 * Views of the apply-coupon layout. It has no bound values or nested bindings.
 */
public abstract class FragmentApplyAllCouponBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout couponContainer;
    @NonNull
    public final android.widget.Button couponButton;
    @NonNull
    public final android.widget.EditText couponEditText;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView titleText;


    /**
     * Parameter names do not describe the views; the assignments decide the fields. For example,
     * authorsName fills couponButton and guideline1 fills couponContainer.
     */
    public FragmentApplyAllCouponBinding(Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.Button authorsName
        , android.widget.EditText bookName
        , android.widget.FrameLayout guideline1
        , android.widget.ImageView guideline2
        , android.widget.ImageView guideline3
        , com.cydeno.uitoolkit.ui.CydenoTextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.couponButton = authorsName;
        this.couponEditText = bookName;
        this.couponContainer = guideline1;
        this.leftIcon = guideline2;
        this.rightIcon = guideline3;
        this.titleText = textView4;
    }
}
