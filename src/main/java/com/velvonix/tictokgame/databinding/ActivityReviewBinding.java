/*
 * Exposes the single LinearLayout that hosts the review screen's fragments; the constructor passes
 * setup to the base class and stores that view.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReviewBinding extends ViewDataBinding {
    
    @NonNull
    public final LinearLayout fragmentContainerReview;

    public ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout fragmentContainerReview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainerReview = fragmentContainerReview;
    }

}
