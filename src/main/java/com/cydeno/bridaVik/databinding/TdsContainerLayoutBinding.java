/*
 * Holds six final view references for a card that contains two images, two text views and an inner
 * ConstraintLayout, and passes the binding component, root and observed-field count to
 * ViewDataBinding. The subclass supplies each view from its slot array in one constructor call,
 * and nothing here changes them.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TdsContainerLayoutBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageView ivMyTds;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final CardView tdsLayout;
    /**
     * The subclass fills this from slot 5 by view id, and it is the only view here whose tag the
     * subclass does not clear.
     */
    @NonNull
    public final ConstraintLayout tdsContainer;
    @NonNull
    public final CydenoTextView tvMyTds;
    @NonNull
    public final CydenoTextView tvMyTdsDesc;

    public TdsContainerLayoutBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , ImageView ivMyTds
            , ImageView arrowIcon
            , CardView tdsLayout
            , ConstraintLayout tdsContainer
            , CydenoTextView tvMyTds
            , CydenoTextView tvMyTdsDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMyTds = ivMyTds;
        this.arrowIcon = arrowIcon;
        this.tdsLayout = tdsLayout;
        this.tdsContainer = tdsContainer;
        this.tvMyTds = tvMyTds;
        this.tvMyTdsDesc = tvMyTdsDesc;
    }

}
