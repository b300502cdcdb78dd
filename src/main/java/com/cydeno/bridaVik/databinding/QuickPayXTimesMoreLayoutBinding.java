/*
 * Holds four view references for a strip layout: two toolkit text views, a background image and
 * the root ConstraintLayout. The fields are final and set once by the constructor, whose parameter
 * order a subclass must follow. The subclass passes the root itself as rootLayout.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class QuickPayXTimesMoreLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView xTimesMore;
    @NonNull
    public final CydenoTextView xTimesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView xTimesMoreBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuickPayXTimesMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CydenoTextView xTimesText
        , androidx.appcompat.widget.AppCompatImageView xTimesMoreBg
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , CydenoTextView xTimesMore
    ) {
        // The subclass passes 0 here, since the strip has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.xTimesText = xTimesText;
        this.xTimesMoreBg = xTimesMoreBg;
        this.rootLayout = rootLayout;
        this.xTimesMore = xTimesMore;
    }

}
